/*
 * Describes one add-on item of a food product, mapped from JSON keys through SerializedName, with
 * the JSON name stored as itemName. It carries image paths per platform and a bindable quantity
 * that starts at 1 and calls notifyChange on each assignment.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodAddon(
    @SerializedName("addon_max_count")
    val addonMaxCount: Int,
    @SerializedName("cms_addon_id")
    val cmsAddonId: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_available")
    val isAvailable: Int,
    @SerializedName("max_food_quantity")
    val maxFoodQuantity: Int?,
    @SerializedName("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @SerializedName("mobile_image_path")
    val mobileImagePath: String,
    @SerializedName("name")
    val itemName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("web_image_path")
    val webImagePath: String,
) : BaseModel{
    /**
     * This is a body property, so two add-ons that differ only in quantity still compare equal and
     * share a hashCode.
     */
    @Bindable
    @SerializedName("qty")
    var quantity: Int = 1
        set(value) {
            field = value
            notifyChange()
        }
}
