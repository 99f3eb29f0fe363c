package ph.valvato.mcdelivery.models.stm

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * cmsFoodScheduleId is the only nullable field here, so products and schedule are never null.
 */
data class GetProductListStmData(
    @JsonField("cms_food_schedule_id") val cmsFoodScheduleId: Int?,
    @JsonField("id") val id: Int,
    @JsonField("name") val name: String,
    @JsonField("products") val products: List<StmProduct>,
    @JsonField("menu_image_path") val menuImagePath: String,
    @JsonField("homepage_image_path") val homepageImagePath: String,
    @JsonField("schedule") val schedule: Schedule
) : BaseModel
