/*
 * Wraps one fixed value and returns it from get, call and apply; apply ignores its argument. It
 * fits wherever a supplier, Callable or single-argument function should always yield the same
 * object.
 */
package app.common;

import app.functions.ValueFunction;
import app.functions.ValueSupplier;

import java.util.concurrent.Callable;

public final class ConstantValue implements Callable, ValueSupplier, ValueFunction {
    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    @Override // app.functions.ValueSupplier
    public final Object get() {
        return this.value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.value;
    }

    @Override // app.functions.ValueFunction
    public final Object apply(Object obj) {
        return this.value;
    }
}
