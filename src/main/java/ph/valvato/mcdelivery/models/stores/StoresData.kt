/*
 * Maps one store branch's JSON object through Gson into address, name, hotline, coordinates and
 * branch code, together with nested operating hours, a temporary status and a list of services.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Latitude and longitude come in as strings, so any map or distance code must parse them to
 * numbers first, and a malformed value fails there, not while the JSON is read.
 */
data class StoresData(
    @SerializedName("address_detail")
    val addressDetail: String,
    @SerializedName("branch_location")
    val branchLocation: String,
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("hotline_no")
    val hotLineNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("store_branch_code")
    val storeBranchCode: String,
    @SerializedName("store_branch_operating_hours")
    val storeBranchOperatingHours: List<StoreBranchOperatingHour>,
    @SerializedName("store_branch_operating_temporary_status")
    val storeBranchOperatingTemporaryStatus: StoreBranchOperatingTemporaryStatus,
    @SerializedName("store_branch_services")
    val storeBranchServices: List<StoreBranchService>
): BaseModel
