package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Order detail history response.
 *
 * @property data Data for the order details history.
 * @property status Status of the response.
 * @property error Errors of the response.
 */
data class OrderDetailHistoryResponse(
    @JsonKey("data") val `data`: List<OrderDetailHistoryData>,
    @JsonKey("status") val status: Int,
    @JsonKey("error") val error: List<Any>
): BaseModel
