/*
 * Models one section of a meal layout, with its id, labels, a size flag held as Int and an option
 * quantity.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * sequenceNo is Any?, so Gson keeps a JSON number as Double and a string as String.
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
    val sequenceNo: Any?,
    @SerializedName("size_label")
    val sizeLabel: String
): BaseModel
