package ph.valvato.mcdelivery.data

import android.content.Context
import android.content.SharedPreferences
import ph.valvato.mcdelivery.R

/**
 * Session values that the HTTP interceptors send with each request: auth token, gid and user id.
 * They live in the SharedPreferences file named after the app, which TrackOrderActivity clears
 * before it asks for a new token. Reads are synchronous, as the interceptors need them.
 */
class SessionManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    fun saveAuthToken(token: String?) {
        prefs.edit().putString(Constant.PREFERENCE_USER_TOKEN, token).apply()
    }

    fun fetchAuthToken(): String? = prefs.getString(Constant.PREFERENCE_USER_TOKEN, null)

    fun saveGidToken(gid: String?) {
        prefs.edit().putString(Constant.PREFERENCE_KEY_GID, gid).apply()
    }

    fun fetchGidToken(): String? = prefs.getString(Constant.PREFERENCE_KEY_GID, null)

    fun saveUserId(userId: String?) {
        prefs.edit().putString(Constant.PREFERENCE_USER_ID, userId).apply()
    }

    fun fetchUserId(): String? = prefs.getString(Constant.PREFERENCE_USER_ID, null)
}
