/*
 * Holds one regex that matches any single character outside space through tilde, which is the same
 * printable range that MapboxHttpClient keeps.
 */
package app.xml;

import kotlin.text.Regex;

public abstract class ControlCharPatterns {
    public static final Regex nonPrintableRegex = new Regex("[^\\x20-\\x7E]");
}
