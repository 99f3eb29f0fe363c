package ph.valvato.mcdelivery.models.base

import m3.b_2

open class BaseWrapper<T> : BaseModel {

    /**
     * Status and message keep these defaults until assigned.
     */
    @b_2("status")
    var status = 0

    @b_2("message")
    var message = ""
}
