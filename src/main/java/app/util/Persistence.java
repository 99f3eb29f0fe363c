package app.util;

import app.config.ConfigStore;

public final class Persistence {
  /**
   * Warns at severity 2000, so it prints only when logLevel is at least 2000.
   */
  public static void warnMissingApplication() {
    // Briefly takes the config lock before warning.
    synchronized (ConfigStore.class) {}
    Logger.log(2000, "Persistence", null, "Unable to read or write config, Application not provided to Melvalor.initialize()");
  }
}
