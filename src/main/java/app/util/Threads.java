/*
 * Helpers for running and checking work on the main Looper through one shared Handler, with errors
 * reported through Logger. Static initialization also builds a bounded thread pool using
 * NamedThreadFactory.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Threads {
  public static final Looper mainLooper = Looper.getMainLooper();
  public static final Handler mainHandler = new Handler(Threads.mainLooper);

  static {
    NamedThreadFactory threadFactory = new NamedThreadFactory();
    // Assumes at least 3 processors: on 2 cores the pool has 4 core threads and a maximum of 9; on
    // 8 cores, 9 and 19.
    int poolSize = Math.max(3, Runtime.getRuntime().availableProcessors()) + 1;
    // Up to 128 tasks queue before threads beyond the core size start, and those extra threads end
    // after 1 second idle.
    new ThreadPoolExecutor(poolSize, poolSize * 2 + 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), threadFactory);
  }

  public static void reportError(int severity, String message, Exception ex, boolean wrapAsError) {
    Error error = new Error(message, ex);
    // The Error carrying the message and cause is passed to Logger only when wrapAsError is set;
    // otherwise only the message text is logged.
    Logger.log(severity, "SafetyUtil", wrapAsError ? error : null, message);
  }

  public static void checkMainThread() {
    if (Looper.myLooper() != Threads.mainLooper) {
      Threads.reportError(0, "Called on non-main thread", null, false);
    }
  }

  public static void runOnMainThread(SafeRunnable runnable) {
    // On the main thread the task runs synchronously; from other threads it is posted and runs
    // later, so callers cannot assume it has finished.
    if (Looper.myLooper() == Threads.mainLooper) {
      runnable.run();
    } else {
      Handler mainHandler = Threads.mainHandler;
      if (mainHandler == null) {
        Threads.reportError(1000, "RunAsyncOnHandler exception", new NullPointerException("null handler"), true);
      } else if (!mainHandler.post(runnable)) {
        Threads.reportError(1000, "RunAsyncOnHandler exception", new IllegalThreadStateException("post rejected"), true);
      }
    }
  }
}
