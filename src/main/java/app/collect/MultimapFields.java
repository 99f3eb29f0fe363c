/*
 * Holds two static handles for the ImmutableMultimap fields named map and size, obtained from
 * FieldAccess.fieldSetter once at class initialization.
 */
package app.collect;

import app.keyset.PolymorphicWrapper;
import app.support.FieldAccess;

import com.google.common.collect.ImmutableMultimap;

public abstract class MultimapFields {
    public static final PolymorphicWrapper mapField = FieldAccess.fieldSetter(ImmutableMultimap.class, "map");
    public static final PolymorphicWrapper sizeField = FieldAccess.fieldSetter(ImmutableMultimap.class, "size");
}
