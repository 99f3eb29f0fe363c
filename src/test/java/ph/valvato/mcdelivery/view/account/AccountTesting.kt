package ph.valvato.mcdelivery.view.account

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.splash.StartRunTest

/** Runs the main looper (delayed posts too) until [done] gives a value; requests answer on it. */
fun <T : Any> awaitMain(timeoutMs: Long = 30_000, done: () -> T?): T = StartRunTest.awaitMain(timeoutMs, done)

/** The resumed fragment of type [F] shown by the nav host [hostId] of this activity. */
inline fun <reified F : Fragment> FragmentActivity.shownFragment(hostId: Int): F = awaitMain {
    supportFragmentManager.findFragmentById(hostId)?.childFragmentManager?.fragments
        ?.filterIsInstance<F>()?.firstOrNull()?.takeIf { it.isResumed }
}

/** The visible texts of a screen, in layout order. */
fun Activity.texts(): List<String> = window.decorView.texts()

/** The visible texts of the dialog shown last, if one is showing. */
fun dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts() ?: emptyList()

fun View.texts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return texts
}

/** Wi-Fi connected, with the type name that the app's connection check reads. */
fun deviceOnline() {
    val wifi = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
    )
    ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
}

/**
 * A user signed in by e-mail as the log-in screen leaves one: the session tokens, the ids and
 * names, the log-in flags and the profile; with [storeId], also bound to that store for delivery
 * (as the location set-up leaves it). Returns the user id.
 */
fun signIn(email: String = "juan@example.com", storeId: Int? = null): String = runBlocking {
    deviceOnline()
    val app = RuntimeEnvironment.getApplication()
    val login = LoginRepository(app).postEmailLogin(EmailLoginBody(email, "Password123")).body()!!
    SessionManager(app).apply {
        saveAuthToken(login.accessToken)
        saveGidToken(login.gid)
        saveUserId(login.userId)
    }
    UserRepository(app).apply {
        saveUserIdData(login.userId)
        saveFirstNameData(login.firstName)
        saveLastNameData(login.lastName)
        saveLoginEmailData(login.emailAddress)
        saveUserTypeLogin("Email")
        saveEmailLogin(true)
        saveLogin(true)
        saveUserProfile(MoreRepository(app).getUserDataProfile(UserIdBody(login.userId)).body()!!)
        if (storeId != null) {
            val place = DeliveryAddress("0", "Office", 1, "Makati City", "Ayala Triangle Gardens, Makati", "121.0235", "14.5571",
                "delivery", 1, "normal", "1000-01-01 00:00:00", "1000-01-01 00:00:00")
            val store = StoreBranch(storeId, "", "", "", "", "", "", "", "", "")
            LocationRepository(app).postUserStoreBind(AddStoreBindBody(login.userId.toInt(), place, store))
            saveUserStoreBind(LocationRepository(app).postGetUserStoreBind(UserIdBody(login.userId)).body()!!)
        }
    }
    login.userId
}
