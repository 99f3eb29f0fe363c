/*
 * Holds one section of a meal layout, which Gson fills from the snake_case JSON keys named in each
 * @SerializedName.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * isHasSize stays the Int that the JSON sends, and sizeLabel is the only field that may be null.
 */
data class LayoutSection(
    @SerializedName("cms_section_id")
    val cmsSectionId: Int,
    @SerializedName("cms_section_name")
    val cmsSectionName: String,
    @SerializedName("is_has_size")
    val isHasSize: Int,
    @SerializedName("meal_option_quanity")
    val mealOptionQuanity: Int,
    @SerializedName("section_label")
    val sectionLabel: String,
    @SerializedName("sequence_no")
    val sequenceNo: Int,
    @SerializedName("size_label")
    val sizeLabel: String?
)
