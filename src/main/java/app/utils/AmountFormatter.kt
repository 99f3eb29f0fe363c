package app.utils

/**
 * Zero-padding of clock values: pad(5, "0") gives "05".
 */
object AmountFormatter {
    @JvmStatic
    fun pad(value: Int, padding: String): String = if (value < 10) padding + value else value.toString()
}
