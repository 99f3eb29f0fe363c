/*
 * Static helpers that run work and log failures through logError or Logger rather than throwing
 * them. SafeRunnable catches exceptions from execute, logs them and then releases its latch so any
 * waiting thread can continue. A SafeRunnable reaches the main thread through runOnMainThread,
 * which either runs it inline or posts it to mainHandler, or reaches the shared bounded pool
 * through runInBackground; a rejected post or submit is logged and reported as false.
 */
package com.melvalor.android.internal.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides standard utilities to promote safety and reliability.
 */
public final class SafetyUtil {

    /**
     * Exception preventing construction of some class.
     */
    public static class ConstructionException extends Exception { }

    /*
     * Static helper for built-in error handling.
     */
    public static void logError(int internalCode, @NonNull String msg, @Nullable Exception e,
            boolean logException) {
        // The message and cause are wrapped in an Error so the logger gets a stack trace, but only
        // when logException is true; otherwise only the message is logged.
        Error error = new Error(msg, e);
        Logger.log(internalCode, "SafetyUtil", logException ? error : null, msg);
    }

    public static void assertMainThread() {
        // Looper.myLooper() is null on threads without a looper, which also counts as non-main;
        // the mismatch is only logged, not thrown.
        if (Looper.myLooper() != mainLooper) {
            logError(0, "Called on non-main thread", null, false);
        }
    }

    /*
     * IO helpers
     */

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Only IOException is swallowed; runtime exceptions from close still propagate.
            Logger.log(2000, "SafetyUtil", e, "Error closing");
        }
    }

    /*
     * Main Thread
     */
    public static final Looper mainLooper = Looper.getMainLooper();
    public static final Handler mainHandler = new Handler(mainLooper);

    public abstract static class SafeRunnable implements Runnable {

        /**
         * The count starts at one and is released in the finally block whether execute returns or
         * throws, so another thread may await it; a second run leaves it at zero.
         */
        public final CountDownLatch doneLatch = new CountDownLatch(1);

        public abstract void execute();

        public final void run() {
            try {
                System.currentTimeMillis();
                execute();
            } catch (Exception e) {
                // Only Exception is caught; an Error still propagates, after the latch is
                // released.
                logError(1000, "SafeRunnable run exception", e, true);
            } finally {
                System.currentTimeMillis();
                doneLatch.countDown();
            }
        }

    }

    public static boolean runAsyncOnHandler(@NonNull Handler handler, @NonNull SafeRunnable safeRunnable) {
        if (handler == null) {
            logError(1000, "RunAsyncOnHandler exception", new NullPointerException("null handler"), true);
            return false;
        } else if (!handler.post(safeRunnable)) {
            logError(1000, "RunAsyncOnHandler exception", new IllegalThreadStateException("post rejected"), true);
            return false;
        }
        return true;
    }

    /*
     * MULTI-THREAD EXECUTOR
     */

    // Thread factory naming threads with incrementing ids
    private static final ThreadFactory backgroundThreadFactory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);
        @Override
        public final Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "EVG #" + count.getAndIncrement());
        }
    };

    // Executor for background work
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            getCorePoolSize(), getMaximumPoolSize(), 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(128),
            backgroundThreadFactory);
    private static int getCorePoolSize() {
        final int threadsAvailable = Runtime.getRuntime().availableProcessors();
        // At least three processors are assumed, plus one: 2 processors give 4, 8 give 9; the
        // maximum is then 4*2+1=9 or 9*2+1=19.
        return Math.max(3, threadsAvailable) + 1;
    }
    private static int getMaximumPoolSize() {
        return getCorePoolSize() * 2 + 1;
    }

    public static boolean runInBackground(@NonNull SafeRunnable safeRunnable) {
        if (safeRunnable == null) {
            logError(2000, "RunInBackground exception", new NullPointerException("null safeRunnable"), true);
            return false;
        }
        try {
            // Extra threads above the core size start only once the 128-slot queue is full; when
            // it is full and the maximum is busy, execute throws RejectedExecutionException.
            executor.execute(safeRunnable);
            return true;
        } catch (RejectedExecutionException e) {
            logError(1000, "RunInBackground exception", e, true);
            return false;
        }
    }

    /**
     * Runs the safeRunnable on the main thread.
     */
    public static void runOnMainThread(@NonNull SafeRunnable safeRunnable) {
        // On the main thread the runnable runs synchronously, so its latch is already released on
        // return; otherwise the post result is discarded.
        if (Looper.myLooper() == SafetyUtil.mainLooper) {
            safeRunnable.run();
        } else {
            runAsyncOnHandler(mainHandler, safeRunnable);
        }
    }

}
