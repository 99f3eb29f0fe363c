package app.collections.mapped

/**
 * Represents a [[ListIterator]] that applies a transform function to each item
 * as it is retrieved from the underlying [[ListIterator]].
 */
public open class MappingListIterator<T, R>(
	private val src: ListIterator<T>,
	src2Dest: (T) -> R
) : MappingIterator<T, R>(src, src2Dest), ListIterator<R> {
	
	override fun hasPrevious(): Boolean = src.hasPrevious()
	/**
	 * Indices pass straight through, since each item maps to exactly one result.
	 */
	override fun nextIndex(): Int = src.nextIndex()
	/**
	 * Going backwards applies the same transform as next().
	 */
	override fun previous(): R = src2Dest(src.previous())
	override fun previousIndex(): Int = src.previousIndex()
}
