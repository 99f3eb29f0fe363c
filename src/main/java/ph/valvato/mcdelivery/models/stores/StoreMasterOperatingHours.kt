/*
 * Holds a master operating-hours entry from JSON, with its id and its days as one unparsed string.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class StoreMasterOperatingHours(
	@field:SerializedName(value ="days")val days: String,
	@field:SerializedName(value ="id")val id: Int
) : BaseModel
