/*
 * Runnable wrapper that calls execute and logs any Exception as an error instead of letting it
 * propagate. In every case it then releases doneLatch, so anyone waiting on it can proceed.
 */
package app.util;

import java.util.concurrent.CountDownLatch;

public abstract class SafeRunnable implements Runnable {
  public final CountDownLatch doneLatch = new CountDownLatch(1);

  @Override
  public final void run() {
    try {
      System.currentTimeMillis();
      this.execute();
    } catch (Exception ex) {
      Threads.reportError(1000, "SafeRunnable run exception", ex, true);
    } finally {
      System.currentTimeMillis();
      this.doneLatch.countDown();
    }
  }

  public abstract void execute();
}
