package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.repositories.ProductsRepository
import java.time.Duration

/**
 * Set-up of the bag, checkout and after-order tests: an account signed in the way the log-in
 * screen leaves it (session, profile, store bind), a bag filled the way the menu does it, and the
 * looper/view helpers the screens need under Robolectric.
 */
object Shop {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A connected Wi-Fi network, named as the screens' connectivity check reads it. */
    fun online() {
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        manager.clearAllNetworks()
        manager.addNetwork(ShadowNetwork.newInstance(1), wifi)
        manager.setActiveNetworkInfo(wifi)
    }

    /** Signs in a demo account (password Password123) and returns its user id. */
    fun signIn(email: String = "juan@example.com"): Int = runBlocking {
        online()
        val login = LoginRepository(app).postEmailLogin(EmailLoginBody(email, "Password123")).body()!!
        SessionManager(app).run { saveAuthToken(login.accessToken); saveGidToken(login.gid); saveUserId(login.userId) }
        val userId = login.userId.toInt()
        UserRepository(app).run {
            saveUserIdData(login.userId)
            saveUserTypeLogin("Email")
            saveLogin(true)
            saveUserProfile(MoreRepository(app).getUserDataProfile(UserIdBody(login.userId)).body()!!)
            saveUserStoreBind(LocationRepository(app).postGetUserStoreBind(UserIdBody(login.userId)).body()!!)
        }
        userId
    }

    /** Adds [quantity] of the solo item of a product to the account's bag; the store is the bound one (1). */
    fun addToBag(userId: Int, productId: Int = 101, quantity: Int = 1) = runBlocking {
        val products = ProductsRepository(app)
        val solo = products.getProductMealsDetails(ProductIdBody(productId, 1, userId)).body()!!.data.first().foodAlacarte
        products.postProductToBag(AddProductCartBody(userId, productId, quantity, solo.price.toDouble() * quantity, 0, 1,
            emptyList(), listOf(AddFoodAlacarte(solo.id, solo.name)), emptyList(), emptyList(), emptyList(), emptyList())).body()!!
    }

    /** Posts a JSON body to the backend stand-in, in the signed-in session, and returns the answer. */
    fun post(path: String, json: String): com.google.gson.JsonObject {
        val request = Request.Builder().url(System.getProperty("backend.url")!! + "api/v2/" + path)
            .header("Authorization", "Bearer " + SessionManager(app).fetchAuthToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Runs the main looper (delayed posts included) until [done] gives a value. */
    fun <T : Any> await(timeoutMs: Long = 15_000, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lays a list out again, as a frame would, so its rows exist. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width.coerceAtLeast(480), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height.coerceAtLeast(4000), View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The texts a screen shows. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
