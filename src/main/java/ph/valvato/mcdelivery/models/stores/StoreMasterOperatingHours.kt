package ph.valvato.mcdelivery.models.stores

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Days arrive as one String; nothing here splits or validates it.
 */
data class StoreMasterOperatingHours(
	@field:b_2(value ="days")val days: String,
	@field:b_2(value ="id")val id: Int
) : BaseModel
