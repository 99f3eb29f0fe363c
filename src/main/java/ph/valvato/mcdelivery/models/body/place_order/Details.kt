package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2

/**
 * This is a plain class and not a BaseModel, so equality is by reference. isVerified and
 * isTemporary are Int flags defaulting to 0, while isSelected and isExpired default to true.
 * tmpExpiration, emailAddress and userId have no default and must be passed even when null.
 */
class Details(
    @b_2("id") var id: String,
    @b_2("name") var name: String,
    @b_2("type_id") var typeId: String?,
    @b_2("isSelected") var isSelected: Boolean = true,
    @b_2("is_verified") var isVerified: Int = 0,
    @b_2("type") var discountIdType: String = "",
    @b_2("id_type") var supportingGovtIdType: String = "",
    @b_2("id_number") var submittedGovtIdNumber: String = "",
    @b_2("expiration_date") var expirationDate: String? = null,
    @b_2("status") var status: String = "",
    @b_2("is_temporary") var isTemporary: Int = 0,
    @b_2("denied_reason") val deniedReason: String? = null,
    @b_2("is_expired") var isExpired: Boolean = true,
    @b_2("isAddedNew") var isAddedNew: Boolean = true,
    @b_2("tmp_expiration") val tmpExpiration: String?,
    @b_2("email_address") val emailAddress: String?,
    @b_2("user_id") val userId: Int?
)
