/*
 * Thread factory that names threads "EVG #n", with n counting up from 1.
 */
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  /**
   * getAndIncrement keeps names unique across concurrent callers.
   */
  public final AtomicInteger threadCounter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "EVG #" + this.threadCounter.getAndIncrement());
  }
}
