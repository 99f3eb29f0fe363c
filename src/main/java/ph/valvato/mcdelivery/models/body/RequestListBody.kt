/*
 * Gson request body holding one required request_list string, with no default.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class RequestListBody (
    @SerializedName("request_list")
    var request_list: String
) : BaseModel
