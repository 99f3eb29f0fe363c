/*
 * Payload, serializable by kotlinx, with a single required cancelJobMessage string.
 */
package ph.valvato.mcdelivery.models.remove_survey.response

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val cancelJobMessage: String
)
