/*
 * Bundles three reference strings that Gson maps to snake_case JSON keys. Kotlin declares all
 * three non-null, so callers must supply each one.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerInfo
(
    @SerializedName("client_reference_number")
    val clientReferenceNumber: String,
    @SerializedName("gcash_acquirement_id")
    val gCashAcquirementId: String,
    @SerializedName("paymaya_checkout_id")
    val payMayaCheckoutId: String
) : BaseModel
