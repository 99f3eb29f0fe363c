/*
 * Holds one gift certificate code and, when invoked on mutable preferences, stores it unchanged
 * under the gift certificate key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveGiftCertificateCode2(private val giftCertificateCode: String) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.GIFT_CERTIFICATE_CODE, giftCertificateCode
        )
    }
}
