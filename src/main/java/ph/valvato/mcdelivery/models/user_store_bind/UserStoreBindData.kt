/*
 * Pairs a user id with one delivery address and one store branch, read from nested JSON objects.
 */
package ph.valvato.mcdelivery.models.user_store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isExpired stays the raw integer, not a Boolean.
 */
data class UserStoreBindData(
    @SerializedName("user_id") val userId: String,
    @SerializedName("delivery_address") val deliveryAddress: DeliveryAddress,
    @SerializedName("store_branch") val storeBranch: StoreBranch,
    @SerializedName("is_expired_storebind") val isExpired: Int
):BaseModel
