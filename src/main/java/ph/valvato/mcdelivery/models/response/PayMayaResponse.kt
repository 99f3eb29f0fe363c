/*
 * Gson maps this PayMaya checkout reply, which holds the checkout id, client reference number and
 * status. redirectUrl also accepts a "message" key, so it may hold message text rather than a
 * link.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class PayMayaResponse(
    @field:SerializedName("checkoutId")
    val checkoutId: String,
    @field:SerializedName("client_reference_number")
    val clientReferenceNumber: String,
    @field:SerializedName(value = "redirectUrl", alternate = ["message"])
    val redirectUrl: String,
    @field:SerializedName("status")
    val status: Int
) : BaseModel
