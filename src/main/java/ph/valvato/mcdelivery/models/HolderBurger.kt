package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only the plain id property has no SerializedName key. The "id" key sits on varianceWithItemId, and price is
 * a String.
 */
data class HolderBurger (
    var id : Int,
    @SerializedName("id")
    var varianceWithItemId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("image_path")
    var imagePath: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("cms_food_size")
    var cmsFoodSize: String,
    @SerializedName("cms_food_size_id")
    var cmsFoodSizeId: Int,
    @SerializedName("pos_code")
    var cmsProductPosCode: String,
    @SerializedName("cms_section_id")
    var cmsSectionId: Int,
    @SerializedName("cms_section_name")
    var cmsSectionName: String
) : BaseModel
