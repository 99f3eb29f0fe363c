package ph.valvato.mcdelivery.models.response.favorites

import serialization.JsonField

/**
 * Same two fields as CreateFavoritesResponse; no payload comes back.
 */
data class DeleteFavoritesResponse(
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int
)
