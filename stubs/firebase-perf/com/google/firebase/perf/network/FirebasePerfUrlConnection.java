// Stand-in for Firebase Performance's URL instrumentation (com.google.firebase:firebase-perf 22.0.5,
// the only one served, needs the unserved firebase-config 21.5.0, and reports to Google's servers):
// the connection is handed back unmeasured.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
