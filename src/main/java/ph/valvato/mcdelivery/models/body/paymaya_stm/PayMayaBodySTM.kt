/*
 * Builds the top-level request body that Gson turns into JSON, writing each property under its
 * @SerializedName key. The nested BillDetail, CustomerDetail and RedirectUrl become JSON
 * sub-objects, and the ProductItem list becomes an array.
 */
package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.paymaya.CustomerDetail
import ph.valvato.mcdelivery.models.body.paymaya.RedirectUrl
import com.google.gson.annotations.SerializedName

/**
 * The lat and lon coordinates are Strings, so they are sent as JSON strings. Every property is
 * non-null in Kotlin, so a caller must supply each one.
 */
data class PayMayaBodySTM(
    @field:SerializedName("lon")
    val lon: String,
    @field:SerializedName("lat")
    val lat: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("store_code")
    val storeCode: String,
    @field:SerializedName("app_type")
    val appType: String,
    @field:SerializedName("order_type")
    val orderType: String,
    @field:SerializedName("bill_detail")
    val billDetail: BillDetail,
    @field:SerializedName("customer_detail")
    val customerDetail: CustomerDetail,
    @field:SerializedName("product_item")
    val productItem: List<ProductItem>,
    @field:SerializedName("redirect_url")
    val redirectUrl: RedirectUrl
) : BaseModel
