/*
 * Describes one item within a section, which Gson reads from JSON; the JSON key pos_code fills
 * cmsProductPosCode.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * isAvailable and price may be null; the "0" price default applies only when Kotlin code calls the
 * constructor without a price.
 */
data class WithItem(
    @SerializedName("cms_food_size")
    val cmsFoodSize: String,
    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @SerializedName("cms_section_id")
    val cmsSectionId: Int,
    @SerializedName("cms_section_name")
    val cmsSectionName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("is_available")
    val isAvailable: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val cmsProductPosCode: String,
    @SerializedName("price")
    val price: String? = "0"
)
