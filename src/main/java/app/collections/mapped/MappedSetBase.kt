/*
 * Read-only set view that passes its source and both conversion functions to MappedCollectionBase.
 */
package app.collections.mapped

import kotlin.jvm.functions.Function1

open class MappedSetBase(
    src: Set<Any?>,
    src2Dest: Function1,
    dest2Src: Function1,
) : MappedCollectionBase(src, src2Dest, dest2Src), Set<Any?>
