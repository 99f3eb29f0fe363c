package app.collections.mapped

import functions.OneArgFunction

/**
 * Adds the Set type to the mapped collection without adding behaviour.
 */
open class MappedSetBase(
    src: Set<Any?>,
    src2Dest: OneArgFunction,
    dest2Src: OneArgFunction,
) : MappedCollectionBase(src, src2Dest, dest2Src), Set<Any?>
