package ph.valvato.mcdelivery.models.stm.body

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Sends one food package detail together with a list of recipients under recipient_detail.
 */
data class STMComputationBody(
    @JsonField("food_package_detail")
    val foodPackageDetail: FoodPackageDetail,
    @JsonField("recipient_detail")
    val recipientDetail: List<ComputationRecipientDetail>
) : BaseModel
