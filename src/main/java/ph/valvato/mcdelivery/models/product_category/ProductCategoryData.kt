package ph.valvato.mcdelivery.models.product_category

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The publish flags are Ints and the daily start and end times are Strings; nothing here parses
 * them or checks them against schedule.
 */
data class ProductCategoryData(

    @b_2("homepage_image_path")
    val homepageImagePath: String,

    @b_2("id")
    val id: Int,

    @b_2("is_publish_daily")
    val isPublishDaily: Int,

    @b_2("is_publish_schedule")
    val isPublishSchedule: Int,

    @b_2("menu_image_path")
    val menuImagePath: String,

    @b_2("name")
    val name: String,

    @b_2("publish_daily_end_time")
    val publishDailyEndTime: String,

    @b_2("publish_daily_start_time")
    val publishDailyStartTime: String,

    @b_2("schedule")
    val schedule: Schedule

) : BaseModel
