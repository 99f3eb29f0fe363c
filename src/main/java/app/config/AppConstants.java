/*
 * Declares one shared int constant, defaultFlag, fixed at zero.
 */
package app.config;

public abstract class AppConstants {
    public static final int defaultFlag =
        0;
}
