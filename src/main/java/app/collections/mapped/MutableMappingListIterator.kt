package app.collections.mapped

/**
 * Represents a [[MutableListIterator]] that applies a transform function to each item
 * as it is retrieved from the underlying [[MutableListIterator]].
 */
public class MutableMappingListIterator<T, R>(
	private val src: MutableListIterator<T>,
	src2Dest: (T) -> R,
	private val dest2Src: (R) -> T
) : MappingListIterator<T, R>(src, src2Dest), MutableListIterator<R> {
	
	/**
	 * Writes pass through dest2Src, so src stores unmapped values, and later reads map them back
	 * with src2Dest.
	 */
	override fun add(element: R): Unit = src.add(dest2Src(element))
	override fun remove(): Unit = src.remove()
	override fun set(element: R): Unit = src.set(dest2Src(element))
}
