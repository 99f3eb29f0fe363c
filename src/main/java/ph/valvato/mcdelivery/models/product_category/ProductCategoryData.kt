/*
 * Holds one product category parsed by Gson: image paths, a name, publish flags, a daily start and
 * end time, and a nested Schedule.
 */
package ph.valvato.mcdelivery.models.product_category

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The publish flags arrive as Int and the times as String, and nothing here parses or checks them.
 */
data class ProductCategoryData(

    @SerializedName("homepage_image_path")
    val homepageImagePath: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("is_publish_daily")
    val isPublishDaily: Int,

    @SerializedName("is_publish_schedule")
    val isPublishSchedule: Int,

    @SerializedName("menu_image_path")
    val menuImagePath: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("publish_daily_end_time")
    val publishDailyEndTime: String,

    @SerializedName("publish_daily_start_time")
    val publishDailyStartTime: String,

    @SerializedName("schedule")
    val schedule: Schedule

) : BaseModel
