/*
 * Carries three strings, keyed success, failure and cancel, which PayMayaBody nests under
 * redirect_url when Gson serialises it.
 */
package ph.valvato.mcdelivery.models.body.paymaya

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class RedirectUrl(
    @SerializedName("success")
    val success: String,
    @SerializedName("failure")
    val failure: String,
    @SerializedName("cancel")
    val cancel: String
) : BaseModel
