/*
 * Holds one voucher's title, description and validity text, with the v-prefixed fields mapped to
 * the plain title, description and validity keys.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Vouchers(
    @SerializedName("title")
    var vTitle: String = "",
    @SerializedName("description")
    var vDescription: String = "",
    @SerializedName("validity")
    var vValidity: String = ""
) : BaseModel
