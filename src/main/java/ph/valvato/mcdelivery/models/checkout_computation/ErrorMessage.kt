/*
 * Carries a checkout computation error as Gson-mapped fields; all are nullable, and expired_emails
 * holds strings, defaulting to an empty list when constructed directly.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("error_type") val errorType: String?,
    @SerializedName("expired_emails") val expiredEmails: List<String>? = listOf()
)
