/*
 * Sorts coupons into display groups, orders each group, and also holds payment and fulfilment
 * label tables and a time-of-day window check. Four predicates read the same 0/1 flags and exclude
 * each other, so each coupon matches at most one of the available, view-details, buy-more and
 * not-available groups. sortCouponOrder filters the list with these predicates, sorts each group
 * with chained stable sorts, and joins the groups in that fixed order.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ph.valvato.mcdelivery.models.coupon.CouponData

object CouponConditions {

    /**
     * Parses a yyyy-MM-dd date. Text that cannot be parsed throws rather than returning null, so
     * one bad endDate stops all of sortCouponOrder.
     */
    @SuppressLint("SimpleDateFormat")
    private fun stringToDate(string: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdf.parse(string)!!
    }

    /**
     * Returns true when the current time of day is outside the startTime–endTime range, and false
     * when it is inside.
     */
    @SuppressLint("SimpleDateFormat")
    fun dayPartValidation(startTime: String, endTime: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        // Formatting now as HH:mm:ss and parsing it back drops the date part, so currentTime
        // shares a base day with the parsed bounds and only times of day are compared.
        val dateTime: String = sdf.format(calendar.time)
        val currentTime: Date? = simpleDateFormat.parse(dateTime)
        val timeStart = simpleDateFormat.parse(startTime)
        val timeEnd = simpleDateFormat.parse(endTime)
        // With start 10:00:00 and end 22:00:00, 23:15:00 is after end and returns true, while
        // 12:00:00 returns false.
        return currentTime != null && currentTime.before(timeStart) ||
            currentTime != null && currentTime.after(timeEnd)
    }

    enum class CouponFulfilmentType(val fulfilmentType: String) {
        DELIVERY("Delivery"),
        PICK_UP("Pick-Up")
    }

    /**
     * CREDIT_OR_DEBIT_CARD and PAYMAYA share checkoutPaymentType CC, so the type code alone cannot
     * tell them apart.
     */
    enum class CouponPaymentMethod(
        val couponPaymentMethod: String,
        val checkoutPaymentMethod: String,
        val checkoutPaymentType: String
    ) {
        GCASH(
            couponPaymentMethod = "Gcash",
            checkoutPaymentMethod = "GCash",
            checkoutPaymentType = "GCash"
        ),
        CASH_ON_DELIVERY(
            couponPaymentMethod = "Cash on Delivery",
            checkoutPaymentMethod = "Cash On Delivery",
            checkoutPaymentType = "C"
        ),
        CREDIT_OR_DEBIT_CARD(
            couponPaymentMethod = "Debit / Credit Card",
            checkoutPaymentMethod = "Debit/Credit",
            checkoutPaymentType = "CC"
        ),
        PAYMAYA(
            couponPaymentMethod = "Paymaya",
            checkoutPaymentMethod = "PayMaya",
            checkoutPaymentType = "CC"
        ),
        NONE_SELECTED(
            couponPaymentMethod = "",
            checkoutPaymentMethod = "",
            checkoutPaymentType = ""
        )
    }

    /**
     * Requires isAvailable 1 and MOV met. The coupon must also either not be a future trigger or
     * pass isTaggedCoupon. isBuyMore is the same test with MOV not met.
     */
    fun isAvailable(couponData: CouponData): Boolean =
        couponData.isAvailable == 1 && couponData.isFutureTrigger == 0 && couponData.isMOVMet == 1 ||
        couponData.isAvailable == 1 && isTaggedCoupon(couponData) && couponData.isMOVMet == 1

    fun isBuyMore(couponData: CouponData): Boolean =
       couponData.isAvailable == 1 && couponData.isFutureTrigger == 0 && couponData.isMOVMet == 0 ||
       couponData.isAvailable == 1 && isTaggedCoupon(couponData) && couponData.isMOVMet == 0

    internal fun isNotAvailable(couponData: CouponData): Boolean =
        couponData.isAvailable == 0 && couponData.isFutureTrigger == 0 ||
        couponData.isAvailable == 0 && isTaggedCoupon(couponData)

    fun isTaggedCoupon(couponData: CouponData) = couponData.isFutureTrigger == 1 && couponData.isTaggedCoupon == 1 && couponData.taggedCouponStatus == "available"
    /**
     * Among coupons with isFutureTrigger 1, this is the exact complement of isTaggedCoupon.
     */
    fun isViewDetails(couponData: CouponData) = couponData.isFutureTrigger == 1 && !(couponData.isTaggedCoupon == 1 && couponData.taggedCouponStatus == "available")

    /**
     * Each sortedBy is stable, so the last call in a chain is the primary key and the earlier
     * calls break ties. For available coupons, survey incentives come first. Within a tie, a
     * minimum of 50 comes before 100.
     */
    fun sortCouponOrder(couponList: List<CouponData>): List<CouponData> {
        val availableList =
            couponList.asSequence().filter { isAvailable(it) }
                .sortedBy { it.id }
                .sortedBy { stringToDate(it.endDate) }
                .sortedBy { it.orderMinimumAmount }
                .sortedByDescending { it.isTaggedCoupon }
                .sortedBy { it.isFutureTrigger }
                .sortedByDescending { it.isSurveyIncentive }
                .toList()

        val viewDetailsList =
            couponList.asSequence().filter { isViewDetails(it) }
                .sortedBy { it.id }
                .sortedBy { stringToDate(it.endDate) }
                .sortedBy { it.orderMinimumAmount }
                .toList()

        val buyMoreList =
            couponList.asSequence().filter { isBuyMore(it) }
                .sortedBy { it.id }
                .sortedBy { stringToDate(it.endDate) }
                .sortedBy { it.orderMinimumAmount }
                .sortedByDescending { it.isTaggedCoupon }
                .sortedBy { it.isFutureTrigger }
                .sortedByDescending { it.isSurveyIncentive }
                .sortedByDescending { it.isAvailable }
                .toList()

        // Unlike the available and buy-more groups, this group is not sorted by isTaggedCoupon.
        val notAvailableList =
            couponList.asSequence().filter { isNotAvailable(it) }
                .sortedBy { it.id }
                .sortedBy { stringToDate(it.endDate) }
                .sortedBy { it.orderMinimumAmount }
                .sortedBy { it.isFutureTrigger }
                .sortedByDescending { it.isSurveyIncentive }
                .toList()

        // A coupon that matches no predicate appears in none of the lists and is dropped from the
        // result.
        return emptyList<CouponData>() + availableList + viewDetailsList + buyMoreList + notAvailableList
    }
}
