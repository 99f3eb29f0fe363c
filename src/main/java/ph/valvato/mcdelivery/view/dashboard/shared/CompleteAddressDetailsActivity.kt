/*
 * Lets a user finish or edit a delivery address: a static map pin, an address-details field that
 * must not be blank, an optional note to the rider with tappable suggestions, and a residential or
 * office choice. Boolean intent extras switch on the entry paths (select address, location,
 * checkout, update), and the user type read from preferences decides between guest storage in
 * SharedPreferences and server calls. The paths are tested one after another, so more than one can
 * run if more than one flag is set. The save button posts through LocationSharedViewModel or
 * CheckoutSharedViewModel, and LiveData observers registered on each tap turn responses into
 * dialogs and an activity result. Fields such as addressId, latitude, cityId and setMarker are
 * shared state, written by the entry paths and by the location picker's result and read by the
 * save, delete and map code.
 */
package ph.valvato.mcdelivery.view.dashboard.shared

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.camera.CameraUpdate
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityCompleteAddressDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.auto_message.AutoMessageData
import ph.valvato.mcdelivery.models.body.RequestListBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.checkout.complete_address.CustomerAddressDetailsBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.UpdateUserAddressBody
import ph.valvato.mcdelivery.models.city_list.City
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.stringToDouble
import ph.valvato.mcdelivery.utils.textInputFilterEmoji
import ph.valvato.mcdelivery.utils.updateHighlightLargeButton
import ph.valvato.mcdelivery.utils.updateHighlightMediumButton
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.SuggestedNotesToRiderAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Activity behind the address-details form; it implements SuggestedNotesToRiderAdapter.Handler so
 * that taps on a suggested note come back to onSuggestedNotesItemClicked.
 */
