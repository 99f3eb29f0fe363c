/*
 * Gson model for a store-assignment reply, holding an error or message text, a status code and a
 * list of stores.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Gson cannot call this constructor, so the listOf() default applies only when the object is built
 * in Kotlin.
 */
data class AssignStoreResponse(
    @SerializedName("error", alternate = arrayOf("message"))
    var error: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("store_list")
    var storeList: List<Store> = listOf()
): BaseModel
