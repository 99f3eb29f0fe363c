/*
 * Removes every entry whose otherEmailAddress equals the given email from both the details list
 * and the use-now list, decoding each stored JSON array, filtering it and writing it back.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

/** Actual implementation for [UserRepository.deleteSeniorPwdEmailValidateDetailsItemByEmail]; one function per file. */
internal fun deleteSeniorPwdEmailValidateDetailsItemByEmail(
    preferences: MutablePreferences,
    email: String,
) {
    val cachedList = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
    val jsonString = preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST]
    // Missing or empty JSON is treated as an empty list, so the key is rewritten as "[]".
    if (!jsonString.isNullOrEmpty()) {
        val listType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        cachedList.addAll(Gson().fromJson(jsonString, listType))
    }

    // Unlike the index-based delete, this never returns early: an email that matches nothing still
    // rewrites both keys, re-encoding their current contents.
    val updatedList = cachedList.filter { it.otherEmailAddress != email }
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST] = Gson().toJson(updatedList)

    val cachedUseNowList = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
    val useNowJson = preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW]
    if (!useNowJson.isNullOrEmpty()) {
        val useNowType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        cachedUseNowList.addAll(Gson().fromJson(useNowJson, useNowType))
    }

    // Every match goes: two use-now entries with the same email are both removed.
    val updatedUseNow = cachedUseNowList.filter { it.otherEmailAddress != email }
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = Gson().toJson(updatedUseNow)
}
