/*
 * Holds a static handle for the ImmutableSetMultimap field named emptySet, obtained from
 * FieldAccess.fieldSetter once at class initialization.
 */
package app.collect;

import app.keyset.PolymorphicWrapper;
import app.support.FieldAccess;

import com.google.common.collect.ImmutableSetMultimap;

public abstract class SetMultimapFields {
    public static final PolymorphicWrapper emptySetField = FieldAccess.fieldSetter(ImmutableSetMultimap.class, "emptySet");
}
