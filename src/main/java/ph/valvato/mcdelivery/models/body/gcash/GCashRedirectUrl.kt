/*
 * Groups the three URL strings that GCashBody sends nested under its redirect_url key.
 */
package ph.valvato.mcdelivery.models.body.gcash

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All three URLs are required non-null strings, because the constructor gives no default values.
 */
data class GCashRedirectUrl(
    @field:SerializedName("success") val success: String,
    @field:SerializedName("notification") val notification: String,
    @field:SerializedName("cancel") val cancel: String
) : BaseModel
