package ph.valvato.mcdelivery.models.body.gcash

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Sent as the nested object under GCashBody's redirect_url key.
 */
data class GCashRedirectUrl(
    @field:JsonName("success") val success: String,
    @field:JsonName("notification") val notification: String,
    @field:JsonName("cancel") val cancel: String
) : BaseModel
