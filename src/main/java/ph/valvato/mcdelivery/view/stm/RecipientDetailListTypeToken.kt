package ph.valvato.mcdelivery.view.stm

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail

// Captures the generic list type for Gson deserialization of recipient details.
class RecipientDetailListTypeToken : TypeToken<ArrayList<RecipientDetail>>() {}
