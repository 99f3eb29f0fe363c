package ph.valvato.mcdelivery.models

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * contactNumber is a var, so equality and hash change whenever it is reassigned.
 */
data class ContactNumber(

    @b_2("contact_number")
    var contactNumber: String,
) : BaseModel
