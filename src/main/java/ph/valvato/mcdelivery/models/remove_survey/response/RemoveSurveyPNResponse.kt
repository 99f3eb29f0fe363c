/*
 * Wrapper, serializable by kotlinx, whose data field nests the Data payload object.
 */
package ph.valvato.mcdelivery.models.remove_survey.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoveSurveyPNResponse(
    val `data`: Data
)
