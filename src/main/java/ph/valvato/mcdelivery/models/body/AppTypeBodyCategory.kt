/*
 * Request body that carries only the app type, under the app_type key.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppTypeBodyCategory(
    @SerializedName("app_type")
    var appType: String
) : BaseModel
