/*
 * Holds two non-null integer counts under the JSON keys scd and pwd, nested as Scpwd's per-type
 * count.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ScpwdCount(
    @SerializedName("scd")
    val scd: Int,

    @SerializedName("pwd")
    val pwd: Int
) : BaseModel
