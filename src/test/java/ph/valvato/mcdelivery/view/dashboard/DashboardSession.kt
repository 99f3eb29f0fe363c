package ph.valvato.mcdelivery.view.dashboard

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkInfo
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.splash.StartRunTest
import java.net.HttpURLConnection
import java.net.URL

/**
 * The state a user reaches the dashboard with, made through the backend stand-in the way the
 * login and location screens make it: tokens, user type, store (a guest's local store, or an
 * account's store bind) and profile.
 */
object DashboardSession {
    private const val LAT = "14.5571"
    private const val LNG = "121.0235"

    /** The app checks connectivity by network type name, which Robolectric leaves unset: a connected Wi-Fi network. */
    fun online(app: Application) {
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ReflectionHelpers.setField(info, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info)
    }

    private fun assignedStore(app: Application): Store = runBlocking {
        LocationRepository(app).postAssignedStore(GetAssignedStoreBody("Makati City", LNG, LAT)).body()!!.storeList.first()
    }

    /** A guest ordering for delivery in Makati. */
    fun guest(app: Application): Store = runBlocking {
        online(app)
        val token = LoginRepository(app).postGuestRequestToken().body()!!
        SessionManager(app).apply { saveAuthToken(token.accessToken); saveGidToken(token.gid); saveUserId("") }
        val store = assignedStore(app)
        UserRepository(app).apply {
            saveUserTypeLogin("Guest")
            saveGuestLogin(true)
            saveUserIdData("-1")
            saveStoreBranchLocal(store)
            saveOrderTypeGuest("delivery")
            saveUserAddressConfirm("Ayala Triangle Gardens, Makati")
        }
        store
    }

    /** Logs [email] in and binds its first address to the assigned store; returns the user id. */
    fun user(app: Application, email: String = "juan@example.com"): String = runBlocking {
        online(app)
        val login = LoginRepository(app).postEmailLogin(EmailLoginBody(email, "Password123")).body()!!
        SessionManager(app).apply { saveAuthToken(login.accessToken); saveGidToken(login.gid); saveUserId(login.userId) }
        val store = assignedStore(app)
        val profile = MoreRepository(app).getUserDataProfile(UserIdBody(login.userId)).body()!!
        val address = profile.profile.deliveryAddress!!.first()
        LocationRepository(app).postUserStoreBind(
            AddStoreBindBody(
                login.userId.toInt(),
                DeliveryAddress(address.id, "residential", 1, "Makati City", address.addressLabel, LNG, LAT,
                    "delivery", 1, "normal", "1000-01-01 00:00:00", "1000-01-01 00:00:00"),
                StoreBranch(store.storeId.toInt(), store.storeCode, store.storeName, store.city, store.storeAddress,
                    store.coordinates, store.intersectStreet, store.relevance, store.rtaId, store.areaSubdDistrict)
            )
        )
        val bind = LocationRepository(app).postGetUserStoreBind(UserIdBody(login.userId)).body()!!
        UserRepository(app).apply {
            saveUserTypeLogin("Email")
            saveLogin(true)
            saveEmailLogin(true)
            saveUserIdData(login.userId)
            saveUserStoreBind(bind)
            saveUserProfile(profile)
            saveCouponId("0")
        }
        login.userId
    }

    /** Posts [json] to a backend path (as another device of the same account would), returning the answer. */
    fun post(base: String, path: String, json: String): String {
        val connection = URL(base + "api/v2/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /** Runs the main looper, delayed posts included, until [done] gives a value. */
    fun <T : Any> awaitMain(timeoutMs: Long = 30_000, done: () -> T?): T = StartRunTest.awaitMain(timeoutMs, done)
}
