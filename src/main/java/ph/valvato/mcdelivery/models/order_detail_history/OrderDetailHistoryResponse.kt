package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Order detail history response.
 *
 * @property data Data for the order details history.
 * @property status Status of the response.
 * @property error Errors of the response.
 */
data class OrderDetailHistoryResponse(
    @SerializedName("data") val `data`: List<OrderDetailHistoryData>,
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: List<Any>
): BaseModel
