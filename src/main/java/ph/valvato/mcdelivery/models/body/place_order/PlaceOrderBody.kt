package ph.valvato.mcdelivery.models.body.place_order

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Request body for placing an order. Each JsonKey sits on the backing field through the field:
 * target, so the wire names come from these keys, not from the property names. appVersion is the
 * only var and defaults to "", so it can be set after construction. isWithoutUtensil goes out as a
 * number, while isGuest and forPickup go out as booleans.
 */
data class PlaceOrderBody(
    @field:JsonKey("user_id")
    val userId: String,
    @field:JsonKey("firstname")
    val firstname: String,
    @field:JsonKey("lastname")
    val lastname: String,
    @field:JsonKey("email_address")
    val emailAddress: String,
    @field:JsonKey("contact_number")
    val contactNumber: String,
    @field:JsonKey("contact_number_id")
    val contactNumberId: Int,
    @field:JsonKey("city_name")
    val cityName: String,
    @field:JsonKey("full_address")
    val fullAddress: String,
    @field:JsonKey("longitude")
    val longitude: String,
    @field:JsonKey("latitude")
    val latitude: String,
    @field:JsonKey("note_to_rider")
    val noteToRider: String,
    @field:JsonKey("address_type")
    val addressType: String,
    @field:JsonKey("is_without_utensil")
    val isWithoutUtensil: Int,
    @field:JsonKey("payment_type")
    val paymentType: String,
    @field:JsonKey("payment_method_name")
    val paymentMethodName: String,
    @field:JsonKey("change_amount")
    val changeAmount: Any,
    @field:JsonKey("is_guest")
    val isGuest: Boolean,
    @field:JsonKey("for_pickup")
    val forPickup: Boolean,
    @field:JsonKey("scpwd_list")
    val scPwdList: List<Scpwd>,
    @field:JsonKey("scpwd_credential_list")
    val scPwdCredentialList: List<ScpwdCredential>,
    @field:JsonKey("coupon_id")
    val coupon_id : String,
    @field:JsonKey("coupon_code")
    val coupon_code : String,
    @field:JsonKey("food_cart_items_guest")
    val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @field:JsonKey("customer_info")
    val customerInfo: CustomerInfo,
    @field:JsonKey("advance_order")
    val advanceOrder: AdvanceOrder,
    @field:JsonKey("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @field:JsonKey("store_details")
    val storeDetails: StoreDetails,
    @field:JsonKey("app_version")
    var appVersion: String = "",
    @field:JsonKey("subtotal_order_amount")
    val subtotalOrderAmount: Int,
    @field:JsonKey("total_order_amount")
    val totalOrderAmount: Int,

    ) : BaseModel
