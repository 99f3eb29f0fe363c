package ph.valvato.mcdelivery.models.stores

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Flags are Int, not Boolean, and the closed-date bounds are Any, so callers must check types.
 */
data class StoreBranchOperatingTemporaryStatus(
	@field:b_2(value ="is_open_24hours")val isOpen24hours: Int,
	@field:b_2(value ="is_temporary_closed")val isTemporaryClosed: Int,
	@field:b_2(value ="store_branch_id")val storeBranchId: Int,
	@field:b_2(value ="temporary_closed_date_from")val temporaryClosedDateFrom: Any,
	@field:b_2(value ="temporary_closed_date_to")val temporaryClosedDateTo: Any
) : BaseModel
