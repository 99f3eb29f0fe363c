/*
 * Gson maps each JSON key named in a @SerializedName annotation onto the matching property, so the
 * Kotlin names can differ from the keys, as backGroundColor does from background_color. Several
 * yes/no fields, such as has_background_color, is_published and is_set_daily, are held as Int
 * rather than Boolean. Dates and times stay as raw strings.
 */
package ph.valvato.mcdelivery.models.app_alert

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only background_color, daily_start_time, daily_end_time and image are declared nullable. The
 * nested AppAlertImage is read from the image key, and the class is typed as a BaseModel.
 */
data class AppAlert (

    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("link_to_page") val linkToPage: String,
    @SerializedName("description") val description: String,
    @SerializedName("background_color") val backGroundColor: String?,
    @SerializedName("has_background_color") val hasBackgroundColor: Int,
    @SerializedName("cms_image_id") val cmsImageId: Int,
    @SerializedName("trigger_page") val triggerPage: String,
    @SerializedName("trigger_cart_subtotal") val triggerCartSubTotal: Int,
    @SerializedName("minimum_subtotal") val minimumSubTotal: Int,
    @SerializedName("display") val display: String,
    @SerializedName("is_published") val isPublished: Int,
    @SerializedName("publish_start_date") val publishStartDate: String,
    @SerializedName("publish_start_time") val publishedStartTime: String,
    @SerializedName("publish_end_date") val publishedEndDate: String,
    @SerializedName("publish_end_time") val publishedEndTime: String,
    @SerializedName("is_published_once") val isPublishedOnce: Int,
    @SerializedName("status") val status: String,
    @SerializedName("maximum_sub_total") val maximumSubTotal: Int,
    @SerializedName("is_set_daily") val isSetDaily: Int,
    @SerializedName("daily_start_time") val dailyStartTime: String?,
    @SerializedName("daily_end_time") val dailyEndTime: String?,
    @SerializedName("image") val appAlertImage: AppAlertImage?
) : BaseModel
