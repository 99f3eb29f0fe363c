/*
 * Holds one branch time window read from JSON, tying a branch id to a StoreMasterOperatingHours id
 * and an embedded StoreMasterOperatingHours object.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * timeFrom and timeTo stay raw strings, and nothing here parses them.
 */
data class StoreBranchOperatingHour(
	@field:SerializedName(value ="status")val status: Int,
	@field:SerializedName(value ="store_branch_id")val storeBranchId: Int,
	@field:SerializedName(value ="store_master_operating_hour_id")val storeMasterOperatingHourId: Int,
	@field:SerializedName(value ="store_master_operating_hours")val storeMasterOperatingHours: StoreMasterOperatingHours,
	@field:SerializedName(value ="time_from")val timeFrom: String,
	@field:SerializedName(value ="time_to")val timeTo: String
) : BaseModel
