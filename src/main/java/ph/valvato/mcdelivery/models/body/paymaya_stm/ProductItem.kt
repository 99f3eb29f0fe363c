/*
 * Describes one ordered item, sent as an element of PayMayaBodySTM's product_item array.
 */
package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Only quantity is sent as a JSON number. The amount and total_amount fields are sent as JSON
 * strings.
 */
data class ProductItem(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("poscode")
    val poscode: String,
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:SerializedName("amount")
    val amount: String,
    @field:SerializedName("total_amount")
    val total_amount: String
) : BaseModel
