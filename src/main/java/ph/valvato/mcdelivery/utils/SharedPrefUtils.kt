/*
 * Wipes every key in the private "checkout_address_details" preferences file; any Throwable is
 * printed and swallowed, so callers never see a failure.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPrefUtils {
    fun clearAddressSharedPref(context: Context) {
        try {
            val mAddressSharedPref: SharedPreferences =
                context.getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE)
            // apply writes to disk asynchronously, while the cleared values are visible in memory
            // at once.
            mAddressSharedPref.edit().clear().apply()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
