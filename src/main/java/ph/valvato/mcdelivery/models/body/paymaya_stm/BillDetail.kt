/*
 * Holds the bill totals that PayMayaBodySTM nests under its bill_detail key.
 */
package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Gson writes totalAmount as a JSON number, but the discount and delivery fee as JSON strings.
 */
data class BillDetail(
    @field:SerializedName("total_amount")
    val totalAmount: Int,
    @field:SerializedName("discount_amount")
    val discountAmount: String,
    @field:SerializedName("delivery_fee")
    val deliveryFee: String,
) : BaseModel
