package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only type is required; each detail list defaults to null when omitted.
 */
data class ScpwdCredential(

    @b_2("details")
    val details: List<Details>? = null,

    @b_2("details_sc")
    val detailSc: List<Details>? = null,

    @b_2("details_pwd")
    val detailsPwd: List<Details>? = null,

    @b_2("type")
    val type: String
) : BaseModel
