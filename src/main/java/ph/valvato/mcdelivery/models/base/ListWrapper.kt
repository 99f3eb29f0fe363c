package ph.valvato.mcdelivery.models.base

import m3.b_2

class ListWrapper<T> : BaseWrapper<T>(), BaseModel {

    /**
     * Starts as an empty list of T until assigned.
     */
    @b_2("store_list")
    var dataList = listOf<T>()
}
