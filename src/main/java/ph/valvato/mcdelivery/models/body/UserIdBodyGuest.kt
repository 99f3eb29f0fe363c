/*
 * Holds a required user id with no default, serialized under JSON key user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UserIdBodyGuest(
    @SerializedName("user_id")
    var userId: String,
) : BaseModel
