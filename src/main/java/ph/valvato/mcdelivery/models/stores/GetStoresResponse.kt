package ph.valvato.mcdelivery.models.stores

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Payment methods are typed as Any, so callers must check each element's type before use.
 */
data class GetStoresResponse(
	@field:b_2(value ="available_payment_method")val availablePaymentMethod: List<Any>,
	@field:b_2(value ="data")val data: List<StoresData>,
	@field:b_2(value ="status")val status: Int,
	@field:b_2(value ="store_master_services")val storeMasterServices: List<StoreMasterService>
) : BaseModel
