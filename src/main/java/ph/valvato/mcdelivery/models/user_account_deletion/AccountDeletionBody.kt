package ph.valvato.mcdelivery.models.user_account_deletion

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Account deletion request body. SerializedName fixes the JSON keys, so renaming properties keeps the
 * wire format. Only fbUserId is nullable.
 */
data class AccountDeletionBody(
    @field:SerializedName("account_deletion_request")
    val accountDeletionRequest: String,
    @field:SerializedName("deletion_type")
    val deletionType: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("firstname")
    val firstname: String,
    @field:SerializedName("lastname")
    val lastname: String,
    @field:SerializedName("user_id")
    val userId: Int,
    @field:SerializedName("fb_user_id")
    val fbUserId: String?
) : BaseModel
