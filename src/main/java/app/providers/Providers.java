/*
 * Interface whose implicitly public static constant exposes the shared ProviderConstants instance.
 */
package app.providers;

public interface Providers {
  static final ProviderConstants instance = ProviderConstants.baseInstance;
}
