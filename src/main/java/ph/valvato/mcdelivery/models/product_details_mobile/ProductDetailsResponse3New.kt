package ph.valvato.mcdelivery.models.product_details_mobile

import json.JsonField

/**
 * Top-level response envelope: a list of Data entries, a message and a status code.
 */
data class ProductDetailsResponse3New(
    @JsonField("data")
    val `data`: List<Data>,
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int
)
