package ph.valvato.mcdelivery.utils

/**
 * Keys of the extras handed to the payment web page, and the stored user type of a guest.
 */
object Constants {
    const val DELIVERY_TIME = "delivery_time"
    const val TIME = "time"
    const val MOP = "mop"
    const val AMOUNT = "amount"
    const val IS_RETRY = "is_retry"
    const val REFERENCE_NUMBER = "reference_number"
    const val URL = "url"
    const val guest = "Guest"
}
