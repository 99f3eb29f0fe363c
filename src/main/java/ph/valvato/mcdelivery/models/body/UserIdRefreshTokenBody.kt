/*
 * Pairs a string user id with a gid, serialized under the keys user_id and gid.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UserIdRefreshTokenBody(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("gid")
    var gid: String
) : BaseModel
