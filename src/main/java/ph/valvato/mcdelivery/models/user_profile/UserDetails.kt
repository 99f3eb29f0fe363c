package ph.valvato.mcdelivery.models.user_profile

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is a non-null String, ids and birth date included; JSON keys come from SerializedName,
 * e.g. "firstname".
 */
data class UserDetails(
    @SerializedName("birth_date")
    val birthDate: String,

    @SerializedName("firstname")
    val firstName: String,

    @SerializedName("lastname")
    val lastName: String,

    @SerializedName("middlename")
    val middleName: String,

    @SerializedName("salutation")
    val salutation: String,

    @SerializedName("subscription")
    val subscription: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("svoc_id")
    val svocId: String
): BaseModel
