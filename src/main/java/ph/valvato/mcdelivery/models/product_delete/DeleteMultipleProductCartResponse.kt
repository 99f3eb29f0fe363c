package ph.valvato.mcdelivery.models.product_delete

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-null. status is a plain Int, not Boolean.
 */
data class DeleteMultipleProductCartResponse(
    @b_2("message")
    val message: String,
    @b_2("status")
    val status: Int
) : BaseModel
