/*
 * Request body for Gson that pairs one food package description with a list of recipients, under
 * snake_case keys.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class STMComputationBody(
    @SerializedName("food_package_detail")
    val foodPackageDetail: FoodPackageDetail,
    @SerializedName("recipient_detail")
    val recipientDetail: List<ComputationRecipientDetail>
) : BaseModel
