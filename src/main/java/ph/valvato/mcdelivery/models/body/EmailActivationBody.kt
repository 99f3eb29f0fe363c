/*
 * Holds a user id, an email address and a validate string under the matching snake_case JSON keys,
 * without BaseModel.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class EmailActivationBody(
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("email_address")
    var emailAddress:String,
    @SerializedName("validate")
    var validate:String)
