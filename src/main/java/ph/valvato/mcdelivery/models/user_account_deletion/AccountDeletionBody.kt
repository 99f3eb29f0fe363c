package ph.valvato.mcdelivery.models.user_account_deletion

import serialization.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Account deletion request body. JsonField fixes the JSON keys, so renaming properties keeps the
 * wire format. Only fbUserId is nullable.
 */
data class AccountDeletionBody(
    @field:JsonField("account_deletion_request")
    val accountDeletionRequest: String,
    @field:JsonField("deletion_type")
    val deletionType: String,
    @field:JsonField("email")
    val email: String,
    @field:JsonField("firstname")
    val firstname: String,
    @field:JsonField("lastname")
    val lastname: String,
    @field:JsonField("user_id")
    val userId: Int,
    @field:JsonField("fb_user_id")
    val fbUserId: String?
) : BaseModel
