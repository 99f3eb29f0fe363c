/*
 * Maps a declaration's id, title, content, status and type by JSON key, defaulting each field to
 * zero or empty.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class DiscountDeclaration(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("type") val declarationType: String = "",
) : BaseModel
