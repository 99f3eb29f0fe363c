/*
 * Wraps a Facebook AppEventsLogger built from the constructor's context and sends one app event
 * per user action, such as registration, checkout, purchase or cart changes. Each log method
 * creates or receives a Bundle and stamps it through addDefaultParams with the user id, a fixed
 * source label and a timestamp. It then adds its own fields and hands the Bundle to the logger.
 * Every method except loggerLogin also echoes the Bundle to Logcat under the tag FB_TAGS. Wherever
 * a currency is sent, it is the fixed PHP code.
 */
package ph.valvato.mcdelivery.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale

/**
 * The class helps manage logging Facebook events to log whether users create accounts or make purchases.
 */
class FacebookEventsManager(context: Context) {
    /**
     * The public keys let callers fill the Bundles they pass to logAddToWishlistEvent and
     * logAddToCartEvent; the private keys are set only inside this class.
     */
    companion object {
        private const val CUSTOM_PARAM_STORE_NAME = "storeName"
        const val CUSTOM_PARAM_PRICE = "price"
        private const val CUSTOM_PARAM_CUSTOM_TAX = "tax"
        private const val CUSTOM_PARAM_CUSTOM_SHIPPING = "shipping"
        private const val CUSTOM_PARAM_COUPON = "coupon"
        const val CUSTOM_PARAM_SUBJECT = "subject"
        const val CUSTOM_PARAM_MESSAGE = "message"
        const val CUSTOM_PARAM_ITEM_NAME = "itemName"
        const val CUSTOM_PARAM_ITEM_POSCODE = "itemPoscode"
        private const val CUSTOM_PARAM_ITEM_SUB_MENU = "itemSubMenu_"
        const val CUSTOM_PARAM_SOURCE = "event_source"
        const val CUSTOM_PARAM_UID = "user_id"
        const val CUSTOM_PARAM_PAYMENT_TYPE = "paymentType"
        const val CUSTOM_PARAM_TIMESTAMP = "timeStamp"
        private const val CUSTOM_VALUE_CURRENCY = "PHP"
        private const val CUSTOM_PARAM_TRANSACTION_ID = "transactionId"
    }

