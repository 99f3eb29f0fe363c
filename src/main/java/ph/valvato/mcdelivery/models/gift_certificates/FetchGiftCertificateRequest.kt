package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-null, so a search needs a store ID.
 */
data class FetchGiftCertificateRequest(
    @field:b_2("search") val searchText: String,
    @field:b_2("store_id") val storeId: String
) : BaseModel
