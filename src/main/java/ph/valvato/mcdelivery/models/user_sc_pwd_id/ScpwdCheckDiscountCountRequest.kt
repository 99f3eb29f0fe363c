/*
 * Request body holding the user and store ids, serialized by Gson as user_id and store_id.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ScpwdCheckDiscountCountRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("store_id") val storeId: Int,
): BaseModel
