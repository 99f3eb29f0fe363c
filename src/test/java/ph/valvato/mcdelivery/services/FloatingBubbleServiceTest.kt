/*
 * Tests the live-chat bubble service and how the order screen starts it. Each test runs with its
 * own backend and resets BubbleUtils' running flag. When overlays are allowed, a signed-in user
 * with saved e-mail and name opens PastOrdersActivity. The intent of the service it started is
 * then replayed into a Robolectric-built FloatingBubbleService. Its bubble view is found in the
 * shadow WindowManager, then driven with synthetic touch events. The order screen is torn down
 * after each test so its observers cannot start a bubble later.
 */
package ph.valvato.mcdelivery.services

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.livechatinc.inappchat.ChatWindowActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity

/** The live-chat bubble: opened by the order screens, dragged or tapped into the chat window. */
@RunWith(RobolectricTestRunner::class)
class FloatingBubbleServiceTest {
    /**
     * A new backend for each test; sign-in and order screens call it.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so it always returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Kept so closeScreen can take the activity through its teardown; null when a test opens no
     * screen.
     */
    private var screen: ActivityController<PastOrdersActivity>? = null

    /**
     * The running flag lives outside the test, so it is reset before each test; otherwise a bubble
     * from an earlier test could stop a new one starting.
     */
    @Before
    fun noBubbleYet() = BubbleUtils.setRunning(false)

    /** The order screen closes, so its login observers start no bubble in a later test. */
    @After
    fun closeScreen() {
        // The safe calls do nothing when no screen was opened.
        screen?.pause()?.stop()?.destroy()
    }

    private fun openOrderScreen() {
        screen = Robolectric.buildActivity(PastOrdersActivity::class.java, Intent(app, PastOrdersActivity::class.java)).setup()
    }

    /** The bubble service as the order details screen starts it for the signed-in account. */
    private fun bubbleOfOrderScreen(): FloatingBubbleService {
        Shop.signIn()
        runBlocking { UserRepository(app).run { saveLoginEmailData("juan@example.com"); saveFirstNameData("Juan") } }
        openOrderScreen()
        // Waits until the screen has asked to start the bubble service, then returns that start
        // intent.
        val started = Shop.await { bubbleStart() }
        // Built from the same intent the screen sent, so the service gets the extras it would
        // receive on a device.
        return Robolectric.buildService(FloatingBubbleService::class.java, started).create().startCommand(0, 1).get()
    }

    /** The start of the bubble service, among the services the app has started. */
    private fun bubbleStart(): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == FloatingBubbleService::class.java.name }

    /**
     * Keeps only the windows the service added that contain the bubble view.
     */
    private fun bubbleViews(service: FloatingBubbleService) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views
            .filter { it.findViewById<View?>(R.id.fl_bubble) != null }

    /**
     * Down time and event time are both 0; only the action and position matter to the bubble's
     * touch handling.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun tappingTheBubbleOpensTheChatWindowForTheAccount() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = bubbleOfOrderScreen()
        val bubble = bubbleViews(service).single().findViewById<View>(R.id.fl_bubble)

        // A 3 px, 2 px movement between down and up is still read as a tap, not a drag.
        touch(bubble, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(bubble, MotionEvent.ACTION_UP, 103f, 102f)

        val chat = shadowOf(service).nextStartedActivity
        assertEquals(ChatWindowActivity::class.java.name, chat.component?.className)
        assertEquals("juan@example.com", chat.getStringExtra("visitor_email"))
        // After opening the chat, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun draggingMovesTheBubbleWithoutOpeningTheChatAndCloseEndsIt() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = bubbleOfOrderScreen()
        val root = bubbleViews(service).single()
        val bubble = root.findViewById<View>(R.id.fl_bubble)

        touch(bubble, MotionEvent.ACTION_DOWN, 100f, 100f)
        // The move is 60 px right and 20 px up from the down point.
        touch(bubble, MotionEvent.ACTION_MOVE, 160f, 80f)
        touch(bubble, MotionEvent.ACTION_UP, 160f, 80f)

        val params = root.layoutParams as WindowManager.LayoutParams
        // The expected position is the window's start position plus the drag of 60 right.
        assertEquals(430 + 60, params.x)
        // The expected position is the start position minus the 20 px upward drag.
        assertEquals(315 - 20, params.y)
        // A drag starts no activity, unlike a tap.
        assertNull(shadowOf(service).nextStartedActivity)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // The close button is what ends the service here, not the drag.
        root.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutTheOverlayPermissionNoBubbleIsShown() {
        // With overlays refused, neither the screen nor the service may show anything.
        ShadowSettings.setCanDrawOverlays(false)
        Shop.signIn()
        openOrderScreen()
        // Lets the screen's pending work run once, so a bubble start would have been queued by
        // now.
        Shop.await { true }
        assertNull(bubbleStart())
        assertFalse(BubbleUtils.isRunning())

        // Built directly, without the screen's intent; without the permission it adds no window
        // and stops itself.
        val service = Robolectric.buildService(FloatingBubbleService::class.java).create().get()
        assertTrue(bubbleViews(service).isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
