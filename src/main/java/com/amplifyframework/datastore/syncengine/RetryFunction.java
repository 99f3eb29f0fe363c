/*
 * Adapts RetryHandler's retry steps into a function callback. It captures the handler, a List, an
 * AtomicInteger counter and a source so that they reach the handler on every call.
 */
package com.amplifyframework.datastore.syncengine;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetryFunction implements S4.f {
    public final AtomicInteger counter;
    public final RetryHandler handler;
    public final List list;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final io.reactivex.rxjava3.core.w_2 source;

    public RetryFunction(RetryHandler handler, List list, AtomicInteger counter, io.reactivex.rxjava3.core.w_2 source,
            int kind) {
        this.kind = kind;
        this.handler = handler;
        this.list = list;
        this.counter = counter;
        this.source = source;
    }

    @Override // S4.f
    public final Object apply(Object value) {
        // Kind 0 passes the value to one handler helper, and any other kind treats the value as a
        // Throwable and passes it to another. The same counter instance is used on every call, so
        // its state carries from one apply to the next.
        switch (kind) {
            case 0: {
                return RetryHandler.a(handler, list, counter, source, (io.reactivex.rxjava3.core.n_2) value);
            }
            default: {
                return RetryHandler.c(handler, list, counter, source, (Throwable) value);
            }
        }
    }
}
