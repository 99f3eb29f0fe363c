package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/*
* FOOD CART PAYLOAD
* */

data class CGFoodAlacarte(
    @SerializedName("food_alacarte_id") val foodAlacarteId: Int
) : BaseModel
