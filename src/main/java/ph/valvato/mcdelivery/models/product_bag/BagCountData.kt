package ph.valvato.mcdelivery.models.product_bag

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Carries a bag count as a mutable string, defaulting to "0".
 */
data class BagCountData(
    @field:SerializedName("bag_count")
    var bagCount: String = "0",
) : BaseModel
