package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import q6.b

/**
 * data is a list even for one product and may be empty.
 */
data class ProductDetailsResponse(
    @b("data")
    val data: List<ProductDetailsData>,
    @b("message")
    val message: String,
    @b("status")
    val status: Int,
    @b("error")
    val error: String
) : BaseModel
