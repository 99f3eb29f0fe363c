/*
 * Carries one contact number string, which Gson maps to and from the JSON key contact_number.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ContactNumber(

    @SerializedName("contact_number")
    var contactNumber: String,
) : BaseModel
