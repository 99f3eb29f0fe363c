package ph.valvato.mcdelivery.models.coupon

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerDeliveryFee
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerDiscount
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutCustomerFreeItem

/**
 * Every parameter has a default, so a no-argument instance is possible, and each instance gets its
 * own empty list. Several nullable fields default to "" or 0 rather than null, so callers must
 * handle both. isMOVMet and isHighlight are the only parameters without a key annotation. Because
 * this is a data class, changing any var, those two included, changes equals and hashCode, which
 * matters for instances held in hashed collections.
 */
data class CouponData(

    @b_2("id")
    val id: Int = 0,

    @b_2("code")
    val code: String = "",

    @b_2("title")
    val title: String = "",

    @b_2("description")
    val description: String? = "",

    @b_2("order_minimum_amount")
    var orderMinimumAmount: Int = 0,

    @b_2("image_path")
    val imagePath: String? = "",

    @b_2("start_date")
    val startDate: String = "",

    @b_2("end_date")
    val endDate: String = "",

    @b_2("start_time")
    val startTime: String? = "",

    @b_2("end_time")
    val endTime: String? = "",

    @b_2("daily_start_time")
    val dailyStartTime: String = "",

    @b_2("daily_end_time")
    val dailyEndTime: String = "",

    @b_2("days_of_the_week")
    val daysOfTheWeek: List<DayOfTheWeek>? = null,

    @b_2("is_available")
    var isAvailable: Int? = 1,

    @b_2("order_by")
    var sortByOrder: Int? = 0,

    @b_2("type")
    val couponType: String? = "",

    @b_2("is_bulk")
    val isBulk: Int? = 0,

    @b_2("disable_ft_validation")
    val disableFtValidation: Int? = 0,

    @b_2("is_future_trigger")
    val isFutureTrigger: Int? = 0,

    @b_2("is_tagged_coupon")
    var isTaggedCoupon: Int? = 0,

    @b_2("customer_delivery_fee")
    val customerDeliveryFee: List<CheckoutCustomerDeliveryFee> = arrayListOf(),

    @b_2("customer_discount")
    val customerDiscount: List<CheckoutCustomerDiscount> = arrayListOf(),

    @b_2("customer_free_items")
    val customerFreeItems: List<CheckoutCustomerFreeItem> = arrayListOf(),

    @b_2("payment_method")
    var paymentMethodList: List<String> = arrayListOf(),

    @b_2("fulfillment")
    var fulfilmentTypeList: List<String> = arrayListOf(),

    //BUY AND GET - Tagged
    @b_2("buy_product_code")
    var buyProductCode: String? = "",

    @b_2("tagged_coupon_status")
    val taggedCouponStatus: String? = null,

    @b_2("is_survey_incentive")
    val isSurveyIncentive: Int? = 0,

    @b_2("survey_awarded_coupon_code")
    val surveyAwardedCouponCode: String? = null,

    //Upsell Coupon
    @b_2("is_upsell")
    val isUpsell: Int? = 0,

    //Non-Api Properties
    var isMOVMet: Int = 1,
    var isHighlight: Int = 0

) : BaseModel
