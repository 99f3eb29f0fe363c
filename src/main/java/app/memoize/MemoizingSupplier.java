/*
 * Supplier that calls its delegate at most once and caches the result. get uses double-checked
 * locking on the volatile initialized flag, then clears delegate so it can be garbage collected.
 * delegate must be set before the first get, otherwise requireNonNull throws.
 */
package app.memoize;

import com.google.common.base.Supplier;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object result = supplier.get();
                    this.value = result;
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        // The volatile read of initialized comes before this read, so the value stored under the
        // lock is visible here.
        return this.value;
    }

    public final String toString() {
        Object object;
        // After a get, delegate is null and the cached value is shown, so a cached 5 gives
        // "Suppliers.memoize(<supplier that returned 5>)". Before that, the delegate itself is
        // shown.
        if (this.delegate == null) {
            object = String.valueOf(this.value);
            int valueLength = ((String)object).length();
            // The extra 25 is the length of the fixed "<supplier that returned " plus ">".
            StringBuilder stringBuilder = new StringBuilder(valueLength += 25);
            object = stringBuilder.append("<supplier that returned ").append((String)object).append(">").toString();
        } else {
            object = this.delegate;
        }
        object = String.valueOf(object);
        int delegateLength = ((String)object).length();
        // The extra 19 is the length of "Suppliers.memoize(" plus ")".
        StringBuilder stringBuilder = new StringBuilder(delegateLength += 19);
        return stringBuilder.append("Suppliers.memoize(").append((String)object).append(")").toString();
    }
}
