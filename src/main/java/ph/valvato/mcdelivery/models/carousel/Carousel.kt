package ph.valvato.mcdelivery.models.carousel

import m3.b_2

import ph.valvato.mcdelivery.models.PushNotificationData

/**
 * Extends PushNotificationData, so an item can be passed wherever that type is accepted.
 */
data class Carousel(
    @b_2("carousel_id")
    val carouselId: Int,
    @b_2("cms_image_id")
    val cmsImageId: Int,
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("path")
    val path: String
) : PushNotificationData()
