package ph.valvato.mcdelivery.models.stm.body

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

data class RecipientDetail(
    @JsonField("firstname")
    val firstname: String,
    @JsonField("lastname")
    val lastname: String,
    @JsonField("mobile_no")
    val mobileNo: String,
    @JsonField("email_address")
    val emailAddress: String,
    @JsonField("house_no")
    val house_no: String,
    @JsonField("street")
    val street: String,
    @JsonField("subdivision")
    val subdivision: String,
    @JsonField("barangay")
    val barangay: String,
    @JsonField("city")
    val city: String,
    @JsonField("landmark")
    val landmark: String,
    @JsonField("notes_to_rider")
    val notesToRider: String,
    @JsonField("longitude")
    val longitude: Double,
    @JsonField("latitude")
    val latitude: Double,
    @JsonField("food_quantity")
    val foodQuantity: Int,
    @JsonField("tendered_amount")
    val tenderedAmount: Int,
    @JsonField("order_amount")
    val orderAmount: Int,
    @JsonField("delivery_address_detail")
    val deliveryAddressDetail: DeliveryAddressDetail,
    @JsonField("store_detail")
    val storeDetail: StoreDetail
) : BaseModel
