package ph.valvato.mcdelivery.view.dashboard.checkout

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.http.BackendRule

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Shop.addToBag(Shop.signIn(), quantity = 2)
        val checkout = Robolectric.buildActivity(CheckOutActivity::class.java).setup().get()
        try { Shop.await(8000) { null as String? } } catch (e: IllegalStateException) {}
        println("TEXTS1 " + Shop.texts(checkout))
        checkout.binding.placeOrderButton.performClick()
        try { Shop.await(8000) { shadowOf(checkout).nextStartedActivity?.component?.className } .let { println("STARTED $it") } } catch (e: IllegalStateException) {}
        println("TEXTS2 " + Shop.texts(checkout))
        println("ORDERS " + backend.server.state().user("juan@example.com"))
    }
}
