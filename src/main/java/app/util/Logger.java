/*
 * Writes messages to Android Log under one fixed tag, gated by a global severity threshold.
 */
package app.util;

import android.util.Log;


public final class Logger {
  /**
   * Threshold compared against severity; at the default -1, only Integer.MAX_VALUE messages are
   * ever logged.
   */
  public static volatile int logLevel = -1;

  public static void log(int severity, String component, Throwable error, String... args) {
    // Severities below 1000 never log, whatever the threshold.
    if (severity >= 1000) {
      if (severity <= logLevel || severity == Integer.MAX_VALUE) {
        StringBuilder messageSb = new StringBuilder(" [").append(component).append("] ");
        for (String arg : args) {
          messageSb.append(arg);
        }
        String message = messageSb.toString();
        if (severity == Integer.MAX_VALUE) {
          Log.e("Melvalor", message, error);
        } else if (severity >= 4000) {
          Log.d("Melvalor", message, error);
        } else if (severity >= 3000) {
          Log.i("Melvalor", message, error);
        } else if (severity >= 2000) {
          Log.w("Melvalor", message, error);
        } else if (severity >= 1000) {
          Log.e("Melvalor", message, error);
        }
      }
    }
  }
}