class CompleteAddressDetailsActivity: BaseMainActivity<ActivityCompleteAddressDetailsBinding>(),
    SuggestedNotesToRiderAdapter.Handler {

    /**
     * by viewModels() scopes each view model to this activity, so it survives configuration
     * changes but is not shared with other activities.
     */
    private val locationVM: LocationSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()

    /**
     * Entry-path flags copied from the intent extras in onViewCreated; they stay false when the
     * extras don't carry the key.
     */
    var isFromSelectAddress = false
    var isFromLocation = false
    var isFromCheckout = false
    var isUpdateAddressDetails = false
    /**
     * Set to true only by locationActivityResultData, after the user has picked a new location;
     * the select-address branch skips restoring its extras while this is true.
     */
    var isChangeDetails = false
    /**
     * Map pin position. It starts at 0,0 and each entry path or location result replaces it before
     * loadMapAddress centres the camera and draws the pin here.
     */
    internal var setMarker: LatLng = LatLng(0.0, 0.0)
    /**
     * Address id for the checkout path only; it is parsed with toInt when a logged-in user saves
     * from checkout. It is kept apart from addressId, which the update and delete calls use.
     */
    var addressID = "0"
    /**
     * Once true, checkValidations marks an empty address-details field in red with an error text;
     * it is set before the first check, so an empty field shows the error straight away.
     */
    var hasAccessedAddressDetail = false
    var hasAccessedNoteToRider = false

    lateinit var cameraUpdate: CameraUpdate

    /**
     * One watcher shared by both text fields, so an edit in either field reruns validation, even
     * though only the address-details text decides the result.
     */
    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            checkValidations()
        }
    }

    /**
     * Resets both field outlines, then returns true and enables the save button only when the
     * address-details text is not blank. For example, "   " counts as blank, so the button is
     * disabled and, once hasAccessedAddressDetail is set, the error outline and message are shown.
     * The rider note never affects the result.
     */
    private fun checkValidations(): Boolean {
        var bool = false
        defaultFieldBoxStroke(false, binding.addressDetailTextLayout)
        defaultFieldBoxStroke(false, binding.noteToRiderTextLayout)
        if (!binding.addressDetailsEditText.text.isNullOrBlank()) {
            bool = true
        } else {
            if (hasAccessedAddressDetail) {
                showErrorBoxStroke(true, binding.addressDetailTextLayout, this)
                binding.addressDetailTextLayout.error = getString(R.string.error_address_details)
            }
        }
        setButtonEnabled(bool)
        return bool
    }

    /**
     * Backing list for the suggested-notes RecyclerView; each emission of customerAutoMessage
     * appends to it.
     */
    private val suggestedNotes = arrayListOf<AutoMessageData>()

    /**
     * Holds the single Address sent by the add-address call; it is cleared before each post.
     */
    private val addressItems = arrayListOf<Address>()

    /**
     * City list filled by the city observers; each OK emission appends, so entries can repeat, and
     * find takes the first name match.
     */
    private val cityItems = arrayListOf<City>()

    /**
     * Guest pin coordinates as text, read from the user_location preferences and converted with
     * stringToDouble for setMarker.
     */
    private var pinLong = ""
    private var pinLat = ""
    /**
     * Address type that is sent and saved; only the residential and office click listeners change
     * it, so performClick on the office button is how the entry paths select office.
     */
    var selectedAddressType: String = "residential"
    /**
     * From here to isVerified: the address record that the save calls send. Each entry path fills
     * the fields from its own extras, and a location result overwrites the location fields.
     */
    var details: String = ""
    var notes: String = ""
    var type: String = ""
    var userId: String = ""
    var addressId: String = ""
    var status: String = ""
    var addressLabel: String = ""
    var companyName: String = ""
    var building: String = ""
    var floor: String = ""
    var area: String = ""
    var street: String = ""
    var cityId: String = ""
    var landmark: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var delisted: String = ""
    var isVerified: String = ""
    /**
     * Address id of the store-bound delivery address, taken from the stored store-bind JSON; an
     * address with this id can't be edited or deleted from this screen.
     */
    private var addressIdUserStoreBind = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_complete_address_details
    }

    override fun reloadApiCalls() {}

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * Builds the screen in a fixed order: window insets and toolbar, entry flags from extras, the
     * validation baseline, response observers, the per-user-type branch, then the click listeners
     * and the save logic. The office or residential highlight and a last validation pass come
     * after the listeners so that they take effect.
     */
    override fun onViewCreated() {
        val extras = intent.extras

        // Status bar colour matches the white toolbar drawn under it.
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_white)

        // Pads the toolbar by the top inset of the system bars and display cutout together, so the
        // title sits below the status bar or notch; the insets are returned unconsumed for other
        // listeners.
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) {v, insets ->
            val pad = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(top = pad.top)
            insets
        }

        // Pads the root by the bottom inset, so the save button stays above the navigation bar,
        // and paints the padded strip white.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) {v, insets ->
            val pad = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(bottom = pad.bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.solid_white))
            insets
        }

        // SET TITLE NAME
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        // Default title; the update, select-address and location branches replace it.
        getToolbarBinding().toolbarTitle.text = "Complete Address Details"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black))

        // SET ENABLE BACK BUTTON
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // getBoolean with a default of false gives false for a missing key, so these values are
        // null only when the intent has no extras at all.
        val fromSelectAddress = extras?.getBoolean("fromSelectAddressActivity", false)
        val fromLocationActivity = extras?.getBoolean("fromLocationActivity", false)
        val fromCheckoutPage = extras?.getBoolean("checkoutToAddressDetails", false)
        val fromUpdateAddress = extras?.getBoolean("updateAddressActivity", false)

        if (fromSelectAddress != null) {
            isFromSelectAddress = fromSelectAddress
        }

        if (fromLocationActivity != null) {
            isFromLocation = fromLocationActivity
        }

        if (fromCheckoutPage != null) {
            isFromCheckout = fromCheckoutPage
        }

        if (fromUpdateAddress != null) {
            isUpdateAddressDetails = fromUpdateAddress
        }

        // English-locale Geocoder handed to the location view model for its address lookups.
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)

        // Assigning filters replaces any input filters set on the field before, leaving only the
        // emoji filter.
        binding.addressDetailsEditText.filters = textInputFilterEmoji()
        binding.noteToRiderEditText.filters = textInputFilterEmoji()

        // Set before the first check so that an initially empty details field shows its error at
        // once rather than after the first focus change.
        hasAccessedAddressDetail = true
        checkValidations()

        // Last step of the logged-in checkout save. On OK it returns the details, note and type to
        // the caller, finishes, stores the profile and calls saveAddressDetails, which writes only
        // for guests. The response is reset to null first, so this observer skips the reset value
        // and does not handle the same response twice.
        profileVM.userProfileResponse.observe(this) {
            if (it == null) {
                return@observe
            }

            profileVM.setGetUserProfile(null)
            if (it.status == HttpURLConnection.HTTP_OK) {
                val returnIntent = Intent()
                returnIntent.putExtra(Constant.addressDetailData, binding.addressDetailsEditText.text?.toString() ?: "")
                returnIntent.putExtra(Constant.notesToRiderData, binding.noteToRiderEditText.text?.toString() ?: "")
                returnIntent.putExtra(Constant.addressType, selectedAddressType)
                setResult(RESULT_OK, returnIntent)
                finish()
                profileVM.saveUserProfile(it)
                saveAddressDetails(binding.addressDetailsEditText.text?.toString() ?: "",
                    binding.noteToRiderEditText.text?.toString() ?: "", selectedAddressType)
            }
        }

        // The stored login type picks the branch: "Guest" restores the form from local
        // preferences, and any other value loads cities and applies the entry-path extras.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this) {
            if (it == "Guest") {
                isGuest = true
                val sharedPreferencesAddress: SharedPreferences? = getSharedPreferences("user_location", Context.MODE_PRIVATE)
                val sharedPreferencesData: SharedPreferences? = getSharedPreferences("checkout_guest_details", Context.MODE_PRIVATE)
                // With no saved type, type becomes "Empty", which takes the else branch below and
                // leaves residential selected.
                type = sharedPreferencesData?.getString("address_type", "Empty").toString()
                notes = sharedPreferencesData?.getString("notes_to_rider", "").toString()
                details = sharedPreferencesData?.getString("address_details", "").toString()
                if (details != "Empty") {
                    binding.addressDetailsEditText.setText(details)
                }
                if (notes != "Empty") {
                    binding.noteToRiderEditText.setText(notes)
                }
                // Keeps the full address and the short header in step with the confirmed guest
                // address while the activity observes it.
                userPreferences.userAddressConfirm.asLiveData().observe(this) {
                    if (it != null) {
                        binding.completeAddress.text = it
                        val addressParts = it.split(",").toTypedArray()
                        // Header is the first two comma-separated parts with their commas removed;
                        // for example "Unit 5,Main St,City" splits into three parts, keeps "Unit
                        // 5" and "Main St", joins them as "Unit 5, Main St" and prints "Unit 5
                        // Main St".
                        binding.headerAddress.text = listOf(*addressParts).take(2).joinToString().trim().replace(",", "")
                    }
                }
                // Missing guest coordinates fall back to "0.0", so the pin then sits at 0,0.
                pinLat = sharedPreferencesAddress?.getString("guest_latitude", "0.0").toString()
                pinLong = sharedPreferencesAddress?.getString("guest_longitude", "0.0").toString()
                // performClick runs the office click listener, which sets selectedAddressType and
                // swaps the highlight; the tint of the other button is cleared by hand in each
                // case.
                if (type == "office") {
                    binding.officeButton.performClick()
                    binding.residentialButton.backgroundTintList = null
                } else {
                    binding.officeButton.backgroundTintList = null
                }
                setMarker = LatLng(pinLat.stringToDouble(), pinLong.stringToDouble())
            } else {
                isGuest = false
                // Requests the city list once for logged-in users; the city observers below and in
                // locationActivityResultData turn a city name into cityId from this list.
                locationVM.getCityList(RequestListBody("list"))
                if (isUpdateAddressDetails) {
                    // Update path: the address comes from the u_l_ extras and is sent as the
                    // primary address on save.
                    getToolbarBinding().toolbarTitle.text = "Edit Address"
                    getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    extras?.getString("u_l_user_id", "Empty")
                    val addressIdExtra: String? = extras?.getString("u_l_address_id", "Empty")
                    val addressLabelExtra: String? = extras?.getString("u_l_address_label", "Empty")
                    val companyNameExtra: String? = extras?.getString("u_l_company_name", "Empty")
                    val cityName: String? = extras?.getString("u_l_city_name", "Empty")
                    val latitudeExtra: String? = extras?.getString("u_l_latitude", "Empty")
                    val longitudeExtra: String? = extras?.getString("u_l_longitude", "Empty")
                    val buildingExtra: String? = extras?.getString("u_l_building", "Empty")
                    val floorExtra: String? = extras?.getString("u_l_floor", "Empty")
                    val areaExtra: String? = extras?.getString("u_l_area", "Empty")
                    val streetExtra: String? = extras?.getString("u_l_street", "Empty")
                    val delistedExtra: String? = extras?.getString("u_l_delisted", "0")
                    val verifiedExtra: String? = extras?.getString("u_l_verified", "0")
                    // Each extra is copied only when non-null; with extras present but a key
                    // missing, the getString default ("Empty" or "0") is stored instead.
                    if (addressIdExtra != null) { addressId = addressIdExtra }
                    if (latitudeExtra != null) { latitude = latitudeExtra }
                    if (longitudeExtra != null) { longitude = longitudeExtra }
                    if (companyNameExtra != null) { companyName = companyNameExtra }
                    if (addressLabelExtra != null) { addressLabel = addressLabelExtra }
                    if (buildingExtra != null) { building = buildingExtra }
                    if (floorExtra != null) { floor = floorExtra }
                    if (areaExtra != null) { area = areaExtra }
                    if (streetExtra != null) { street = streetExtra }
                    if (delistedExtra != null) { delisted = delistedExtra }
                    if (verifiedExtra != null) { isVerified = verifiedExtra }
                    // Splitting on commas and joining again puts ", " between the parts; for
                    // example "A,B,C" becomes "A, B, C".
                    val text: String = addressLabel.split(",").toTypedArray().asList().joinToString()
                    binding.headerAddress.text = text
                    binding.completeAddress.text = addressLabel
                    setMarker = LatLng(latitude.stringToDouble(), longitude.stringToDouble())
                    // Maps the city name from the extras to an id by comparing its uppercase form
                    // with item.name; for example "springfield" matches an item named
                    // "SPRINGFIELD". With no match cityId keeps its earlier value.
                    locationVM.city.observe(this) {
                        if (it.status == HttpURLConnection.HTTP_OK) {
                            cityItems.addAll(it.cityList)
                            val getCityName = cityItems.find {
                                item ->
                                (item.name == cityName?.uppercase(Locale.ROOT))
                            }
                            cityId = getCityName?.id ?: return@observe
                        }
                    }
                    // Same button, relabelled for the update path.
                    binding.saveAddressButton.text = "Update Address"
                }
                // Checkout path: fills the form from the c_ extras and keeps the address id in
                // addressID for the checkout post.
                if (isFromCheckout) {
                    val fullAddress: String? = extras?.getString("c_full_address", "Empty")
                    extras?.getString("c_street", "Empty")
                    extras?.getString("c_building", "Empty")
                    extras?.getString("c_floor", "Empty")
                    extras?.getString("c_area", "Empty")
                    extras?.getString("c_header", "Empty")
                    val longitude: String? = extras?.getString("c_longitude", "Empty")
                    val latitude: String? = extras?.getString("c_latitude", "Empty")
                    val addressDetails: String? = extras?.getString("c_address_details", "Empty")
                    val notesToRider: String? = extras?.getString("c_notes_to_rider", "Empty")
                    val addressType: String? = extras?.getString("c_address_type", "Empty")
                    // Defaults to "0" when the key is missing, matching addressID's initial value.
                    val info: String? = extras?.getString("c_address_id", "0")
                    if (info != null) {
                        addressID = info
                    }
                    binding.addressDetailsEditText.filters = textInputFilterEmoji()
                    binding.noteToRiderEditText.filters = textInputFilterEmoji()
                    if (addressType != null) {
                        type = addressType
                    }
                    binding.completeAddress.text = fullAddress
                    val text: String? = if (fullAddress != null) {
                        fullAddress.split(",").toTypedArray().asList().joinToString()
                    } else {
                        null
                    }
                    binding.headerAddress.text = text
                    // The pin moves only when both coordinates are present; otherwise setMarker
                    // stays at its earlier value.
                    if (latitude != null && longitude != null) {
                        setMarker = LatLng(latitude.stringToDouble(), longitude.stringToDouble())
                    }
                    if (isGuest) {
                        binding.addressDetailsEditText.setText(details)
                        binding.noteToRiderEditText.setText(notes)
                    } else {
                        // Details and note come from checkout's extras, and a missing key shows
                        // the text "Empty" in the field.
                        binding.addressDetailsEditText.setText(addressDetails)
                        binding.noteToRiderEditText.setText(notesToRider)
                    }
                    if (type == "office") {
                        binding.officeButton.performClick()
                        binding.residentialButton.backgroundTintList = null
                    } else {
                        binding.officeButton.backgroundTintList = null
                    }
                }
                // Select-address path: editing a saved address with a delete option and a tappable
                // map card that opens the location picker.
                if (isFromSelectAddress) {
                    getToolbarBinding().toolbarTitle.text = "Edit Address"
                    getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    if (!isChangeDetails) {
                        // Read once on entry; after a location change isChangeDetails is true and
                        // these extras would override the new location if read again.
                        val fullAddress: String = extras?.getString("full_address", "Empty") ?: ""
                        val stat: String? = extras?.getString("status", "Empty")
                        val building: String? = extras?.getString("building", "Empty")
                        val floor: String? = extras?.getString("floor", "Empty")
                        val area: String? = extras?.getString("area", "Empty")
                        val street: String? = extras?.getString("street", "Empty")
                        val delist: String? = extras?.getString("delisted", "Empty")
                        val verify: String? = extras?.getString("is_verified", "Empty")
                        val userId: String? = extras?.getString("user_id", "Empty")
                        val addressId: String? = extras?.getString("address_id", "Empty")
                        val addressDetails: String? = extras?.getString("address_remarks", "Empty")
                        val addressType: String? = extras?.getString("address_type", "")
                        val landmark: String? = extras?.getString("landmark", "Empty")
                        val companyName: String? = extras?.getString("company_name", "Empty")
                        val addressLabel: String? = extras?.getString("address_label", "Empty")
                        val cityId: String? = extras?.getString("city", "Empty")
                        // geoTagX is taken as latitude and geoTagY as longitude; the save call
                        // sends them back in the same order.
                        val latitude: String? = extras?.getString("geoTagX", "0.0")
                        val longitude: String? = extras?.getString("geoTagY", "0.0")
                        if (stat != null) { status = stat }
                        if (building != null) { this.building = building }
                        if (floor != null) { this.floor = floor }
                        if (area != null) { this.area = area }
                        if (street != null) { this.street = street }
                        if (delist != null) { this.delisted = delist }
                        if (verify != null) { this.isVerified = verify }
                        if (userId != null) { this.userId = userId }
                        if (addressId != null) { this.addressId = addressId }
                        if (addressDetails != null) { this.details = addressDetails }
                        if (addressType != null) { this.type = addressType }
                        // The stored landmark fills the rider note, and on save the note text is
                        // sent back as landmark.
                        if (landmark != null) { this.notes = landmark }
                        if (companyName != null) { this.companyName = companyName }
                        if (addressLabel != null) { this.addressLabel = addressLabel }
                        if (cityId != null) { this.cityId = cityId }
                        if (latitude != null) { this.latitude = latitude }
                        if (longitude != null) { this.longitude = longitude }
                        val text: String = fullAddress.split(",").toTypedArray().asList().joinToString()
                        // Header shows the building name when there is one, else the comma-spaced
                        // full address.
                        binding.headerAddress.text = if (building.isNullOrEmpty()) {
                            text
                        } else {
                            building
                        }
                        binding.completeAddress.text = fullAddress
                        if (type == "office") {
                            binding.officeButton.performClick()
                            binding.residentialButton.backgroundTintList = null
                        } else {
                            binding.officeButton.backgroundTintList = null
                        }
                    }
                    // Runs whether or not the extras were read, so the pin follows the latitude
                    // and longitude fields either way.
                    setMarker = LatLng(latitude.stringToDouble(), longitude.stringToDouble())
                    // Redrawn here with the select-address coordinates; loadMapAddress clears the
                    // map first, so the later call at the end of onViewCreated does not leave two
                    // pins.
                    loadMapAddress()
                    // The delete button is shown only on this path.
                    binding.deleteButton.visible(true)
                    binding.deleteButton.backgroundTintList = null
                    binding.saveAddressButton.text = "Save"
                    // setText fires the TextWatcher, so validation reruns with the restored text.
                    binding.addressDetailsEditText.setText(details)
                    binding.noteToRiderEditText.setText(notes)
                    // The store-bound address can't be moved; any other address opens the location
                    // picker, whose result is applied in locationActivityResultData.
                    binding.cardView.setOnClickListener {
                        if (addressIdUserStoreBind == addressId) {
                            showCannotEditDialog()
                        } else {
                            openLocationActivity()
                        }
                    }
                }
                // Add-address path: fills the record from the a_l_ extras; delisted and verified
                // default to "0" when missing.
                if (isFromLocation) {
                    getToolbarBinding().toolbarTitle.text = "Add New Address"
                    getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    val addressLabel: String? = extras?.getString("a_l_address_label", "Empty")
                    val companyName: String? = extras?.getString("a_l_company_name", "Empty")
                    val city: String? = extras?.getString("a_l_city_name", "Empty")
                    val latitude: String? = extras?.getString("a_l_latitude", "Empty")
                    val longitude: String? = extras?.getString("a_l_longitude", "Empty")
                    val building: String? = extras?.getString("a_l_building", "Empty")
                    val floor: String? = extras?.getString("a_l_floor", "Empty")
                    val area: String? = extras?.getString("a_l_area", "Empty")
                    val street: String? = extras?.getString("a_l_street", "Empty")
                    val delist: String? = extras?.getString("a_l_delisted", "0")
                    val verify: String? = extras?.getString("a_l_verified", "0")
                    val cityId: String? = extras?.getString("a_l_city_id", "0")
                    if (latitude != null) { this.latitude = latitude }
                    if (longitude != null) { this.longitude = longitude }
                    // Stored with the building value in front, separated by a space; for example
                    // building "Tower 1" and company "Acme" give "Tower 1 Acme".
                    if (companyName != null) { this.companyName =  "${building} $companyName" }
                    if (addressLabel != null) { this.addressLabel = addressLabel }
                    if (building != null) { this.building = building }
                    if (floor != null) { this.floor = floor }
                    if (area != null) { this.area = area }
                    if (street != null) { this.street = street }
                    if (delist != null) { this.delisted = delist }
                    if (verify != null) { this.isVerified = verify }
                    if (cityId != null) { this.cityId = cityId }
                    val text: String = this.addressLabel.split(",").toTypedArray().asList().joinToString()
                    binding.headerAddress.text = if (building.isNullOrEmpty()) {
                        text
                    } else {
                        building
                    }
                    binding.completeAddress.text = this.addressLabel
                    setMarker = LatLng(this.latitude.stringToDouble(), this.longitude.stringToDouble())
                    // Same city-name lookup as the update path; a matching name overrides the id
                    // read from a_l_city_id.
                    locationVM.city.observe(this) {
                        if (it.status == HttpURLConnection.HTTP_OK) {
                            cityItems.addAll(it.cityList)
                            val getCityName = cityItems.find {
                                item ->
                                (item.name == city?.uppercase(Locale.ROOT))
                            }
                            this.cityId = getCityName?.id ?: return@observe
                        }
                    }
                }
            }
        }

        val userStoreBindData = userPreferences.userStoreBind
        // Parses the stored store-bind JSON on every change and remembers its delivery address id
        // for the edit and delete guards.
        userStoreBindData.asLiveData().observe(this) {
            userStoreBind = gson.fromJson<UserStoreBindResponse>(it, typeStoreBind)
            userStoreBind?.data?.deliveryAddress?.addressId?.let { id -> addressIdUserStoreBind = id }
        }

        // The store-bound address gets a refusal dialog; any other address gets a confirmation
        // dialog that delists it.
        binding.deleteButton.setOnClickListener {
            if (addressIdUserStoreBind == addressId) {
                showDeleteDialogNotSuccess()
            } else {
                showDeleteDialogModal(addressId, userId)
            }
        }

        // First map render with the pin from whichever path set setMarker.
        loadMapAddress()
        binding.addressDetailsEditText.addTextChangedListener(textChangedListener)
        // Validation runs before the flag is set, and on both gaining and losing focus; the
        // outline highlight follows hasFocus.
        binding.addressDetailsEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedAddressDetail = true
            highlightFocusBoxStroke(hasFocus, binding.addressDetailTextLayout, this)
        }

        binding.noteToRiderEditText.addTextChangedListener(textChangedListener)
        binding.noteToRiderEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedNoteToRider = true
            highlightFocusBoxStroke(hasFocus, binding.noteToRiderTextLayout, this)
        }

        // The fetch is started before the observer is attached; each emission appends its data to
        // suggestedNotes and builds a fresh horizontal adapter over the whole list.
        checkoutVM.fetchCustomerAutoMessage()
        checkoutVM.customerAutoMessage.observe(this) { res ->
            suggestedNotes.addAll(res.data)
            binding.suggestedNotesRV.apply {
                adapter = SuggestedNotesToRiderAdapter(this@CompleteAddressDetailsActivity, this@CompleteAddressDetailsActivity, suggestedNotes)
                layoutManager = LinearLayoutManager(this@CompleteAddressDetailsActivity, RecyclerView.HORIZONTAL, false)
            }
        }

        // Residential and office calls use different highlight helpers; each listener sets the
        // type before updating the highlight.
        binding.residentialButton.setOnClickListener {
            selectedAddressType = "residential"
            updateHighlightMediumButton(binding.residentialButton, binding.officeButton, this)
        }

        binding.officeButton.setOnClickListener {
            selectedAddressType = "office"
            updateHighlightLargeButton(binding.residentialButton, binding.officeButton, this)
        }

        binding.saveAddressButton.setOnClickListener {
            // Disabled at once so repeated taps don't post twice. Apart from a failed checkout
            // address post, nothing in these branches turns it back on after an error; otherwise it
            // comes back only when checkValidations runs again on an edit or a focus change.
            binding.saveAddressButton.enable(false)

            // Select-address save: sends the edited record with the status from the extras, and
            // the two text fields are read at tap time as remarks and landmark.
            if (isFromSelectAddress) {
                locationVM.postUpdateUserAddress(UpdateUserAddressBody(userId = userID, addressId = addressId, status = status,
                    type = selectedAddressType, addressLabel = addressLabel, addressRemarks = binding.addressDetailsEditText.text?.toString() ?: "",
                    companyName = companyName, building = building, floor = floor, area = area, street = street, city = cityId,
                    landmark = binding.noteToRiderEditText.text?.toString() ?: "", geotagX = latitude, geotagY = longitude,
                    delisted = delisted, isVerified = isVerified))
                // A new observer is added on each tap and removed after handling its first
                // emission, so one tap handles one response.
                locationVM.updateUserAddress.observe(this) {
                    if (it.status == HttpURLConnection.HTTP_OK) {
                        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("",
                            "Your address has been updated.",
                            "Continue", false, this)
                        // Returns the edited address id to the caller only when the user taps
                        // Continue.
                        btn.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("ADDRESS_ID", addressId)
                            setResult(RESULT_OK, intent)
                            finish()
                            dialog.dismiss()
                        }
                    } else {
                        // The statuses listed here show the "servers are busy" text with the
                        // server's error code; any other failure shows the server's error text, or
                        // a generic message when that text is null or empty.
                        when(it.status) {
                            422, HttpURLConnection.HTTP_BAD_REQUEST,
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_FORBIDDEN,
                            HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD,
                            HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                            HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
                            HttpURLConnection.HTTP_GATEWAY_TIMEOUT, HttpURLConnection.HTTP_VERSION, 506, 507, 508, 509 -> {

                                showErrorDialog("Seems like our servers are busy at the moment. Please " +
                                        "try again after 5-10 mins. Apologies for the inconvenience. (ERR: ${it?.errorCode})")

                            }
                            else -> {
                                if (it.error.isNullOrEmpty()) {
                                    showErrorDialog("Something went wrong.")
                                } else {
                                    showErrorDialog(it.error)
                                }
                            }
                        }
                    }
                    locationVM.updateUserAddress.removeObservers(this)
                }
            }
            // Update save: same request as above, but the status is forced to "primary" and the
            // result also carries UPDATE_ADDRESS_SUCCESS.
            if (isUpdateAddressDetails) {
                locationVM.postUpdateUserAddress(UpdateUserAddressBody(userId = userID, addressId = addressId, status = "primary",
                    type = selectedAddressType, addressLabel = addressLabel, addressRemarks = binding.addressDetailsEditText.text?.toString() ?: "",
                    companyName = companyName, building = building, floor = floor, area = area, street = street, city = cityId,
                    landmark = binding.noteToRiderEditText.text?.toString() ?: "", geotagX = latitude, geotagY = longitude,
                    delisted = delisted, isVerified = isVerified))
                locationVM.updateUserAddress.observe(this) {
                    if (it.status == HttpURLConnection.HTTP_OK) {
                        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("",
                            "Your address has been updated.",
                            "Continue", false, this)
                        btn.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("UPDATE_ADDRESS_SUCCESS", true)
                            intent.putExtra("ADDRESS_ID", addressId)
                            setResult(RESULT_OK, intent)
                            finish()
                            dialog.dismiss()
                        }
                    } else {
                        when(it.status) {
                            422, HttpURLConnection.HTTP_BAD_REQUEST,
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_FORBIDDEN,
                            HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD,
                            HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                            HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
                            HttpURLConnection.HTTP_GATEWAY_TIMEOUT, HttpURLConnection.HTTP_VERSION, 506, 507, 508, 509 -> {

                                showErrorDialog("Seems like our servers are busy at the moment. Please " +
                                        "try again after 5-10 mins. Apologies for the inconvenience. (ERR: ${it?.errorCode})")

                            }
                            else -> {
                                if (it.error.isNullOrEmpty()) {
                                    showErrorDialog("Something went wrong.")
                                } else {
                                    showErrorDialog(it.error)
                                }
                            }
                        }
                    }
                    locationVM.updateUserAddress.removeObservers(this)
                }
            }
            // Add-address save: posts a one-item list as primary; the response is handled by the
            // addUserAddress observer registered near the end of onViewCreated.
            if (isFromLocation) {
                addressItems.clear()
                addressItems.add(
                    Address(status = "primary", type = selectedAddressType,
                        addressLabel = addressLabel, companyName = companyName,
                        building = building, floor = floor, area = area, street = street,
                        landmark = binding.noteToRiderEditText.text?.toString() ?: "", city = cityId,
                        addressRemarks = binding.addressDetailsEditText.text?.toString() ?: "",
                        geotagX = latitude, geotagY = longitude, delisted = delisted,
                        isVerified = isVerified))
                locationVM.postUserAddress(AddUserAddressBody(userID,addressItems))
            }
            if (isFromCheckout) {
                // Guests make no network call: the form goes into checkout_guest_details and
                // straight back to the caller.
                if (isGuest) {
                    saveAddressDetails(binding.addressDetailsEditText.text.toString(), binding.noteToRiderEditText.text.toString(), selectedAddressType)
                    val intent = Intent()
                    intent.putExtra(Constant.addressDetailData, binding.addressDetailsEditText.text?.toString() ?: "")
                    intent.putExtra(Constant.notesToRiderData, binding.noteToRiderEditText.text?.toString() ?: "")
                    intent.putExtra(Constant.addressType, selectedAddressType)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // Logged-in checkout save starts a chain of calls: post address details, then
                    // update the user address, then refresh store-bind and profile; the profile
                    // observer finishes the screen.
                    val addressDetails = binding.addressDetailsEditText.text?.toString() ?: ""
                    val landmark = binding.noteToRiderEditText.text?.toString() ?: ""
                    // Records the request context in Crashlytics and stops the save when
                    // addressID is blank, because addressID and userID are parsed to Int below.
                    if (addressID.isBlank()) {
                        Firebase.crashlytics.log("addressID: $addressID\n" +
                                "addressDetails: $addressDetails\n" +
                                "landmark: $landmark\n" +
                                "selectedAddressType: $selectedAddressType\n" +
                                "userID: $userID")
                        Firebase.crashlytics.recordException(Throwable("addressID is blank"))
                        showErrorDialog("Something went wrong.")
                        return@setOnClickListener
                    }
                    // Both ids must hold decimal integers at this point, because toInt throws
                    // NumberFormatException for any other text.
                    checkoutVM.postCustomerAddressDetails(CustomerAddressDetailsBody(
                        addressID.toInt(), addressDetails, landmark, selectedAddressType, userID.toInt()
                    ))
                    // A failed response left from an earlier tap is cleared, so a retry waits for its own.
                    checkoutVM._customerAddressDetailsResponse.value = null
                    checkoutVM.customerAddressDetails.observe(this) {
                        // Skips the null set just above, so only a fresh response is handled.
                        it ?: return@observe
                        if (it.status == HttpURLConnection.HTTP_OK) {
                            // Rebuilds the update body from the server's copy of the address;
                            // missing values are sent as the text "null", via the elvis fallbacks
                            // or toString on a null. For example a null addressId becomes "null",
                            // while 42 becomes "42".
                            UpdateUserAddressBody(userId = it.customerAddressDetailsResponseData.userId?.toString() ?: "null",
                                addressId = it.customerAddressDetailsResponseData.addressId?.toString() ?: "null",
                                status = it.customerAddressDetailsResponseData.status ?: "null",
                                type = it.customerAddressDetailsResponseData.type ?: "null",
                                addressLabel = it.customerAddressDetailsResponseData.addressLabel ?: "null",
                                addressRemarks = it.customerAddressDetailsResponseData.addressRemarks ?: "null",
                                companyName = it.customerAddressDetailsResponseData.companyName.toString(),
                                building = it.customerAddressDetailsResponseData.building.toString(),
                                floor = it.customerAddressDetailsResponseData.floor.toString(),
                                area = it.customerAddressDetailsResponseData.area ?: "null",
                                street = it.customerAddressDetailsResponseData.street ?: "null",
                                city = it.customerAddressDetailsResponseData.city ?: "null",
                                landmark = it.customerAddressDetailsResponseData.landmark ?: "null",
                                geotagX = it.customerAddressDetailsResponseData.geotagX ?: "null",
                                geotagY = it.customerAddressDetailsResponseData.geotagY ?: "null",
                                delisted = it.customerAddressDetailsResponseData.delisted ?: "null",
                                isVerified = it.customerAddressDetailsResponseData.isVerified ?: "null"
                            ).apply {
                                locationVM.postUpdateUserAddress(this)
                            }
                            // Removed after an OK response, so later emissions cannot post
                            // the address update a second time. A non-OK response also removes
                            // this observer after showing an error.
                            checkoutVM.customerAddressDetails.removeObservers(this)
                            // On OK, store-bind and profile are reloaded for userID; the profile
                            // response reaches the observer at the top of onViewCreated, which
                            // returns the result and finishes.
                            locationVM.updateUserAddress.observe(this) {
                                if (it.status == HttpURLConnection.HTTP_OK) {
                                    locationVM.postGetUserStoreBind(UserIdBody(userID))
                                    profileVM.postGetUserProfile(UserIdBody(userID))
                                } else {
                                    when(it.status) {
                                        422, HttpURLConnection.HTTP_BAD_REQUEST,
                                        HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_FORBIDDEN,
                                        HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD,
                                        HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                                        HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
                                        HttpURLConnection.HTTP_GATEWAY_TIMEOUT, HttpURLConnection.HTTP_VERSION, 506, 507, 508, 509 -> {

                                            showErrorDialog("Seems like our servers are busy at the moment. Please " +
                                                    "try again after 5-10 mins. Apologies for the inconvenience. (ERR: ${it?.errorCode})")

                                        }
                                        else -> {
                                            if (it.error.isNullOrEmpty()) {
                                                showErrorDialog("Something went wrong.")
                                            } else {
                                                showErrorDialog(it.error)
                                            }
                                        }
                                    }
                                }
                                // Removed after its first emission, like the other per-tap
                                // observers.
                                locationVM.updateUserAddress.removeObservers(this)
                            }
                        } else {
                            // Re-running validation here turns the save button back on so the user
                            // can retry.
                            showErrorDialog("Something went wrong.")
                            checkoutVM.customerAddressDetails.removeObservers(this)
                            checkValidations()
                        }
                    }
                }
            }
        }

        // Applies the type restored from preferences or extras once the click listeners exist, so
        // performClick also sets selectedAddressType.
        if (type == "office") {
            binding.officeButton.performClick()
            binding.residentialButton.backgroundTintList = null
        } else {
            binding.officeButton.backgroundTintList = null
        }

        // Final pass after the restored text is in place, so the button state and error outline
        // match the fields.
        checkValidations()

        // A true value from the profile view model ends the session through accountLoginExpired.
        profileVM.is401.observe(this) {
            if (it) { accountLoginExpired() }
        }

        // Registered once for the add-address path; on OK it returns the first id in the response,
        // and first() throws NoSuchElementException if that list is empty.
        locationVM.addUserAddress.observe(this) {
            if (it.status == HttpURLConnection.HTTP_OK) {
                val intent = Intent()
                intent.putExtra("UPDATE_ADDRESS_SUCCESS", true)
                intent.putExtra("ADDRESS_ID", it.addressId.first().toString())
                showSuccessSaveAddress(intent)
            } else {
                // Unlike the other error lists this one leaves out HTTP_NOT_FOUND and
                // HTTP_BAD_METHOD, so those statuses show the server's error text instead.
                when(it.status) {
                    422, HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                    HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT, HttpURLConnection.HTTP_VERSION,
                    506, 507, 508, 509 -> {

                        showErrorDialog("Seems like our servers are busy at the moment. Please " +
                                "try again after 5-10mins. Apologies for the inconvenience. (ERR: ${it?.errorCode})")

                    }
                    else -> {
                        showErrorDialog(it.error)
                    }
                }
            }
        }
    }

    /**
     * setText fires the TextWatcher, and the cursor is then placed after the last character; with
     * no text the position is 0.
     */
    override fun onSuggestedNotesItemClicked(item: AutoMessageData) {
        binding.noteToRiderEditText.setText(item.message)
        binding.noteToRiderEditText.setSelection(binding.noteToRiderEditText.text?.toString()?.length ?: 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    /**
     * The toolbar back action routes here as well as the system back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Centres the camera on setMarker, clears the map, draws a single pin and turns off all
     * gestures, so the map only displays the point. Callers set setMarker first; every entry path
     * and location result does so before calling.
     */
    private fun loadMapAddress() {
        val mapView = binding.mapView
        // Work is tied to the activity lifecycle scope and waits until the lifecycle reaches
        // CREATED; getMapAsync then calls back once the map is ready.
        lifecycle.coroutineScope.launchWhenCreated{
            // TO AUTO CENTER MAP
            mapView.getMapAsync { mapboxMap ->
                val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(setMarker.latitude, setMarker.longitude))
                    .build()
                mapboxMap.cameraPosition = cameraPosition

                // Earlier pins are cleared, then one pin is added at setMarker.
                mapboxMap.clear()
                addMarkersToMap(mapboxMap,setMarker)

                // DISABLE GESTURES EVENT
                removeGestures(mapboxMap)

                // Gestures are turned off again here after removeGestures, and the compass is
                // given margins of -100 on each side.
                mapboxMap.uiSettings.apply {
                    setAllGesturesEnabled(false)
                    setCompassMargins(-100,-100,-100,-100)
                }
            }
        }
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started; results other than RESULT_OK are ignored.
     */
    private val launchLocationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            locationActivityResultData(it.data)
        }
    }

    /**
     * Applies a location picked in LocationMapActivity: it updates the header and full address,
     * copies each non-null result into the address fields, moves the pin and redraws the map. The
     * city list is fetched again, and a city-name match then overrides the id from the result.
     */
    private fun locationActivityResultData(data: Intent?) {
        val fullAddress = data?.getStringExtra(Constant.resultLocationFullAddress)
        val city = data?.getStringExtra(Constant.resultLocationCityName)
        val cityID = data?.getStringExtra(Constant.resultLocationCityId)
        val company = data?.getStringExtra(Constant.resultLocationCompanyName)
        val streetName = data?.getStringExtra(Constant.resultLocationStreet)
        val areaName = data?.getStringExtra(Constant.resultLocationArea)
        val buildingName = data?.getStringExtra(Constant.resultLocationBuilding)
        val floorNumber = data?.getStringExtra(Constant.resultLocationFloor)
        val longitude = data?.getStringExtra(Constant.resultLocationLongitude)
        val latitude = data?.getStringExtra(Constant.resultLocationLatitude)
        areaName?.split(",")?.toTypedArray()
        val text: String? = if (fullAddress != null) {
            fullAddress.split(",").toTypedArray().asList().joinToString()
        } else {
            null
        }

        // Header uses the building name when given, else the comma-spaced full address, as in
        // onViewCreated.
        binding.headerAddress.text = if (buildingName.isNullOrEmpty()) {
            text
        } else {
            buildingName
        }

        binding.completeAddress.text = fullAddress

        locationVM.getCityList(RequestListBody("list"))

        // Only non-null results overwrite fields, so a value the picker leaves out keeps its
        // earlier content.
        if (fullAddress != null) { addressLabel = fullAddress }
        if (company != null) { companyName = company }
        if (cityID != null) { cityId = cityID }
        if (streetName != null) { street = streetName }
        if (areaName != null) { area = areaName }
        if (buildingName != null) { building = buildingName }
        if (floorNumber != null) { floor = floorNumber }
        if (longitude != null) { this.longitude = longitude }
        if (latitude != null) { this.latitude = latitude }
        // Uses the fields rather than the raw extras, so a missing coordinate keeps the previous
        // one.
        setMarker = LatLng(this.latitude.stringToDouble(), this.longitude.stringToDouble())
        locationVM.city.observe(this) {
            if (it.status == HttpURLConnection.HTTP_OK) {
                cityItems.addAll(it.cityList)
                val getCityName = cityItems.find {
                        item ->
                    (item.name == city?.uppercase(Locale.ROOT))
                }
                cityId = getCityName?.id ?: return@observe
            }
        }
        // Marks the location as changed before the redraw; see the field for what reads it.
        isChangeDetails = true
        loadMapAddress()
    }

    /**
     * Decodes the pin drawable, scales it to 60 by 70 pixels without filtering and adds it as a
     * marker at latLng; if the drawable can't be loaded, no pin is drawn.
     */
    internal fun addMarkersToMap(mapboxMap: MapboxMap, latLng: LatLng) {
        // SET ADDRESS PIN
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.xxhdpi_ic_address_pin_light, null)
        if (drawable != null) {
            val new = Bitmap.createScaledBitmap(drawable.toBitmap(), 60, 70, false)
            val icon = IconFactory.getInstance(this).fromBitmap(new)
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng).icon(icon)
            mapboxMap.addMarker(markerOptions)
        }
    }

    /**
     * Opens the picker at the current pin with the current full-address text; its result comes
     * back through launchLocationActivity with a fade transition.
     */
    private fun openLocationActivity() {
        val intent = Intent(this, LocationMapActivity::class.java)
        intent.putExtra("fromEditAddressDetails", true)
        intent.putExtra("latitude", setMarker.latitude)
        intent.putExtra("longitude", setMarker.longitude)
        intent.putExtra("complete_address", binding.completeAddress.text.toString())
        launchLocationActivity.launch(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Called by loadMapAddress before it disables the gestures through uiSettings a second time.
     */
    internal fun removeGestures(mapboxMap: MapboxMap) {
        // Clears the listener of each gesture detector
        mapboxMap.uiSettings.setAllGesturesEnabled(false)
    }

    /**
     * Writes only for guests, to the same checkout_guest_details keys that the guest branch reads
     * on the next visit; apply() saves asynchronously.
     */
    private fun saveAddressDetails(address: String, notes: String, type: String) {
        if (isGuest) {
            val sharedPreferencesGuest: SharedPreferences? = getSharedPreferences("checkout_guest_details", Context.MODE_PRIVATE)
            val editor = sharedPreferencesGuest?.edit()
            editor?.putString("address_details", address)
            editor?.putString("notes_to_rider", notes)
            editor?.putString("address_type", type)
            editor?.apply()
        }
    }

    /**
     * The only place validation changes the save button, apart from the save tap disabling it.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        binding.saveAddressButton.enable(enabled)
    }

    /**
     * Shown when the map card is tapped for the store-bound address.
     */
    private fun showCannotEditDialog() {
        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("Uh-oh!",
            "Sorry, currently selected address cannot be edited. Please set another address or add new.",
            "OK", false, this)
        btn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Confirms and delists the given address for the given user. The parameters shadow the fields;
     * the caller passes addressId and userId, which the select-address extras fill.
     */
    private fun showDeleteDialogModal(addressId: String, userID: String) {
        val (dialog, yesBtn, noBtn) = MaterialModalUtil.deleteDialogModal("Delete Address",
            "Are you sure you want to delete this address?", this)
        yesBtn.setOnClickListener {
            // The address is delisted with flag 1. The screen closes with an empty OK result only
            // on an OK response; any other status shows an error and leaves the dialog open.
            locationVM.postDeListUserAddress(DelistUserAddressBody(addressId, 1, userID))
            // A failed response left from an earlier tap is cleared, so a retry waits for its own.
            locationVM._delistUserAddress.value = null
            locationVM.delistUserAddress.observe(this) {
                it ?: return@observe
                // Only an OK response closes the screen, with an empty OK result the caller can
                // use to refresh its list.
                if (it.status == HttpURLConnection.HTTP_OK) {
                    setResult(RESULT_OK, Intent())
                    finish()
                    dialog.dismiss()
                } else {
                    showErrorDialog("Something went wrong.")
                }
                // Removed after the first non-null response, so each Yes tap handles one response.
                locationVM.delistUserAddress.removeObservers(this)
            }
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        // This dialog is shown explicitly here once its buttons are wired.
        dialog.show()
    }

    /**
     * Shown when delete is tapped for the store-bound address.
     */
    private fun showDeleteDialogNotSuccess() {
        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("Oops!",
            "Sorry currently selected address cannot be deleted. Please set another address or add new",
            "OK", false, this)
        btn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * A null message becomes an empty string via orEmpty; the Try Again button only dismisses the
     * dialog and does not repeat the request.
     */
    private fun showErrorDialog(response: String?) {
        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("Oops!",
            response.orEmpty(), "Try Again", false, this)
        btn.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The result is set before finish so the caller receives the new address id and the
     * UPDATE_ADDRESS_SUCCESS flag.
     */
    private fun showSuccessSaveAddress(returnIntent: Intent) {
        val (dialog, btn) = MaterialModalUtil.showDefaultDialog("",
            "Your address has been saved.",
            "Continue", false, this)
        btn.setOnClickListener {
            setResult(RESULT_OK, returnIntent)
            dialog.dismiss()
            finish()
        }
    }

    companion object {
        private const val MARKER_ICON = "MARKER_ICON"
    }
}
