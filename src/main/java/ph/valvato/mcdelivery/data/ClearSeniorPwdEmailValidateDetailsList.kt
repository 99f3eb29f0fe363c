/*
 * Empties both the use-now list and the details list in one edit; the delete functions check
 * isNullOrEmpty, so they read these values as no entries.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

/** Actual implementation for [UserRepository.clearSeniorPwdEmailValidateDetailsList]; one function per file. */
internal fun clearSeniorPwdEmailValidateDetailsList(preferences: MutablePreferences) {
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = ""
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST] = ""
}
