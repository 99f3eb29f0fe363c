/*
 * Groups StmProduct entries under an id, a name, two image paths and a Schedule, all read from
 * JSON by Gson.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only cmsFoodScheduleId is typed as nullable, so callers must handle its null case.
 */
data class GetProductListStmData(
    @SerializedName("cms_food_schedule_id") val cmsFoodScheduleId: Int?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("products") val products: List<StmProduct>,
    @SerializedName("menu_image_path") val menuImagePath: String,
    @SerializedName("homepage_image_path") val homepageImagePath: String,
    @SerializedName("schedule") val schedule: Schedule
) : BaseModel
