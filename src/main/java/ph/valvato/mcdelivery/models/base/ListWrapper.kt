/*
 * Adds to BaseWrapper a list of T read from the store_list key.
 */
package ph.valvato.mcdelivery.models.base

import com.google.gson.annotations.SerializedName

class ListWrapper<T> : BaseWrapper<T>(), BaseModel {

    @SerializedName("store_list")
    var dataList = listOf<T>()
}
