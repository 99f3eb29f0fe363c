/*
 * Exercises StoreLocatorActivity and StoreDetailLocatorActivity under Robolectric, with
 * BackendRule's server answering the app's requests. Each test calls signIn, builds the locator
 * and polls with awaitMain until its RecyclerView has rows. A tapped row only queues an intent on
 * the shadow activity. The test takes that intent, may edit it, and builds the details screen from
 * it itself. The third test instead recreates the locator and checks what its fragment manager
 * brings back.
 */
package ph.valvato.mcdelivery.view.account

import android.Manifest
import android.location.LocationManager
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.databinding.ActivityStoreDetailsLocatorBinding
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreDetailLocatorActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorActivity

/** Store locator: all stores are listed, and a tapped one opens on its details, the map on the store. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theStoresAreListedAndOneOpensOnItsDetails() {
        signIn()
        // location allowed and on
        val app = RuntimeEnvironment.getApplication()
        // The permission grant and the enabled location provider are both set before the activity
        // is built, so the locator's first checks already see location as available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // setup() runs the activity through create, start and resume, so the list view exists when
        // get() returns.
        val screen = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()
        val list = (screen.binding as ActivityStoreLocatorBinding).storesResultRV
        // the seed's eight stores
        assertEquals(8, awaitMain { list.adapter?.itemCount?.takeIf { it > 0 } })
        // with no last known location the list loads again
        awaitMain { screen.texts().takeIf { "Grill House Ayala" in it } }

        // Row 0 has to be Grill House Ayala, because that name is waited for above and asserted on
        // the details screen. awaitMain returns the view holder once position 0 is laid out.
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // nextStartedActivity pops the intent the click queued. Robolectric does not launch it, so
        // the details screen exists only once the test builds it from this intent.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(StoreDetailLocatorActivity::class.java.name, next.component?.className)
        // Building from next passes along every extra the locator put in the intent.
        val details = Robolectric.buildActivity(StoreDetailLocatorActivity::class.java, next).setup().get()
        assertTrue(details.texts().contains("Grill House Ayala"))
        // The map callback may run on a later looper pass, so target starts null and the next wait
        // polls for it.
        var target: LatLng? = null
        (details.binding as ActivityStoreDetailsLocatorBinding).mapView.getMapAsync { target = it.cameraPosition.target }
        // The doubles are compared exactly, so the camera must sit on these coordinates rather
        // than near them. A rounded or still-animating position keeps the wait going until it
        // times out.
        awaitMain { target?.takeIf { it.latitude == 14.5547 && it.longitude == 121.0244 } }
    }

    @Test
    fun aStoreOpenedWithoutItsHoursTextShowsItsOwnHours() {
        signIn()
        // No location permission is granted in this test, yet row 0 is still expected to appear.
        val screen = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()
        val list = (screen.binding as ActivityStoreLocatorBinding).storesResultRV
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // as the store search opens it: with no hours text
        val next = shadowOf(screen).nextStartedActivity.apply { removeExtra("timeStore") }
        val details = Robolectric.buildActivity(StoreDetailLocatorActivity::class.java, next).setup().get()
        assertTrue(details.texts().contains("Grill House Ayala"))
        // With no hours text in the intent, the expected Open 24 hours must come from the store's
        // own data.
        assertEquals("Open 24 hours", (details.binding as ActivityStoreDetailsLocatorBinding).storeHoursText.text.toString())
    }

    @Test
    fun theFilterSheetShownWhenTheLocatorIsRebuiltClosesWithoutACrash() {
        signIn()
        // The controller is kept, not just the activity, because recreate() needs it. get() is
        // called again later because after recreation it returns the new instance.
        val screen = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup()
        (screen.get().binding as ActivityStoreLocatorBinding).toolbarView.toolbarOptionImage.performClick()
        // The sheet is looked up by the tag it is shown under, so the wait ends once the fragment
        // manager has added it.
        awaitMain { screen.get().supportFragmentManager.findFragmentByTag("storeLocatorFilterBottomSheet") }

        // recreate() runs the save, destroy and create cycle, which would normally restore a shown
        // dialog fragment from the saved state.
        screen.recreate()

        // Waiting for rows in the rebuilt list lets the new activity finish starting before its
        // fragment manager is inspected.
        awaitMain { (screen.get().binding as ActivityStoreLocatorBinding).storesResultRV.adapter?.itemCount?.takeIf { it > 0 } }
        // null means the sheet did not come back with the new activity. Reaching this line also
        // means nothing threw while it was being closed.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("storeLocatorFilterBottomSheet"))
    }
}
