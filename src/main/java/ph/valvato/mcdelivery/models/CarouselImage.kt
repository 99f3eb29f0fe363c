/*
 * Wraps one Int image value for a carousel entry, typed as a BaseModel.
 */
package ph.valvato.mcdelivery.models

import ph.valvato.mcdelivery.models.base.BaseModel

data class CarouselImage(
    val image: Int,
) : BaseModel
