/*
 * Request body naming an app type, a store id and an order time; only the order time may be null.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppTypeBodyProductList(
    @SerializedName("app_type")
    var appType: String,
    @SerializedName("store_id")
    var storeId: Int,
    @SerializedName("order_time")
    var orderTime: String?
) : BaseModel
