/*
 * Carries up to three optional lists of Details under the keys details, details_sc and
 * details_pwd, along with a required type string; an unset list defaults to null.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ScpwdCredential(

    @SerializedName("details")
    val details: List<Details>? = null,

    @SerializedName("details_sc")
    val detailSc: List<Details>? = null,

    @SerializedName("details_pwd")
    val detailsPwd: List<Details>? = null,

    @SerializedName("type")
    val type: String
) : BaseModel
