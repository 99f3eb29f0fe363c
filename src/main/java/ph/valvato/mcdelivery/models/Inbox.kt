/*
 * Holds one inbox entry read from JSON by Gson; every field has a default, so Inbox() builds an
 * empty entry.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class Inbox(
    @SerializedName("inbox_id") var id: Int = 0,
    @SerializedName("image") var image: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String = ""
): BaseModel
