/*
 * Gson-mapped image record attached to an app alert, with an id, file name and nullable path.
 */
package ph.valvato.mcdelivery.models.app_alert

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class AppAlertImage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String?
) : BaseModel
