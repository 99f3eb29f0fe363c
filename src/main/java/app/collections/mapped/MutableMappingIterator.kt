package app.collections.mapped

/**
 * Represents a [[MutableIterator]] that applies a transform function to each item
 * as it is retrieved from the underlying [[MutableIterator]].
 */
public class MutableMappingIterator<T, R>(
	private val src: MutableIterator<T>,
	src2Dest: (T) -> R
) : MappingIterator<T, R>(src, src2Dest), MutableIterator<R> {
	
	/**
	 * Removes the last returned element from src itself.
	 */
	public override fun remove(): Unit = src.remove()
}
