/*
 * Drives the map screen for choosing where an order goes. openMapScreen signs in or becomes a
 * guest, allows fine location, turns location on, can report a GPS position, and then builds the
 * screen. addShortPlace adds a place to the server's map data before the screen asks for it. Tests
 * read the address field and the camera target, which comes through the map's async callback. They
 * also read dialog texts, and the intents and guest order type that confirming produces.
 */
package ph.valvato.mcdelivery.view.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.lifecycle.asLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.flow.distinctUntilChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityLocationGrabMapBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.account.awaitMain
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.account.signIn
import ph.valvato.mcdelivery.view.dashboard.DashboardSession

/**
 * Setting the delivery point on the map screen (map and fused location stand-ins): from the
 * device's position, or by searching an address; confirming it asks how the order is fulfilled.
 */
@RunWith(RobolectricTestRunner::class)
class LocationMapTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The map screen of a signed-in user (or a [guest]), location allowed and on, the device at [fix] if given. */
    private fun openMap(fix: LatLng? = null, guest: Boolean = false): ActivityLocationGrabMapBinding =
        openMapScreen(fix, guest = guest).binding as ActivityLocationGrabMapBinding

    /**
     * Everything here happens before buildActivity, so the screen starts with the session, the
     * permission and the location state already set.
     */
    private fun openMapScreen(fix: LatLng?, intent: Intent = Intent(app, LocationMapActivity::class.java), guest: Boolean = false): LocationMapActivity {
        if (guest) DashboardSession.guest(app) else signIn()
        // a finger on the screen: the search field gets no focus until it is touched
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A position is simulated only when one is given, so without it the screen has no device
        // position.
        if (fix != null) locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = fix.latitude
            longitude = fix.longitude
            // Stamped with the current time, so the position does not look old when the screen
            // reads it.
            time = System.currentTimeMillis()
        })
        return Robolectric.buildActivity(LocationMapActivity::class.java, intent).setup().get()
    }

    /** Adds a place to the backend's map data whose label has only the name and the city. */
    private fun addShortPlace(): LatLng {
        val state = backend.server.state()
        // The state keeps its map data in the private field seed, reached by reflection; if that
        // field is renamed, getDeclaredField throws.
        val seed = state.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(state) as JsonObject
        // The label has two parts, a name and a city, unlike the six-part labels such as Greenbelt
        // 5's.
        seed.getAsJsonArray("places").add(JsonParser.parseString(
            """{"id": "P-MNL-9", "label": "Intramuros, Manila", "muni": "Manila", "sub": "Metro Manila", "postal": "1002", "lat": 14.5896, "lng": 120.9747}"""))
        // Returns the place's own coordinates, so it can also serve as the device position.
        return LatLng(14.5896, 120.9747)
    }

    private fun ActivityLocationGrabMapBinding.cameraTarget(): LatLng {
        // getMapAsync answers in a callback, so the target starts as null and awaitMain waits
        // until the callback has set it.
        var target: LatLng? = null
        mapView.getMapAsync { target = it.cameraPosition.target }
        return awaitMain { target }
    }

    @Test
    fun theDevicePositionIsShownAsTheAddressAndConfirmingItAsksForTheFulfilment() {
        val map = openMap(LatLng(14.5521, 121.021))

        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        // The device position resolves to the full label of the place at those coordinates.
        assertEquals("Greenbelt 5, Legazpi Street, San Lorenzo, Makati, Metro Manila, PHL", map.searchStoreLocationEt.text.toString())
        assertEquals(14.5521, map.cameraTarget().latitude, 1e-6)

        map.confirmLocation.performClick()
        val sheet = awaitMain { dialogTexts().takeIf { "Pick up" in it } }
        // Confirming opens the fulfilment sheet with both choices, the time question and Confirm.
        assertTrue(sheet.containsAll(listOf("Delivery", "When do you want your order?", "Confirm")))
    }

    @Test
    fun aSearchedAddressMovesThePinThere() {
        val map = openMap()
        // Focus is given by hand, because touch mode otherwise keeps it from the field until a
        // touch.
        map.searchStoreLocationEt.requestFocus()
        map.searchStoreLocationEt.setText("rizal park")

        // Taps the first prediction once it is bound.
        awaitMain { map.predictionsRecyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        assertEquals("Rizal Park, Roxas Boulevard, Ermita, Manila, Metro Manila, PHL", map.searchStoreLocationEt.text.toString())
        // The camera target is polled until it passes the filter, and its longitude must then
        // match the searched place within 1e-6.
        assertEquals(120.9797, awaitMain { map.cameraTarget().takeIf { it.longitude != 0.0 && it.latitude != 14.609054 } }.longitude, 1e-6)
    }

    @Test
    fun aPositionOutsideTheKnownAreasIsNotAvailable() {
        val map = openMap(LatLng(10.3157, 123.8854))

        // The notice is read from the dialog texts, and nothing is filled in or enabled.
        assertTrue("Location not available" in awaitMain { dialogTexts().takeIf { it.isNotEmpty() } })
        assertFalse(map.confirmLocation.isEnabled)
        assertEquals("", map.searchStoreLocationEt.text.toString())
    }

    @Test
    fun aPlaceLabelledWithOnlyItsNameAndCityCanBeChosen() {
        // as the device position
        val map = openMap(addShortPlace())
        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        assertEquals("Intramuros, Manila", map.searchStoreLocationEt.text.toString())

        // and as a search result
        map.searchStoreLocationEt.requestFocus()
        // Searching for intramuros must find the added place as the first prediction.
        map.searchStoreLocationEt.setText("intramuros")
        awaitMain { map.predictionsRecyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        assertEquals("Intramuros, Manila", map.searchStoreLocationEt.text.toString())
    }

    @Test
    fun anAddressPinnedAgainFromMyAddressesKeepsThePlaceAsItsCompanyName() {
        // The extras open the map to pin saved address 1 again rather than add a new one.
        val screen = openMapScreen(LatLng(14.5521, 121.021), Intent(app, LocationMapActivity::class.java)
            .putExtra("updateAddressActivity", true).putExtra("address_id", "1"))
        val map = screen.binding as ActivityLocationGrabMapBinding
        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        map.confirmLocation.performClick()

        val details = awaitMain { shadowOf(screen).nextStartedActivity }
        // The company name must begin with the label's first part and its comma, while the street
        // extra gets San Lorenzo, the label's third part.
        val company = details.getStringExtra("u_l_company_name")!!
        assertTrue(company, company.startsWith("Greenbelt 5,"))
        assertEquals("San Lorenzo", details.getStringExtra("u_l_street"))
    }

    @Test
    fun aGuestWhoChosePickUpOnAClosedSheetKeepsTheOpenSheetsDeliveryStored() {
        val map = openMap(LatLng(14.5521, 121.021), guest = true)
        awaitMain { map.confirmLocation.isEnabled.takeIf { it } }
        map.confirmLocation.performClick()
        awaitMain { dialogTexts().takeIf { "Pick up" in it } }
        val first = ShadowDialog.getLatestDialog()
        // Pick-up is chosen on the first sheet, which is then closed with back and never
        // confirmed.
        first.findViewById<View>(R.id.pickUpButton).performClick()
        first.onBackPressed()
        map.confirmLocation.performClick()
        // The reopened sheet must be a new dialog, not the closed one.
        awaitMain { ShadowDialog.getLatestDialog().takeIf { it !== first && it.isShowing } }

        // the stored guest order type settles (a second without change) on the open sheet's delivery
        val stored = mutableListOf<String?>()
        // Time of the last change, so a value counts as settled once it has stood for more than a
        // second.
        var changed = 0L
        // distinctUntilChanged records only actual changes, and observeForever observes without a
        // lifecycle owner.
        UserRepository(app).orderTypeGuest.distinctUntilChanged().asLiveData().observeForever { stored += it; changed = System.currentTimeMillis() }
        // awaitMain is given 10_000 and waits for a value unchanged for over 1000 ms; runCatching
        // turns a timeout into a message with the number of changes seen, so the assertion reports
        // that instead of an exception.
        val settled = runCatching { awaitMain(10_000) { stored.lastOrNull()?.takeIf { System.currentTimeMillis() - changed > 1000 } } }
        assertEquals("delivery", settled.getOrElse { "still changing after ${stored.size} changes" })
    }
}
