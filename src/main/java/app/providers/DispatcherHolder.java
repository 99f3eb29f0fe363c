/*
 * Keeps an eagerly created DispatcherHolder and DispatcherImpl as static shared instances.
 */
package app.providers;

public final class DispatcherHolder {
  public static final DispatcherHolder instance = new DispatcherHolder();
  public static final DispatcherImpl leafInstance = new DispatcherImpl();
}
