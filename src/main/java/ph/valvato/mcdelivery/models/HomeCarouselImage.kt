/*
 * Wraps a single Int image value as a BaseModel item.
 */
package ph.valvato.mcdelivery.models

import ph.valvato.mcdelivery.models.base.BaseModel

data class HomeCarouselImage(
    val image: Int
): BaseModel
