package ordering

// direction 0 compares in natural order, any other value in reverse order
internal class OrderComparator<T : Comparable<T>>(
	private val direction: Int
) : Comparator<T> {

	/**
	 * The direction is fixed at construction, so the order never changes for this instance.
	 */
	override fun compare(a: T, b: T): Int = when (direction) {
		0 -> a.compareTo(b)
		else -> b.compareTo(a)
	}

	/**
	 * Returns the shared opposite instance instead of wrapping this comparator.
	 */
	override fun reversed(): Comparator<T> = when (direction) {
		0 -> REVERSE_ORDER as Comparator<T>
		else -> NATURAL_ORDER as Comparator<T>
	}
	
	companion object {
		val NATURAL_ORDER = OrderComparator<Comparable<Any>>(0)
		val REVERSE_ORDER = OrderComparator<Comparable<Any>>(1)
	}
}
