/*
 * Binder interface whose single call sends a Bundle and returns a Bundle, and which may throw
 * RemoteException.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRemoteService extends IInterface {
    public Bundle sendBundle(Bundle bundle) throws RemoteException;
}
