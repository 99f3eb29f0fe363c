/*
 * Request body for a gift certificate search, pairing the search text with a store id.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FetchGiftCertificateRequest(
    @field:SerializedName("search") val searchText: String,
    @field:SerializedName("store_id") val storeId: String
) : BaseModel
