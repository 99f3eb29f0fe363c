/*
 * Selects which in-app alerts to show on a page and maps alert redirect values to navigation
 * destinations. getFilteredAppAlerts parses two bracketed id lists, then keeps alerts that are
 * active, not excluded, aimed at the requested page and meant for mobile. It applies a publish
 * time window only to published alerts and a subtotal range only on the bag page. appAlertOnRange
 * supplies the window test using the shared sdf formatter, and getNavId turns RedirectLink values
 * into destination ids, with 0 for pages that have no destination.
 */
package ph.valvato.mcdelivery.utils

import android.util.Log
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppAlertUtil {
    /**
     * Single-letter month and minute fields accept one or two digits when parsing, but start and
     * end strings built from an alert's date and time fields must otherwise follow this shape or
     * parse throws ParseException.
     */
    private val sdf = SimpleDateFormat("yyyy-M-dd HH:m:ss", Locale.US)

    /**
     * Returns true only when now is strictly after the start and strictly before the end, so a
     * current time equal to either bound counts as outside the window.
     */
    private fun appAlertOnRange(dateStart: String, dateEnd: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val dateCurrent: Date = calendar.time

        val startDate: Date = sdf.parse(dateStart)
        val endDate: Date = sdf.parse(dateEnd)

        Log.i("ALERT_UTIL", "DATES : start $startDate end: $endDate  today : $dateCurrent")

        return dateCurrent.before(endDate) && dateCurrent.after(startDate)
    }

    /**
     * The result keeps the input order. alertIds is a string such as "[3,7]" whose brackets are
     * stripped before it is split on commas into the ids 3 and 7; an empty list "[]" becomes a
     * single empty entry, which the isNotEmpty check skips.
     */
    fun getFilteredAppAlerts(
        appAlerts: List<AppAlert>,
        triggeredPage: String,
        alertIds: String,
        alertIdsPublishedOnce: String,
        subTotal: Double
    ): List<AppAlert> {
        val excludeAlertIds: ArrayList<Int> = arrayListOf()
        val excludeAlertIdsPublishedOnce: ArrayList<Int> = arrayListOf()
        val filteredAppAlerts: ArrayList<AppAlert> = arrayListOf()

        val excludeIdsOnSharedPrefs: List<String> =
            alertIds.replace("[", "").replace("]", "").split(",")
        val excludeIdsOnSharedPrefsWithPublishedOnce: List<String> =
            alertIdsPublishedOnce.replace("[", "").replace("]", "").split(",")

        for (item in excludeIdsOnSharedPrefs) {
            if (item.isNotEmpty()) {
                excludeAlertIds.add(item.toInt())
            }
        }

        for (item in excludeIdsOnSharedPrefsWithPublishedOnce) {
            if (item.isNotEmpty()) {
                excludeAlertIdsPublishedOnce.add(item.toInt())
            }
        }

        appAlerts.forEach {
            // Exclude all alerts except active.
            // Exclude alerts whose ids are stored as excluded.
            // Keep only alerts for the triggered page.
            if (it.status == "active" && !excludeAlertIds.contains(it.id) && it.triggerPage.equals(
                    triggeredPage,
                    true
                )
            ) {
                val publishedStartDate = it.publishStartDate
                val publishedStartTime = it.publishedStartTime
                val publishedEndDate = it.publishedEndDate
                val publishedEndTime = it.publishedEndTime

                Log.i(
                    "ALERT_UTIL",
                    "Published : $publishedStartDate $publishedStartTime $publishedEndDate $publishedEndTime"
                )

                // Only alerts whose display matches mobile, ignoring case, go further; any other
                // display value drops the alert.
                if (it.display.equals("mobile", true)) {
                    // Published alerts must also fall inside their time window, built by joining
                    // each date with its time using a space; unpublished alerts skip the window
                    // check entirely.
                    if (it.isPublished == 1) {
                        val isWithinWindow = appAlertOnRange(
                            "${it.publishStartDate} ${it.publishedStartTime}",
                            "${it.publishedEndDate} ${it.publishedEndTime}"
                        )
                        if (isWithinWindow) {
                            if (triggeredPage == "mybag") {
                                // Bag-page alerts need the subtotal inside an inclusive range:
                                // with minimum 100 and maximum 500, a subtotal of 500 is kept and
                                // 500.01 is dropped. This page test is case-sensitive, unlike the
                                // triggerPage match above.
                                if (subTotal >= it.minimumSubTotal && subTotal <= it.maximumSubTotal) {
                                    filteredAppAlerts.add(it)
                                }
                            } else {
                                filteredAppAlerts.add(it)
                            }
                        }
                    } else {
                        if (triggeredPage == "mybag") {
                            if (subTotal >= it.minimumSubTotal && subTotal <= it.maximumSubTotal) {
                                filteredAppAlerts.add(it)
                            }
                        } else {
                            filteredAppAlerts.add(it)
                        }
                    }
                }
            }
        }
        return filteredAppAlerts
    }

    /**
     * Redirect page values as carried by alerts; getNavId compares incoming strings to these
     * exactly and case-sensitively.
     */
    enum class RedirectLink(val redirectPage: String) {
        HOME("home"),
        MENU("menu"),
        ORDER_HISTORY("order-history"),
        COUPONS("my-account/my-vouchers"),
        EDIT_PROFILE("account-profile-id"),
        ADDRESS("my-account-my-addresses"),
        CONTACT_NUMBER("my-account-my-contact-numbers"),
        SC_PWD("my-account-sc-pwd-government-id"),
        FAVORITES("my-account-my-favorites"),
        SEND_TO_MANY("send-to-many-start"),
        STORE_LOCATOR("stores"),
        MY_BAG("mybag")
    }

    /**
     * Link type values an alert can carry, each enum constant holding its string form.
     */
    enum class LinkType(val linkType: String) {
        SPECIFIC_WEBSITE_URL("url"),
        SPECIFIC_SCREEN("link_to_page"),
        SPECIFIC_PRODUCT_CATEGORY("specific_product_category"),
        SPECIFIC_PRODUCT("specific_product"),
        SPECIFIC_COUPON("specific_coupon"),
        SPECIFIC_SURVEY("specific_survey"),
        SPECIFIC_SCPWD("specific_scpwd")
    }

    /**
     * Several account pages and the store locator all resolve to profile_fragment, so the returned
     * id alone does not tell them apart. Both the bag page and any unmatched value return 0.
     */
    fun getNavId(redirectPageValue: String): Int {
        return when {
            redirectPageValue == RedirectLink.HOME.redirectPage -> {
                R.id.dashboard_fragment
            }
            redirectPageValue == RedirectLink.MENU.redirectPage -> {
                R.id.menu_fragment
            }
            redirectPageValue == RedirectLink.ORDER_HISTORY.redirectPage -> {
                R.id.history_fragment
            }
            redirectPageValue == RedirectLink.COUPONS.redirectPage -> {
                R.id.coupons_fragment
            }
            redirectPageValue == RedirectLink.EDIT_PROFILE.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.ADDRESS.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.CONTACT_NUMBER.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.SC_PWD.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.FAVORITES.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.SEND_TO_MANY.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue == RedirectLink.STORE_LOCATOR.redirectPage -> {
                R.id.profile_fragment
            }
            redirectPageValue.equals(RedirectLink.MY_BAG.redirectPage) -> {
                0
            }
            else -> {
                0
            }
        }
    }
}
