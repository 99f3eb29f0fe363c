/*
 * Holds a branch's temporary-closure and 24-hour flags from JSON, keyed by branch id.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The flags stay Int rather than Boolean, and the date bounds are Any, so Gson stores whatever
 * JSON value arrives, such as a string or null.
 */
data class StoreBranchOperatingTemporaryStatus(
	@field:SerializedName(value ="is_open_24hours")val isOpen24hours: Int,
	@field:SerializedName(value ="is_temporary_closed")val isTemporaryClosed: Int,
	@field:SerializedName(value ="store_branch_id")val storeBranchId: Int,
	@field:SerializedName(value ="temporary_closed_date_from")val temporaryClosedDateFrom: Any,
	@field:SerializedName(value ="temporary_closed_date_to")val temporaryClosedDateTo: Any
) : BaseModel
