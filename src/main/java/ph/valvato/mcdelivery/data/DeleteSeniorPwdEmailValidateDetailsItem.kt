/*
 * Removes one details-list entry by position, then drops every use-now entry that shares that
 * entry's otherEmailAddress, so both lists change together in one preferences edit.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

/** Actual implementation for [UserRepository.deleteSeniorPwdEmailValidateDetailsItem]; one function per file. */
internal fun deleteSeniorPwdEmailValidateDetailsItem(preferences: MutablePreferences, index: Int) {
    val cachedList = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
    val jsonString = preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST]
    if (!jsonString.isNullOrEmpty()) {
        val listType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        cachedList.addAll(Gson().fromJson(jsonString, listType))
    }

    // An index at or past the end returns before anything is written, leaving both keys unchanged;
    // with an empty list, any index of zero or more returns here.
    if (index >= cachedList.size) return

    // The email is read before removeAt because, after removal, later entries shift down and this
    // index no longer holds the deleted entry.
    val deletedEmail = cachedList[index].otherEmailAddress
    cachedList.removeAt(index)
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST] = Gson().toJson(cachedList)

    val cachedUseNowList = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
    val useNowJson = preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW]
    if (!useNowJson.isNullOrEmpty()) {
        val useNowType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        cachedUseNowList.addAll(Gson().fromJson(useNowJson, useNowType))
    }

    // Matches by email, not by position: deleting a details entry whose email is E removes every
    // use-now entry with E, wherever it sits.
    val updatedUseNow = cachedUseNowList.filter { it.otherEmailAddress != deletedEmail }
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = Gson().toJson(updatedUseNow)
}
