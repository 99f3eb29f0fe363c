/*
 * Holds the current user id process-wide; it starts as "0" until set.
 */
package ph.valvato.mcdelivery.utils

import android.util.Log

object UserID {
    var currentUserId: String = "0"

    fun setUserId(userId: String) {
        Log.i("CUSTOM_TAGS", "set id $userId")
        currentUserId = userId
    }
}
