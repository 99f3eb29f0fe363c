/*
 * Gives a writable set view over delegate. Incoming elements pass through toInner before they
 * reach delegate, and iteration passes delegate's elements through toOuter. Bulk methods hand
 * delegate InternalHelpers.collectionView of the argument, built from toInner and toOuter, so the
 * argument is never copied here.
 */
package app.collections.mapped

import app.helpers.InternalHelpers
import kotlin.jvm.functions.Function1

class MappedMutableSet(
    val delegate: MutableSet<Any?>,
    val toOuter: Function1,
    val toInner: Function1,
) : MappedSetBase(delegate, toOuter, toInner), MutableSet<Any?> {
    /**
     * Returns delegate's answer, so false when the converted element is already present.
     */
    override fun add(element: Any?): Boolean =
        delegate.add(toInner(element))

    override fun addAll(elements: Collection<Any?>): Boolean =
        delegate.addAll(InternalHelpers.collectionView(elements, toInner, toOuter))

    override fun clear() {
        delegate.clear()
    }

    /**
     * Removal through this iterator goes to delegate's own iterator.
     */
    override fun iterator(): MutableIterator<Any?> =
        MutableMappingIterator(delegate.iterator(), toOuter)

    override fun remove(element: Any?): Boolean =
        delegate.remove(toInner(element))

    override fun removeAll(elements: Collection<Any?>): Boolean =
        delegate.removeAll(InternalHelpers.collectionView(elements, toInner, toOuter))

    override fun retainAll(elements: Collection<Any?>): Boolean =
        delegate.retainAll(InternalHelpers.collectionView(elements, toInner, toOuter))
}
