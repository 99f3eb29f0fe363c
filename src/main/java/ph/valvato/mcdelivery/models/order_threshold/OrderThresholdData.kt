/*
 * Holds order threshold values that Gson reads from JSON, matching each key named in
 * @field:SerializedName to its field; prices stay strings, one per payment kind, each with a
 * message.
 */
package ph.valvato.mcdelivery.models.order_threshold

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderThresholdData(
    @field:SerializedName("order_threshold_cash_price")
    val orderThresholdCashPrice: String,
    @field:SerializedName("order_threshold_cashless_price")
    val orderThresholdCashlessPrice: String,
    @field:SerializedName("cash_threshold_message")
    val cashThresholdMessage: String,
    @field:SerializedName("cashless_threshold_message")
    val cashlessThresholdMessage: String
) : BaseModel
