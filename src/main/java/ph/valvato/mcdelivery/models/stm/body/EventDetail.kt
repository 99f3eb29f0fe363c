package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Date and time stay plain strings; nothing here checks their format.
 */
data class EventDetail(
    @b_2("event_name") val eventName: String,
    @b_2("event_delivery_date") val eventDeliveryDate: String,
    @b_2("event_preferred_delivery_time") val eventPreferredDeliveryTime: String
): BaseModel
