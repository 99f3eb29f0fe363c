package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Request body for placing an order. Each SerializedName sits on the backing field through the field:
 * target, so the wire names come from these keys, not from the property names. appVersion is the
 * only var and defaults to "", so it can be set after construction. isWithoutUtensil goes out as a
 * number, while isGuest and forPickup go out as booleans.
 */
data class PlaceOrderBody(
    @field:SerializedName("user_id")
    val userId: String,
    @field:SerializedName("firstname")
    val firstname: String,
    @field:SerializedName("lastname")
    val lastname: String,
    @field:SerializedName("email_address")
    val emailAddress: String,
    @field:SerializedName("contact_number")
    val contactNumber: String,
    @field:SerializedName("contact_number_id")
    val contactNumberId: Int,
    @field:SerializedName("city_name")
    val cityName: String,
    @field:SerializedName("full_address")
    val fullAddress: String,
    @field:SerializedName("longitude")
    val longitude: String,
    @field:SerializedName("latitude")
    val latitude: String,
    @field:SerializedName("note_to_rider")
    val noteToRider: String,
    @field:SerializedName("address_type")
    val addressType: String,
    @field:SerializedName("is_without_utensil")
    val isWithoutUtensil: Int,
    @field:SerializedName("payment_type")
    val paymentType: String,
    @field:SerializedName("payment_method_name")
    val paymentMethodName: String,
    @field:SerializedName("change_amount")
    val changeAmount: Any,
    @field:SerializedName("is_guest")
    val isGuest: Boolean,
    @field:SerializedName("for_pickup")
    val forPickup: Boolean,
    @field:SerializedName("scpwd_list")
    val scPwdList: List<Scpwd>,
    @field:SerializedName("scpwd_credential_list")
    val scPwdCredentialList: List<ScpwdCredential>,
    @field:SerializedName("coupon_id")
    val coupon_id : String,
    @field:SerializedName("coupon_code")
    val coupon_code : String,
    @field:SerializedName("food_cart_items_guest")
    val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @field:SerializedName("customer_info")
    val customerInfo: CustomerInfo,
    @field:SerializedName("advance_order")
    val advanceOrder: AdvanceOrder,
    @field:SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @field:SerializedName("store_details")
    val storeDetails: StoreDetails,
    @field:SerializedName("app_version")
    var appVersion: String = "",
    @field:SerializedName("subtotal_order_amount")
    val subtotalOrderAmount: Int,
    @field:SerializedName("total_order_amount")
    val totalOrderAmount: Int,

    ) : BaseModel
