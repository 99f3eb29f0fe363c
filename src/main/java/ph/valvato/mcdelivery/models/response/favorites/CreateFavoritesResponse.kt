package ph.valvato.mcdelivery.models.response.favorites

import serialization.JsonField

/**
 * Holds only message and status; no created favorite is returned here.
 */
data class CreateFavoritesResponse(
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int
)
