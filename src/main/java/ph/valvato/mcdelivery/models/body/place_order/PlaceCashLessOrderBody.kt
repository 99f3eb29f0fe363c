/*
 * Request body for placing a cashless order, turned into JSON by Gson, with each @SerializedName
 * giving the snake_case key for its property. Nested address, advance-order, discount-credential,
 * guest-cart and store values become nested JSON objects, and the lists become arrays.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Because appVersion has a default but comes before parameters without one, callers must use named
 * arguments to leave it out; being a var, it can also be set after construction. Pickup is sent
 * twice, as the Int is_for_pickup and the Boolean for_pickup. changeAmount is declared Any, so
 * Gson writes it according to the runtime type of the value passed.
 */
data class PlaceCashLessOrderBody(
    @SerializedName("app_type") val appType: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("email_address") val emailAddress: String,
    @SerializedName("contact_number_id") val contactNumberId: Int,
    @SerializedName("contact_number") val contactNumber: String,
    @SerializedName("store_code") val storeCode: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("full_address") val fullAddress: String,
    @SerializedName("note_to_rider") val noteToRider: String,
    @SerializedName("address_type") val addressType: String,
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("payment_method_name") val paymentMethodName: String,
    @SerializedName("change_amount") val changeAmount: Any,
    @SerializedName("coupon_id") val coupon_id: String,
    @SerializedName("coupon_code") val coupon_code: String,
    @SerializedName("is_guest") val isGuest: Int,
    @SerializedName("is_advance_order") val isAdvanceOrder: Int,
    @SerializedName("is_without_utensil") val isWithoutUtensil: Int,
    @SerializedName("is_for_pickup") val isForPickup: Int,
    @SerializedName("delivery_address") val deliveryAddress: DeliveryAddress,
    @SerializedName("advance_order_datetime") val advanceOrder: AdvanceOrder,
    @SerializedName("scpwd_credential_list") val scPwdCredentialList: List<ScpwdCredential>,
    @SerializedName("scpwd_list") val scPwdList: List<Scpwd>,
    @SerializedName("food_cart_items_guest") val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @SerializedName("store_details") val storeDetails: StoreDetails,
    @SerializedName("app_version") var appVersion: String = "",
    @SerializedName("for_pickup")var forPickup:Boolean,
    @SerializedName("subtotal_order_amount") val subtotalOrderAmount : Int,
    @SerializedName("total_order_amount") val totalOrderAmount : Int

) : BaseModel
