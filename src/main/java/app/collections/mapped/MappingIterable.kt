package app.collections.mapped

/**
 * Represents an [[Iterable]] that applies a transform function to each item
 * as it is retrieved from the underlying [[Iterable]].
 */
public open class MappingIterable<T, R>(
	private val src: Iterable<T>,
	private val src2Dest: (T) -> R
) : Iterable<R> {
	
	/**
	 * Each call starts a fresh pass over src, and items are transformed lazily.
	 */
	override fun iterator(): Iterator<R> = MappingIterator(
		src.iterator(), src2Dest
	)
}
