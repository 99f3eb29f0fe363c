/*
 * Holds one entry of the data list in SwimLaneReponse. Gson maps each JSON key named in
 * SerializedName onto its field and builds the nested Schedule from the "schedule" object.
 */
package ph.valvato.mcdelivery.models.swim_lane

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Fields typed Any take any JSON value without conversion: Gson gives numbers as Double and
 * objects as maps, so callers must check the type before use.
 */
data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("cms_food_schedule_id")
    val cmsFoodScheduleId: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("publish_daily_start_time")
    val publishDailyStartTime: String,
    @SerializedName("publish_daily_end_time")
    val publishDailyEndTime: String,
    @SerializedName("menu_image_path")
    val menuImagePath: Any,
    @SerializedName("homepage_image_path")
    val homepageImagePath: Any,
    @SerializedName("is_publish_schedule")
    val isPublishSchedule: Int,
    @SerializedName("is_publish_daily")
    val isPublishDaily: Int,
    @SerializedName("alias_name")
    val aliasName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("schedule")
    val schedule: Schedule
):BaseModel
