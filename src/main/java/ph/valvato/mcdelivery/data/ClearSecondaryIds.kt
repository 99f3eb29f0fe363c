/*
 * Strips every non-primary entry from the use-now list and empties the details list, decoding the
 * stored JSON, filtering it and writing both keys back in the same preferences edit.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

/** Actual implementation for [UserRepository.clearSecondaryIds]; one function per file. */
internal fun clearSecondaryIds(preferences: MutablePreferences) {
    val cachedUseNowList = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
    val useNowJson = preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW]
    // Missing or empty JSON leaves the list empty, so "[]" is stored below.
    if (!useNowJson.isNullOrEmpty()) {
        val useNowType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        cachedUseNowList.addAll(Gson().fromJson(useNowJson, useNowType))
    }

    // Example: isPrimary flags true, false, true keep entries one and three, in their original
    // order.
    val primaryList = cachedUseNowList.filter { it.isPrimary }
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = Gson().toJson(primaryList)

    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST] = ""
}
