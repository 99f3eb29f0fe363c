/*
 * Mutable Gson-mapped record of an id with its verification, status and expiry fields; unlike its
 * sibling models it is a plain class without BaseModel, so equality is by reference.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys: discountIdType reads "type", supportingGovtIdType
 * "id_type", submittedGovtIdNumber "id_number". The last three parameters have no default, so
 * Kotlin callers must pass them, even as null.
 */
class Details(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("type_id") var typeId: String?,
    @SerializedName("isSelected") var isSelected: Boolean = true,
    @SerializedName("is_verified") var isVerified: Int = 0,
    @SerializedName("type") var discountIdType: String = "",
    @SerializedName("id_type") var supportingGovtIdType: String = "",
    @SerializedName("id_number") var submittedGovtIdNumber: String = "",
    @SerializedName("expiration_date") var expirationDate: String? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("is_temporary") var isTemporary: Int = 0,
    @SerializedName("denied_reason") val deniedReason: String? = null,
    @SerializedName("is_expired") var isExpired: Boolean = true,
    @SerializedName("isAddedNew") var isAddedNew: Boolean = true,
    @SerializedName("tmp_expiration") val tmpExpiration: String?,
    @SerializedName("email_address") val emailAddress: String?,
    @SerializedName("user_id") val userId: Int?
)
