/*
 * Holds one item listed with a product, filled by Gson from JSON keys that mostly match the Kotlin
 * names.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The pos_code key fills cmsProductPosCode. Price comes as a String, not a number, and must be
 * parsed before arithmetic. isAvailable is the only nullable field.
 */
data class WithItem(
    @SerializedName("cms_food_size")
    val cmsFoodSize: String,
    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @SerializedName("pos_code")
    val cmsProductPosCode: String,
    @SerializedName("cms_section_id")
    val cmsSectionId: Int,
    @SerializedName("cms_section_name")
    val cmsSectionName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel
