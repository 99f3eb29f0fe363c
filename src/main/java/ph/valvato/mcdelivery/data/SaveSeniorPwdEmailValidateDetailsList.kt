/*
 * Adds one senior/PWD registered detail item to a JSON list kept in preferences: it decodes the
 * stored list, appends the item at the end, then writes the whole list back.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

fun MutablePreferences.saveSeniorPwdEmailValidateDetailsList(
    data: SeniorPwdDiscountRegisteredDetailItem
) {
    val list = arrayListOf<SeniorPwdDiscountRegisteredDetailItem>()
    // A missing key or an empty string starts a new list. Items are not checked for duplicates, so
    // the same item passed twice is stored twice.
    this[PreferenceKey.SENIORPWD_DETAILS_LIST]?.let { json ->
        if (json.isNotEmpty()) {
            val listType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
            val storedItems: ArrayList<SeniorPwdDiscountRegisteredDetailItem> = Gson().fromJson(json, listType)
            list.addAll(storedItems)
        }
    }
    list.add(data)
    this[PreferenceKey.SENIORPWD_DETAILS_LIST] = Gson().toJson(list)
}
