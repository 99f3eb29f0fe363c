/*
 * Carries an order summary mapped by Gson, keeping the total, status, order number and transaction
 * date as strings.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field defaults to an empty string.
 */
data class TemporaryModel(
    @SerializedName("total_price")
    var totalPrice: String = "",
    @SerializedName("order_status")
    var orderStatus: String = "",
    @SerializedName("order_number")
    var orderNumber: String = "",
    @SerializedName("transaction_date")
    var transactionDate: String = "",
) : BaseModel
