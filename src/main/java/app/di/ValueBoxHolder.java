/*
 * Keeps a shared ValueBox, state, whose initial content is DefaultDependencies.INSTANCE.
 */
package app.di;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ValueBoxHolder {
    public static final ValueBox state = new ValueBox(DefaultDependencies.INSTANCE);

    static {
        AtomicReferenceFieldUpdater.newUpdater(ValueBox.class, Object.class, "a");
    }
}
