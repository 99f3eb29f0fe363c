/*
 * Holds a user id that Gson serializes under the JSON key user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UserIdBody(
    @SerializedName("user_id")
    var userId: String = ""
) : BaseModel
