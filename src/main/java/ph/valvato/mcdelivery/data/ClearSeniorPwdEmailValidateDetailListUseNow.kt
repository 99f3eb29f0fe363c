package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

/** Actual implementation for [UserRepository.clearSeniorPwdEmailValidateDetailListUseNow]; one function per file. */
internal fun clearSeniorPwdEmailValidateDetailListUseNow(preferences: MutablePreferences) {
    // The delete and clear helpers read an empty string back as an empty list.
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL_LIST_USE_NOW] = ""
}