    /**
     * One logger is created per manager instance, at construction time.
     */
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)


    /**
     * Used only by logPurchaseEvent, because logPurchase takes a Currency object rather than the
     * code string.
     */
    private fun getCurrency(): Currency {
        return Currency.getInstance(CUSTOM_VALUE_CURRENCY)
    }

    /**
     * Pattern output is 24-hour time, abbreviated weekday, day, abbreviated month, then year.
     * Names follow the device's default locale, so the text differs between devices. The time is
     * read anew for each event.
     */
    fun getTime(): String {
        val calendar = Calendar.getInstance()
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("HH:mm:ss E, d MMM y", Locale.getDefault())
        return sdf.format(calendar.time)
    }


    /**
     * paymentType may be null, and putString stores the null as is.
     */
    fun logAddPaymentInfoEvent(paymentType: String?,userId: String) {
        val params = Bundle()
        addDefaultParams(params,userId)
        params.putString(CUSTOM_PARAM_PAYMENT_TYPE, paymentType)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params)
        Log.i("FB_TAGS", "*****EVENT_NAME_ADDED_PAYMENT_INFO*****$params")
    }

    /**
     * Logs a completed registration.
     * @param registrationMethod
     */
    fun logCompleteRegistrationEvent(registrationMethod: String?,userId: String) {
        val params = Bundle()
        addDefaultParams(params,userId)
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
        Log.i("FB_TAGS", "*****EVENT_NAME_COMPLETED_REGISTRATION*****$params")
    }

    fun logContactEvent(subject: String?, message: String?,userId: String) {
        val params = Bundle()
        params.putString(CUSTOM_PARAM_SUBJECT, subject)
        params.putString(CUSTOM_PARAM_MESSAGE, message)
        addDefaultParams(params,userId)
        logger.logEvent(AppEventsConstants.EVENT_NAME_CONTACT, params)
        Log.i("FB_TAGS", "*****EVENT_NAME_CONTACT*****$params")
    }

    /**
     * This is a custom event, so it is recorded under the literal name "FindLocation" rather than
     * a standard constant.
     */
    fun logFindLocationEvent(userId: String,storeName: String) {
        val params = Bundle()
        params.putString(CUSTOM_PARAM_STORE_NAME, storeName)
        addDefaultParams(params,userId)
        logger.logEvent("FindLocation", params)
        Log.i("FB_TAGS", "*****EVENT_NAME_FIND_LOCATION*****$params")
    }

    fun logInitiateCheckoutEvent(coupon: String?,userId: String) {
        val params = Bundle()
        addDefaultParams(params,userId)
        params.putString(CUSTOM_PARAM_COUPON, coupon)
        // The currency goes as a code string under the standard currency parameter.
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CUSTOM_VALUE_CURRENCY)
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params)
        Log.i("FB_TAGS", "*****EVENT_NAME_INITIATED_CHECKOUT*****$params")
    }

    fun logPurchaseEvent(
        coupon: String?,
        tax: String?,
        shipping: String?,
        transactionId: String?,
        total: BigDecimal?,
        userId: String
    ) {
        val params = Bundle()
        addDefaultParams(params,userId)
        params.putString(CUSTOM_PARAM_COUPON, coupon)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CUSTOM_VALUE_CURRENCY)
        params.putString(CUSTOM_PARAM_CUSTOM_TAX, tax)
        params.putString(CUSTOM_PARAM_CUSTOM_SHIPPING, shipping)
        // Tax, shipping and transaction id are passed through as strings without checks.
        params.putString(CUSTOM_PARAM_TRANSACTION_ID, transactionId)
        Log.i("FB_TAGS", "*****PURCHASE*****$params")
        // The purchase amount and Currency go as call arguments, separate from the Bundle that
        // already holds the currency code.
        logger.logPurchase(total, getCurrency(), params)
    }

    fun logSearchEvent(searchString: String?,userId: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString)
        addDefaultParams(params,userId)
        Log.i("FB_TAGS", "*****EVENT_NAME_SEARCHED*****$params")
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params)


    }

    /**
     * Writes the default keys into the caller's own Bundle, so the caller sees them afterwards.
     * Any existing user_id, event_source or timeStamp values are overwritten.
     */
    fun logAddToWishlistEvent(bundle: Bundle,userId: String) {
        addDefaultParams(bundle,userId)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, bundle)
        Log.i("FB_TAGS", "*****EVENT_NAME_ADDED_TO_WISHLIST*****$bundle")
    }


    fun logAddToCartEvent(bundle: Bundle,userId: String, price: Double) {
       addDefaultParams(bundle,userId)
       bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CUSTOM_VALUE_CURRENCY)
       bundle.putString(CUSTOM_PARAM_PRICE, price.toString())
       // The price is sent twice: as the event's value to sum and, in the Bundle, as a string. For
       // example, 149.0 becomes "149.0".
       logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundle)
       Log.i("FB_TAGS", "*****EVENT_NAME_ADDED_TO_CART*****$bundle")

   }


    fun logViewContentEvent(contentId: String?,userId: String) {
        val params = Bundle()
        addDefaultParams(params,userId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
        Log.i("FB_TAGS", "*****VIEW_CONTENT*****$params")
       }


    /**
     * Keys differ from every per-event key, so the order of adding defaults against other fields
     * does not change the result.
     */
    private fun addDefaultParams(params: Bundle,uid: String) {
        params.putString(CUSTOM_PARAM_UID, uid)
        params.putString(
            CUSTOM_PARAM_SOURCE,
            "Haku-Android"
        )
        params.putString(CUSTOM_PARAM_TIMESTAMP, getTime())
    }


    /**
     * Both the event name "login" and the key "method" are plain string literals rather than SDK
     * constants.
     */
    fun loggerLogin(method: String,userId: String){
        val params = Bundle()
        addDefaultParams(params, userId)

        params.putString("method", method)

        logger.logEvent("login", params)
        }


    fun loggerViewItemList(cat_name: String?,userId: String) {
        val params = Bundle()
         addDefaultParams(params,userId)
        params.putString("item_category", cat_name)
        logger.logEvent("view_item_list", params)
        Log.i("FB_TAGS", "*****VIEW_CONTENT*****$params")
    }




}
