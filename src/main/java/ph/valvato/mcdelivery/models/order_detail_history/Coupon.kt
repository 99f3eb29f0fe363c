/*
 * Models a coupon that Gson reads by mapping snake_case JSON keys onto camelCase properties
 * through SerializedName. Its delivery fee, discount and free item parts each arrive as a list of
 * the sibling models.
 */
package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Coupon(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("code") val code: String,
    @field:SerializedName("customer_delivery_fee") val customerDeliveryFee: List<CustomerDeliveryFee>,
    @field:SerializedName("customer_discount") val customerDiscount: List<CustomerDiscount>,
    @field:SerializedName("customer_free_items") val customerFreeItems: List<CustomerFreeItem>,
    @field:SerializedName("description") val description: Any,
    @field:SerializedName("image_path") val imagePath: String,
    @field:SerializedName("order_minimum_amount") val orderMinimumAmount: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("type") val type: String
): BaseModel
