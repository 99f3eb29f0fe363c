/*
 * Gson model of an app-alert reply, whose payload sits under the JSON key data.
 */
package ph.valvato.mcdelivery.models.app_alert

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppAlertResponse(
    @SerializedName("data")
    val data: AppAlertDataResponse
) : BaseModel
