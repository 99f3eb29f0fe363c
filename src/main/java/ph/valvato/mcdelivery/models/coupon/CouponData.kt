/*
 * Holds one coupon as parsed from JSON with Gson, with each annotated property bound to the JSON
 * key named in its annotation. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor; Gson starts from those defaults, and a key missing from the payload
 * keeps its default instead of zero or null. Flags such as availability, bulk and upsell are kept
 * as Int values, not Boolean, exactly as received. Three lists of checkout types hold the
 * delivery-fee, discount and free-item entries tied to the coupon, next to plain string lists of
 * payment methods and fulfilment types.
 */
package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerDeliveryFee
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerDiscount
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerFreeItem

/**
 * As a data class, its equality, hashing and copy cover every constructor property, the var ones
 * included, so changing a field such as isAvailable or isHighlight after parsing changes how two
 * instances compare. isMOVMet and isHighlight have no annotation, so Gson matches them by their
 * field names.
 */
data class CouponData(

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("order_minimum_amount")
    var orderMinimumAmount: Int = 0,

    @SerializedName("image_path")
    val imagePath: String? = "",

    @SerializedName("start_date")
    val startDate: String = "",

    @SerializedName("end_date")
    val endDate: String = "",

    @SerializedName("start_time")
    val startTime: String? = "",

    @SerializedName("end_time")
    val endTime: String? = "",

    @SerializedName("daily_start_time")
    val dailyStartTime: String = "",

    @SerializedName("daily_end_time")
    val dailyEndTime: String = "",

    @SerializedName("days_of_the_week")
    val daysOfTheWeek: List<DayOfTheWeek>? = null,

    @SerializedName("is_available")
    var isAvailable: Int? = 1,

    @SerializedName("order_by")
    var sortByOrder: Int? = 0,

    @SerializedName("type")
    val couponType: String? = "",

    @SerializedName("is_bulk")
    val isBulk: Int? = 0,

    @SerializedName("disable_ft_validation")
    val disableFtValidation: Int? = 0,

    @SerializedName("is_future_trigger")
    val isFutureTrigger: Int? = 0,

    @SerializedName("is_tagged_coupon")
    var isTaggedCoupon: Int? = 0,

    @SerializedName("customer_delivery_fee")
    val customerDeliveryFee: List<CheckoutCustomerDeliveryFee> = arrayListOf(),

    @SerializedName("customer_discount")
    val customerDiscount: List<CheckoutCustomerDiscount> = arrayListOf(),

    @SerializedName("customer_free_items")
    val customerFreeItems: List<CheckoutCustomerFreeItem> = arrayListOf(),

    @SerializedName("payment_method")
    var paymentMethodList: List<String> = arrayListOf(),

    @SerializedName("fulfillment")
    var fulfilmentTypeList: List<String> = arrayListOf(),

    //BUY AND GET - Tagged
    @SerializedName("buy_product_code")
    var buyProductCode: String? = "",

    @SerializedName("tagged_coupon_status")
    val taggedCouponStatus: String? = null,

    @SerializedName("is_survey_incentive")
    val isSurveyIncentive: Int? = 0,

    @SerializedName("survey_awarded_coupon_code")
    val surveyAwardedCouponCode: String? = null,

    //Upsell Coupon
    @SerializedName("is_upsell")
    val isUpsell: Int? = 0,

    //Non-Api Properties
    var isMOVMet: Int = 1,
    var isHighlight: Int = 0

) : BaseModel
