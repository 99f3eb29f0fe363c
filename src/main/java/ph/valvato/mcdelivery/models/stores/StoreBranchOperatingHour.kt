package ph.valvato.mcdelivery.models.stores

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Times stay raw strings; nothing here parses them or checks that timeFrom precedes timeTo.
 */
data class StoreBranchOperatingHour(
	@field:b_2(value ="status")val status: Int,
	@field:b_2(value ="store_branch_id")val storeBranchId: Int,
	@field:b_2(value ="store_master_operating_hour_id")val storeMasterOperatingHourId: Int,
	@field:b_2(value ="store_master_operating_hours")val storeMasterOperatingHours: StoreMasterOperatingHours,
	@field:b_2(value ="time_from")val timeFrom: String,
	@field:b_2(value ="time_to")val timeTo: String
) : BaseModel
