package ph.valvato.mcdelivery.models.app_alert

import annotations.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AppAlert (

    @JsonName("id") val id: Int,
    @JsonName("title") val title: String,
    @JsonName("link_to_page") val linkToPage: String,
    @JsonName("description") val description: String,
    @JsonName("background_color") val backGroundColor: String?,
    @JsonName("has_background_color") val hasBackgroundColor: Int,
    @JsonName("cms_image_id") val cmsImageId: Int,
    @JsonName("trigger_page") val triggerPage: String,
    @JsonName("trigger_cart_subtotal") val triggerCartSubTotal: Int,
    @JsonName("minimum_subtotal") val minimumSubTotal: Int,
    @JsonName("display") val display: String,
    @JsonName("is_published") val isPublished: Int,
    @JsonName("publish_start_date") val publishStartDate: String,
    @JsonName("publish_start_time") val publishedStartTime: String,
    @JsonName("publish_end_date") val publishedEndDate: String,
    @JsonName("publish_end_time") val publishedEndTime: String,
    @JsonName("is_published_once") val isPublishedOnce: Int,
    @JsonName("status") val status: String,
    @JsonName("maximum_sub_total") val maximumSubTotal: Int,
    @JsonName("is_set_daily") val isSetDaily: Int,
    @JsonName("daily_start_time") val dailyStartTime: String?,
    @JsonName("daily_end_time") val dailyEndTime: String?,
    @JsonName("image") val appAlertImage: AppAlertImage?
) : BaseModel
