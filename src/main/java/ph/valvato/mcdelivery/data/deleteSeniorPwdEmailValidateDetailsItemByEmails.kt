/*
 * Removes every item whose otherEmailAddress equals one of the given emails from two JSON-encoded
 * lists of SeniorPwdDiscountRegisteredDetailItem kept in preferences, then writes each list back.
 * Both lists go through the same steps in turn: read the string, parse it with Gson, filter, and
 * serialize.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

suspend fun MutablePreferences.deleteSeniorPwdEmailValidateDetailsItemByEmails(
    emails: List<String>
) {
    val seniorPwdDetails: MutableList<SeniorPwdDiscountRegisteredDetailItem> = mutableListOf()

    val seniorPwdDetailString = this[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST]

    // A missing or empty entry leaves the list empty, so the write below stores an empty JSON
    // array under that key.
    if (!seniorPwdDetailString.isNullOrEmpty()) {
        val type = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        seniorPwdDetails.addAll(Gson().fromJson(seniorPwdDetailString, type))
    }

    // Matching is exact string equality: with emails ["a@x"], items holding "a@x" and "A@x" leave
    // only "A@x". An empty emails list removes nothing.
    val filteredDetails =
        seniorPwdDetails.filterNot { item -> emails.any { it == item.otherEmailAddress } }


    this[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST] = Gson().toJson(filteredDetails.toMutableList())

    val seniorPwdDetailsUseNow: MutableList<SeniorPwdDiscountRegisteredDetailItem> = mutableListOf()
    val seniorPwdDetailsUseNowString = this[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW]

    if (!seniorPwdDetailsUseNowString.isNullOrEmpty()) {
        val type = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        seniorPwdDetailsUseNow.addAll(Gson().fromJson<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>(seniorPwdDetailsUseNowString, type))
    }

    val filteredDetailsUseNow =
        seniorPwdDetailsUseNow.filterNot { item -> emails.any { it == item.otherEmailAddress } }


    this[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = Gson().toJson(filteredDetailsUseNow.toMutableList())
}
