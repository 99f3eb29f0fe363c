/*
 * Carries an event's name, delivery date and preferred delivery time as one JSON object, keyed by
 * the @SerializedName names.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The date and time are kept as plain strings, with no parsing here.
 */
data class EventDetail(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("event_delivery_date") val eventDeliveryDate: String,
    @SerializedName("event_preferred_delivery_time") val eventPreferredDeliveryTime: String
): BaseModel
