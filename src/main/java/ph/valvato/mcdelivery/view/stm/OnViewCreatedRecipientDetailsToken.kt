/*
 * Gson type token for reading JSON into an ArrayList of RecipientDetail.
 */
package ph.valvato.mcdelivery.view.stm

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail
import java.util.ArrayList

class OnViewCreatedRecipientDetailsToken : TypeToken<ArrayList<RecipientDetail>>()
