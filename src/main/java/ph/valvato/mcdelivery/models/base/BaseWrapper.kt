/*
 * Generic response base that carries the status and message fields Gson reads from a response.
 */
package ph.valvato.mcdelivery.models.base

import com.google.gson.annotations.SerializedName

open class BaseWrapper<T> : BaseModel {

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message = ""
}
