/*
 * Status code and nullable discounted-item count returned by the discount-count check, mapped from
 * JSON by Gson.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ScPwdCheckDiscountCountResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("discounted_item_count") val discountedItemCount: Int? = 0,
) : BaseModel
