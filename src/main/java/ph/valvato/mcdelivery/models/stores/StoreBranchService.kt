package ph.valvato.mcdelivery.models.stores

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds both the master service id and the nested record; nothing here checks they match.
 */
data class StoreBranchService(
	@field:b_2(value ="id")val id: Int,
	@field:b_2(value ="status")val status: Int,
	@field:b_2(value ="store_branch_id")val storeBranchId: Int,
	@field:b_2(value ="store_master_service_id")val storeMasterServiceId: Int,
	@field:b_2(value ="store_master_services")val storeMasterServices: StoreMasterServices
) : BaseModel
