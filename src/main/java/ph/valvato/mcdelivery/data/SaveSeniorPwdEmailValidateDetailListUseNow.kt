/*
 * Stores a list of senior/PWD registered detail items as one JSON string under the use-now key,
 * replacing any earlier value rather than merging with it.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

fun MutablePreferences.saveSeniorPwdEmailValidateDetailListUseNow(
    datas: ArrayList<SeniorPwdDiscountRegisteredDetailItem>
) {
    val list = arrayListOf<SeniorPwdDiscountRegisteredDetailItem>()
    list.addAll(datas)
    this[PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = Gson().toJson(list)
}
