package app.collections.mapped

/**
 * Represents an [[Iterator]] that applies a transform function to each item
 * as it is retrieved from the underlying [[Iterator]].
 */
public open class MappingIterator<T, R>(
	private val src: Iterator<T>,
	internal val src2Dest: (T) -> R
) : Iterator<R> {
	
	override fun hasNext(): Boolean = src.hasNext()
	/**
	 * src2Dest runs on every next() call, and its results are never cached.
	 */
	override fun next(): R = src2Dest(src.next())
}
