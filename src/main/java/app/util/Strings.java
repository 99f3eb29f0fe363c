/*
 * String helpers; isNonEmpty returns false for null or zero-length input.
 */
package app.util;

import java.util.regex.Pattern;

public final class Strings {
  private static final Pattern NOT_ALPHA_NUM = Pattern.compile("[^a-zA-Z0-9]");

  public static boolean isNonEmpty(CharSequence charSequence) {
    return charSequence != null && charSequence.length() > 0;
  }
}
