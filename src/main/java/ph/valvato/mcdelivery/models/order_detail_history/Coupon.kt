package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Description is typed Any, so its shape isn't fixed here and callers must check the runtime type
 * before use; orderMinimumAmount is a whole-number Int.
 */
data class Coupon(
    @field:JsonKey("id") val id: Int,
    @field:JsonKey("code") val code: String,
    @field:JsonKey("customer_delivery_fee") val customerDeliveryFee: List<CustomerDeliveryFee>,
    @field:JsonKey("customer_discount") val customerDiscount: List<CustomerDiscount>,
    @field:JsonKey("customer_free_items") val customerFreeItems: List<CustomerFreeItem>,
    @field:JsonKey("description") val description: Any,
    @field:JsonKey("image_path") val imagePath: String,
    @field:JsonKey("order_minimum_amount") val orderMinimumAmount: Int,
    @field:JsonKey("title") val title: String,
    @field:JsonKey("type") val type: String
): BaseModel
