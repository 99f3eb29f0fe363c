/*
 * Ties a store branch to a master service from JSON, with both ids, a status and an embedded
 * StoreMasterServices object.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The nested type is StoreMasterServices, not the StoreMasterService that GetStoresResponse uses.
 */
data class StoreBranchService(
	@field:SerializedName(value ="id")val id: Int,
	@field:SerializedName(value ="status")val status: Int,
	@field:SerializedName(value ="store_branch_id")val storeBranchId: Int,
	@field:SerializedName(value ="store_master_service_id")val storeMasterServiceId: Int,
	@field:SerializedName(value ="store_master_services")val storeMasterServices: StoreMasterServices
) : BaseModel
