package ph.valvato.mcdelivery.models.stores

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Latitude and longitude are Strings and must be converted before numeric use. Operating hours and
 * services are lists and may be empty. The temporary status is non-null, single and required.
 */
data class StoresData(
    @JsonKey("address_detail")
    val addressDetail: String,
    @JsonKey("branch_location")
    val branchLocation: String,
    @JsonKey("branch_name")
    val branchName: String,
    @JsonKey("hotline_no")
    val hotLineNumber: String,
    @JsonKey("id")
    val id: Int,
    @JsonKey("latitude")
    val latitude: String,
    @JsonKey("longitude")
    val longitude: String,
    @JsonKey("store_branch_code")
    val storeBranchCode: String,
    @JsonKey("store_branch_operating_hours")
    val storeBranchOperatingHours: List<StoreBranchOperatingHour>,
    @JsonKey("store_branch_operating_temporary_status")
    val storeBranchOperatingTemporaryStatus: StoreBranchOperatingTemporaryStatus,
    @JsonKey("store_branch_services")
    val storeBranchServices: List<StoreBranchService>
): BaseModel
