package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodAddon(
    @JsonName("addon_max_count")
    val addonMaxCount: Int,
    @JsonName("cms_addon_id")
    val cmsAddonId: Any?,
    @JsonName("id")
    val id: Int,
    @JsonName("is_available")
    val isAvailable: Int,
    @JsonName("max_food_quantity")
    val maxFoodQuantity: Int?,
    @JsonName("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @JsonName("mobile_image_path")
    val mobileImagePath: String,
    @JsonName("name")
    val itemName: String,
    @JsonName("pos_code")
    val posCode: String,
    @JsonName("price")
    val price: String?,
    @JsonName("web_image_path")
    val webImagePath: String,
) : BaseModel{
    /**
     * Outside the constructor, so data-class equals, hashCode, toString and copy skip quantity; a
     * copy starts back at 1.
     */
    @Bindable
    @JsonName("qty")
    var quantity: Int = 1
        set(value) {
            field = value
            // Notified after the assignment so listeners see the updated quantity.
            notifyChange()
        }
}
