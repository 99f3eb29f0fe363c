/*
 * Holds a key and the two values that clashed on it, and turns them into an
 * IllegalArgumentException whose message names both key=value pairs.
 */
package app.collect;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String firstValueText = String.valueOf(this.firstValue);
        String secondKeyText = String.valueOf(key);
        String secondValueText = String.valueOf(this.secondValue);
        int keyLength = keyText.length();
        int secondValueLength = secondValueText.length();
        // The extra 39 covers the fixed text: 32 characters of prefix, two equals signs and the
        // 5-character " and ".
        StringBuilder sb = new StringBuilder(secondValueLength + secondKeyText.length() + firstValueText.length() + keyLength + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyText);
        sb.append("=");
        sb.append(firstValueText);
        // For key k with first value 1 and second value 2, the message reads "Multiple entries
        // with same key: k=1 and k=2".
        return new IllegalArgumentException(sb.append(" and ").append(secondKeyText).append("=").append(secondValueText).toString());
    }
}
