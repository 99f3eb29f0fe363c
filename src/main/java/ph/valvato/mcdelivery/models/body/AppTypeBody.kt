/*
 * Request body that pairs an app type string with a store id; both fields are mutable.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppTypeBody(
    @SerializedName("app_type")
    var appType: String,
    @SerializedName("store_id")
    var storeId: Int
) : BaseModel
