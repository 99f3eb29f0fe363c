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

    /**
     * Builds the exception but does not throw it. For key a with first value 1, the message begins
     * "Multiple entries with same key: a=1".
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String objStr = String.valueOf(key);
        String objStr2 = String.valueOf(this.firstValue);
        String objStr3 = String.valueOf(key);
        String objStr4 = String.valueOf(this.secondValue);
        int length = objStr.length();
        int length2 = objStr4.length();
        // 39 is the length of the fixed text: the 32-character prefix, two "=" signs and the 5
        // characters of " and ".
        StringBuilder sb = new StringBuilder(length2 + objStr3.length() + objStr2.length() + length + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(objStr);
        sb.append("=");
        sb.append(objStr2);
        return new IllegalArgumentException(sb.append(" and ").append(objStr3).append("=").append(objStr4).toString());
    }
}
