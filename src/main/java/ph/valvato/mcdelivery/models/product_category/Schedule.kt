package ph.valvato.mcdelivery.models.product_category

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Start and end times stay plain Strings; no order between them is enforced.
 */
data class Schedule(

    @b_2("end_time")
    val endTime: String,

    @b_2("schedule_name")
    val scheduleName: String,

    @b_2("start_time")
    val startTime: String

) : BaseModel
