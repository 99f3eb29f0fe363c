/*
 * Creates its own shared instance and a default ProviderImpl when the class loads.
 */
package app.providers;

public final class ProviderConstants {
  public static final ProviderConstants baseInstance = new ProviderConstants();
  public static final ProviderImpl defaultInstance = new ProviderImpl();
}
