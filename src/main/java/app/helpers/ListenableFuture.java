/*
 * Extends Future with addListener, which takes a Runnable and an Executor.
 */
package app.helpers;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
