/*
 * Wraps the category list response, where Gson fills data with ProductCategoryData entries beside
 * the message and Int status.
 */
package ph.valvato.mcdelivery.models.product_category

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class ProductCategoryResponse(

    @SerializedName("data")
    val data : List<ProductCategoryData>,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Int

) : BaseModel
