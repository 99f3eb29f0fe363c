package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.paymaya.CustomerDetail
import ph.valvato.mcdelivery.models.body.paymaya.RedirectUrl
import m3.b_2

/**
 * Coordinates are held as Strings, not numbers. One BillDetail covers every entry in productItem,
 * and nothing here rejects an empty list.
 */
data class PayMayaBodySTM(
    @field:b_2("lon")
    val lon: String,
    @field:b_2("lat")
    val lat: String,
    @field:b_2("city")
    val city: String,
    @field:b_2("store_code")
    val storeCode: String,
    @field:b_2("app_type")
    val appType: String,
    @field:b_2("order_type")
    val orderType: String,
    @field:b_2("bill_detail")
    val billDetail: BillDetail,
    @field:b_2("customer_detail")
    val customerDetail: CustomerDetail,
    @field:b_2("product_item")
    val productItem: List<ProductItem>,
    @field:b_2("redirect_url")
    val redirectUrl: RedirectUrl
) : BaseModel
