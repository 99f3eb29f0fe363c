package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Body for placing a cashless order. appVersion is the only property with a default, so callers
 * may leave it out and set it later, as it is a var. changeAmount is typed Any, so it accepts any
 * value. Both order amounts are Int and cannot hold fractions. Pickup is sent twice, as
 * isForPickup (Int) and forPickup (Boolean).
 */
data class PlaceCashLessOrderBody(
    @b_2("app_type") val appType: String,
    @b_2("user_id") val userId: String,
    @b_2("firstname") val firstname: String,
    @b_2("lastname") val lastname: String,
    @b_2("email_address") val emailAddress: String,
    @b_2("contact_number_id") val contactNumberId: Int,
    @b_2("contact_number") val contactNumber: String,
    @b_2("store_code") val storeCode: String,
    @b_2("longitude") val longitude: String,
    @b_2("latitude") val latitude: String,
    @b_2("city_name") val cityName: String,
    @b_2("full_address") val fullAddress: String,
    @b_2("note_to_rider") val noteToRider: String,
    @b_2("address_type") val addressType: String,
    @b_2("payment_type") val paymentType: String,
    @b_2("payment_method_name") val paymentMethodName: String,
    @b_2("change_amount") val changeAmount: Any,
    @b_2("coupon_id") val coupon_id: String,
    @b_2("coupon_code") val coupon_code: String,
    @b_2("is_guest") val isGuest: Int,
    @b_2("is_advance_order") val isAdvanceOrder: Int,
    @b_2("is_without_utensil") val isWithoutUtensil: Int,
    @b_2("is_for_pickup") val isForPickup: Int,
    @b_2("delivery_address") val deliveryAddress: DeliveryAddress,
    @b_2("advance_order_datetime") val advanceOrder: AdvanceOrder,
    @b_2("scpwd_credential_list") val scPwdCredentialList: List<ScpwdCredential>,
    @b_2("scpwd_list") val scPwdList: List<Scpwd>,
    @b_2("food_cart_items_guest") val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @b_2("store_details") val storeDetails: StoreDetails,
    @b_2("app_version") var appVersion: String = "",
    @b_2("for_pickup")var forPickup:Boolean,
    @b_2("subtotal_order_amount") val subtotalOrderAmount : Int,
    @b_2("total_order_amount") val totalOrderAmount : Int

) : BaseModel
