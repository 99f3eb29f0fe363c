/*
 * Holds the store-list reply that Gson fills from JSON, taking each property from the key named in
 * its SerializedName annotation.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The elements of availablePaymentMethod stay untyped, so callers must cast them.
 */
data class GetStoresResponse(
	@field:SerializedName(value ="available_payment_method")val availablePaymentMethod: List<Any>,
	@field:SerializedName(value ="data")val data: List<StoresData>,
	@field:SerializedName(value ="status")val status: Int,
	@field:SerializedName(value ="store_master_services")val storeMasterServices: List<StoreMasterService>
) : BaseModel
