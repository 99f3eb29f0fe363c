/*
 * Holds one carousel entry that Gson fills from JSON keys such as carousel_id and path, and that
 * can be passed wherever PushNotificationData is expected.
 */
package ph.valvato.mcdelivery.models.carousel

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.PushNotificationData

data class Carousel(
    @SerializedName("carousel_id")
    val carouselId: Int,
    @SerializedName("cms_image_id")
    val cmsImageId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String
) : PushNotificationData()
