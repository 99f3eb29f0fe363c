/*
 * Stores the invoice string under STM_INVOICE_NUMBER, replacing whatever value the key already
 * held.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveInvoiceNumber(invoice: String) {
    this[UserRepository.PreferenceKey.STM_INVOICE_NUMBER] = invoice
}
