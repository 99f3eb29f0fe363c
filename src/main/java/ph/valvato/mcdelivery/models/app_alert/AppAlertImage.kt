package ph.valvato.mcdelivery.models.app_alert

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only path is nullable; check it before loading the image.
 */
data class AppAlertImage(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("path")
    val path: String?
) : BaseModel
