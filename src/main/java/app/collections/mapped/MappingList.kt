package app.collections.mapped

/**
 * Represents a [[List]] that applies a transform function to each item
 * as it is retrieved from the underlying [[List]].
 */
public open class MappingList<T, R>(
	private val src: List<T>,
	private val src2Dest: (T) -> R,
	private val dest2Src: (R) -> T
) : MappedCollectionBase<T, R>(src, src2Dest, dest2Src), List<R> {
	
	override fun get(index: Int): R = src2Dest(src[index])
	/**
	 * Maps the element back with dest2Src and searches src, so it only works if dest2Src inverts
	 * src2Dest.
	 */
	override fun indexOf(element: R): Int = src.indexOf(dest2Src(element))
	override fun lastIndexOf(element: R): Int = src.lastIndexOf(dest2Src(element))
	
	override fun listIterator(): ListIterator<R> = MappingListIterator(
		src.listIterator(), src2Dest
	)
	
	override fun listIterator(index: Int): ListIterator<R> = MappingListIterator(
		src.listIterator(index), src2Dest
	)
	
	/**
	 * Wraps src.subList with the same two transforms, so fromIndex and toIndex follow src's rules.
	 */
	override fun subList(fromIndex: Int, toIndex: Int): List<R>  = MappingList(
		src.subList(fromIndex, toIndex), src2Dest, dest2Src
	)
}
