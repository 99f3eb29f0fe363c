package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All three references are non-null, so a value must be passed for each one.
 */
data class CustomerInfo
(
    @b_2("client_reference_number")
    val clientReferenceNumber: String,
    @b_2("gcash_acquirement_id")
    val gCashAcquirementId: String,
    @b_2("paymaya_checkout_id")
    val payMayaCheckoutId: String
) : BaseModel
