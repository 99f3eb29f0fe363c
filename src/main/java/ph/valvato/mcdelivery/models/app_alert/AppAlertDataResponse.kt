/*
 * Gson-mapped wrapper holding a page of app alerts from "data" plus a loosely typed current page.
 */
package ph.valvato.mcdelivery.models.app_alert

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class AppAlertDataResponse(
    @SerializedName("data")
    val data: List<AppAlert>,
    @SerializedName("current_page")
    val currentPage: Any?
) : BaseModel
