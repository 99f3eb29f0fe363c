package ph.valvato.mcdelivery.models.product_category

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds the category list together with its message and numeric status.
 */
data class ProductCategoryResponse(

    @b_2("data")
    val data : List<ProductCategoryData>,

    @b_2("message")
    val message: String,

    @b_2("status")
    val status: Int

) : BaseModel
