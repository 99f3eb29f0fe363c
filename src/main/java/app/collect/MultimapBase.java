/*
 * Gives subclasses, which it casts to ImmutableMultimap, equals, hashCode and toString taken from
 * their d field. Two instances are equal when their d fields are equal.
 */
package app.collect;

import com.google.common.collect.ImmutableMultimap;

public abstract class MultimapBase {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a MultimapBase is unequal, null included.
        if (!(obj instanceof MultimapBase)) {
            return false;
        }
        return ((ImmutableMultimap) this).d.equals(((ImmutableMultimap) ((MultimapBase) obj)).d);
    }

    @Override
    public final int hashCode() {
        return ((ImmutableMultimap) this).d.hashCode();
    }

    @Override
    public final String toString() {
        return ((ImmutableMultimap) this).d.toString();
    }
}
