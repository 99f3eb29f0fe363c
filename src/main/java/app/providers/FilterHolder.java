/*
 * Keeps an eagerly created FilterHolder and FilterImpl as static shared instances.
 */
package app.providers;

public final class FilterHolder {
  public static final FilterHolder instance = new FilterHolder();
  public static final FilterImpl leafInstance = new FilterImpl();
}
