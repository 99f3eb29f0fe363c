/*
 * Collects a recipient's name, mobile number, address remarks, rider note and package quantity for
 * a delivery address and store that arrive as intent extras, and stores the result as one
 * RecipientDetail inside a JSON list in SharedPreferences. onViewCreated copies the extras into
 * fields, fills the form in edit mode, and attaches text watchers, focus listeners and LiveData
 * observers. checkValidations runs on every edit and focus change and enables or disables the
 * submit button. The quantity buttons and the delivery-fee observer keep orderAmount and
 * tenderedAmount current. The submit handler builds the detail objects from those fields, inserts
 * or replaces the entry in the stored list, and finishes the activity.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Context
import com.mapbox.mapboxsdk.annotations.IconFactory
import ph.valvato.mcdelivery.utils.TextUtil.stickPrefix
import android.content.Intent
import android.graphics.Bitmap
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmRecipientAddressStoreDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.auto_message.AutoMessageData
import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody
import ph.valvato.mcdelivery.models.city_list.City
import ph.valvato.mcdelivery.models.city_list.CityListResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.stm.body.DeliveryAddressDetail
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail
import ph.valvato.mcdelivery.models.stm.body.StoreDetail
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterEmoji
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.SuggestedNotesToRiderAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import java.math.BigDecimal
import java.util.Locale

/**
 * Implements SuggestedNotesToRiderAdapter.Handler so a tapped suggested note is written into the
 * rider-note field through onSuggestedNotesItemClicked.
 */
class StmRecipientAddressStoreDetailsActivity : BaseMainActivity<ActivityStmRecipientAddressStoreDetailsBinding>(), SuggestedNotesToRiderAdapter.Handler {

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_stm_recipient_address_store_details
    }
    override fun reloadApiCalls() {
    }

    /**
     * Amounts are whole numbers. Prices are truncated with toInt before they are added, and
     * orderAmount and tenderedAmount always get the same value.
     */
    private var deliveryFee: Int = 0
    private var orderAmount: Int = 0
    private var tenderedAmount: Int = 0

    /**
     * isEdit and currentPosition come from extras and decide whether submit replaces an existing
     * list entry or appends a new one.
     */
    private var isEdit = false
    private var currentPosition = 0

    private val locationVM: LocationSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()

    /**
     * The map position comes from the stm_latitude and stm_longitude extras and is stored with the
     * recipient on submit.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Controls whether an empty field shows its error. A field's error stays hidden until its flag
     * is true.
     */
    private var hasAccessedAddressDetail = false
    private var hasAccessedNoteToRider = false

    /**
     * Filled from the auto-message response and handed to the adapter by reference.
     */
    private val suggestedNotes = ArrayList<AutoMessageData>()


    override fun onViewCreated() {
        val bundle = intent.extras
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.color239)
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets ->
            applyTopInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            handleBottomInsets(v, insets)
        }
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)

        getToolbarBinding().toolbarTitle.text = "Complete Address Details"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.textGray))
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed(it) }

        // The view model's geocoder is set to English before any location lookups run.
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)

        binding.addressDetailsEditText.filters = textInputFilterEmoji()
        binding.noteToRiderEditText.filters = textInputFilterEmoji()
        // Set before the first validation, so an empty address-details field shows its error as
        // soon as the screen opens.
        hasAccessedAddressDetail = true
        checkValidations()

        getToolbarBinding().toolbarTitle.text = "Complete Recipient Details"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.textGray))

        // Bundle.getString with a default returns "Empty" when a key is missing, so these values
        // can be null only when the bundle itself is null.
        val stmAddressLabel = bundle?.getString("stm_address_label", "Empty")
        val stmAddressRemarks = bundle?.getString("stm_address_remarks", "Empty")
        val stmBuildingCompanyName = bundle?.getString("stm_company_name", "Empty")
        val stmCityName = bundle?.getString("stm_city_name", "Empty")

        val stmLatitude = bundle?.getDouble("stm_latitude", 0.0)
        val stmLongitude = bundle?.getDouble("stm_longitude", 0.0)

        val stmBuilding = bundle?.getString("stm_building", "Empty")
        val stmFloor = bundle?.getString("stm_floor", "Empty")
        val stmAreaVal = bundle?.getString("stm_area", "Empty")

        val stmStreet = bundle?.getString("stm_street", "Empty")
        val stmStoreAreaSubdDistrict = bundle?.getString("stm_store_area_subd_district", "Empty")
        val stmStoreCity = bundle?.getString("stm_store_city", "Empty")
        val stmStoreCityId = bundle?.getString("stm_store_city_id", "Empty")

        val stmStoreCoordinates = bundle?.getString("stm_store_coordinates", "Empty")
        val stmStoreDeliveryTime = bundle?.getString("stm_store_delivery_time", "Empty")
        val stmStoreInterSectStreet = bundle?.getString("stm_store_intersect_street", "Empty")
        val stmStoreRelevance = bundle?.getString("stm_store_relevance", "Empty")
        val stmStoreRtaId = bundle?.getString("stm_store_rta_id", "Empty")
        val stmStoreStoreCode = bundle?.getString("stm_store_store_code", "Empty")
        val stmStoreStoreId = bundle?.getInt("stm_store_store_id", 0)
        val stmStoreStoreName = bundle?.getString("stm_store_store_name", "Empty")
        val stmStoreStreet = bundle?.getString("stm_store_street", "Empty")

        // Extras are required here. After this line the compiler smart-casts bundle to non-null,
        // so the reads that follow need no safe calls.
        isEdit = bundle?.getBoolean("isEdit", false)!!
        val quantity = bundle.getString("stm_qty","1")

        val firstName = bundle.getString("stm_first_name","Empty")
        val lastName = bundle.getString("stm_last_name","Empty")
        val notesToRider = bundle.getString("stm_notes_to_rider","Empty")
        val mobileNum = bundle.getString("stm_mobile_num","Empty")
        currentPosition = bundle.getInt("stm_current_position",0)
        // Both quantity counters start from the stm_qty extra, defaulting to "1". Text that is not
        // a number makes toInt throw NumberFormatException.
        currentPckQty = quantity.toString().toInt()
        foodPackageQty = quantity.toString().toInt()
        // In edit mode the saved values are written into the fields before any watchers are
        // attached, so filling them triggers no watcher. New entries start with only the mobile
        // prefix.
        if(isEdit){
            populateEditText(
                stmAddressRemarks.toString(),notesToRider.toString(),firstName.toString(),
                lastName.toString(),mobileNum.toString(),quantity.toString()
            )

        }else{
            binding.mobileNumberEditText.setText(prefixSTM)
        }

        val productPrice = bundle.getDouble("stm_product_price", 0.0)
        val addOnProductPrice = bundle.getDouble("stm_addOn_product_price", 0.0)
        System.out.println("add on price is $addOnProductPrice")
        // Amounts stay 0 until this observer gets a non-null fee or a quantity button is pressed.
        // Each emission recomputes them with the current quantity.
        userPreferences.stmDeliveryFeeData.asLiveData().observe(this) { deliveryFeeData ->
            onDeliveryFeeLoaded(productPrice, addOnProductPrice, deliveryFeeData)
        }
        // Copying the extras into fields lets the click handlers and observers reach them after
        // onViewCreated returns.
        if(stmLatitude != null){
            latitude = stmLatitude
        }
        if(stmLongitude != null){
            longitude = stmLongitude
        }

        if(stmCityName != null){
            cityName = stmCityName
        }
        if(stmBuildingCompanyName != null){
            companyName = stmBuildingCompanyName
        }
        if(stmAddressLabel != null){
            addressLabel =  stmAddressLabel
        }
        if(stmBuilding != null){
            building = stmBuilding
        }
        if(stmFloor != null){
            floor = stmFloor
        }
        if(stmAreaVal != null){
            area = stmAreaVal
        }
        if(stmStreet != null){
            street = stmStreet
        }

        if(stmStoreAreaSubdDistrict != null){
            storeAreaSubdD = stmStoreAreaSubdDistrict
        }
        if(stmStoreCity != null){
            storeCity = stmStoreCity
        }
        if(stmStoreCityId != null){
            storeCityId = stmStoreCityId
        }
        if(stmStoreCoordinates != null){
            storeCoordinates = stmStoreCoordinates
        }

        if(stmStoreDeliveryTime != null){
            storeDeliveryTime =  stmStoreDeliveryTime
        }
        if(stmStoreInterSectStreet != null){
            storeInterStreet = stmStoreInterSectStreet
        }
        if(stmStoreRelevance != null){
            storeRelevance = stmStoreRelevance
        }
        if(stmStoreRtaId != null){
            storeRtaId = stmStoreRtaId
        }

        if(stmStoreStoreCode != null){
            storeCode = stmStoreStoreCode
        }
        if(stmStoreStoreId != null){
            storeId = stmStoreStoreId
        }
        if(stmStoreStoreName != null){
            storeName = stmStoreStoreName
        }
        if(stmStoreStreet != null){
            storeStreet = stmStoreStreet
        }
        // split always returns at least one element, so first() cannot fail when the area is
        // non-null.
        val stmAreaList = stmAreaVal?.split(",")?.toTypedArray()

        // The header uses the building whenever it is non-empty, including the "Empty" default.
        // Otherwise it shows the street plus the first comma-separated part of the area, so "A, B"
        // gives "street A".
        if(!stmBuilding.isNullOrEmpty()){
            binding.headerAddress.text = stmBuilding
        }else{
            binding.headerAddress.text = "$stmStreet ${stmAreaList?.first()}"
        }

        binding.completeAddress.text = addressLabel

        // setMarker has to be set before loadMapAddress runs, because the map callback reads it.
        setMarker = LatLng(latitude,longitude)


        // cityName is already assigned above, so the city list handler can match against it.
        locationVM.city.observe(this) { city ->
            onCityListLoaded(city)

        }


        userPreferences.userProfile.asLiveData().observe(this) { userProfileData ->
            onUserProfileLoaded(userProfileData)
        }
        binding.firstNameEditText.addTextChangedListener(textChangedListener)
        binding.firstNameEditText.filters = textInputFilterSignup()
        binding.firstNameEditText.setOnFocusChangeListener { view, hasFocus -> onFirstNameFocusChanged(view, hasFocus)}

        binding.lastNameEditText.filters = textInputFilterSignup()
        binding.lastNameEditText.addTextChangedListener(textChangedListener)
        binding.lastNameEditText.setOnFocusChangeListener { view, hasFocus -> onLastNameFocusChanged(view, hasFocus)}


        binding.mobileNumberEditText.setOnFocusChangeListener { view, isFocused ->
            onMobileNumberFocusChanged(view, isFocused)
        }
        binding.mobileNumberEditText.stickPrefix(prefixSTM)

        // Keeps the prefix in the field. If the text drops below the prefix length, the prefix is
        // restored and the cursor moves to index 4. Any length under 4 plus one is at most 4, so
        // the cursor always lands right after the prefix. Calling setText here runs the watcher
        // again, and that second pass sees length 4 and stops.
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkValidations()
                var selection = s.toString().length

                if (selection < prefixSTM.length) {
                    binding.mobileNumberEditText.setText(prefixSTM)

                    selection += 1
                    if (selection < prefixSTM.length) {
                        selection = prefixSTM.length
                    }

                    binding.mobileNumberEditText.setSelection(selection)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // The alternate number always starts with just the prefix, even in edit mode, and it has
        // the same prefix-restoring watcher as the main number.
        binding.altMobileNumberEditText.setText(prefixSTM)
        binding.altMobileNumberEditText.setOnFocusChangeListener { view, isFocused ->
            onMobileNumberFocusChangedSecondary(view, isFocused)
        }
        binding.altMobileNumberEditText.stickPrefix(prefixSTM)

        binding.altMobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkValidations()
                var selection = s.toString().length

                if (selection < prefixSTM.length) {
                    binding.altMobileNumberEditText.setText(prefixSTM)

                    selection += 1
                    if (selection < prefixSTM.length) {
                        selection = prefixSTM.length
                    }

                    binding.altMobileNumberEditText.setSelection(selection)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })


        // Records the bound delivery address id from stored preferences into
        // addressIdUserStoreBind.
        userPreferences.userStoreBind.asLiveData().observe(this) { storeBindData ->
            onUserStoreBindLoaded(storeBindData)
        }

        // Draws a static map with a single marker at setMarker.
        loadMapAddress()
        // There is no upper limit on quantity. The amount is (price truncated + add-on truncated)
        // × quantity + deliveryFee. For example, 150.75 and 20.0 at quantity 2 with fee 49 gives
        // (150 + 20) × 2 + 49 = 389.
        binding.addButton.setOnClickListener {
            currentPckQty++
            binding.quantityLabel.text =  "$currentPckQty"
            foodPackageQty = "$currentPckQty".toInt()
            orderAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee
            tenderedAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee

            val pckPrice ="pkg price is currentPckQty ${((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty)}"

            println(pckPrice)
            println("pkg price is currentPckQty $currentPckQty")
            println("pkg price is orderAmount $orderAmount")
            println("pkg price is tenderedAmount $tenderedAmount")
        }

        // Quantity never goes below 1. At 1 this button changes nothing and leaves the amounts as
        // they are.
        binding.minusButton.setOnClickListener {
            if (currentPckQty > 1) {
                currentPckQty--
                binding.quantityLabel.text =  "$currentPckQty"
                foodPackageQty = "$currentPckQty".toInt()
                orderAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee
                tenderedAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee

                val pckPrice ="pkg price is currentPckQty ${((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty)}"

                println(pckPrice)
                println("pkg price is currentPckQty $currentPckQty")
                println("pkg price is orderAmount $orderAmount")
                println("pkg price is tenderedAmount $tenderedAmount")
            }
        }
        binding.addressDetailsEditText.addTextChangedListener(textChangedListener)
        binding.addressDetailsEditText.setOnFocusChangeListener { view, hasFocus -> onAddressDetailFocusChanged(view, hasFocus)}

        binding.noteToRiderEditText.addTextChangedListener(textChangedListener)
        binding.noteToRiderEditText.setOnFocusChangeListener { view, hasFocus -> onNoteToRiderFocusChanged(view, hasFocus)}

        // Starts the fetch of suggested rider notes. onAutoMessagesLoaded handles the result.
        checkoutVM.fetchCustomerAutoMessage()

        checkoutVM.customerAutoMessage.observe(this) { autoMessage ->
            onAutoMessagesLoaded(autoMessage)
        }

        // The stored list is read, changed and written back under "recipients_data". When nothing
        // is stored, it falls back to an empty JSON array.
        binding.submitButton.setOnClickListener {
            val sharedPreferences = getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val jsonParser = Gson()
            val recipientListType = object : TypeToken<ArrayList<RecipientDetail>>() {}.type
            val storedRecipients = sharedPreferences.getString("recipients_data", null)
            val recipients: ArrayList<RecipientDetail> = jsonParser.fromJson(
                storedRecipients ?: Gson().toJson(ArrayList<RecipientDetail>()), recipientListType
            )
            // Edits and additions happen on the reversed list. For stored [A,B,C], position 0
            // replaces C. Adding D gives [C,B,A,D], which turns back into [D,A,B,C] after the
            // second reverse, so new entries go to the front of the stored list.
            recipients.reverse()
            Log.i("EDIT_RECIPIENT", recipients.toString())

            val recipientFirstName = binding.firstNameEditText.text.toString()
            val recipientLastName = binding.lastNameEditText.text.toString()
            // Stored numbers use a leading 0 instead of the prefix, so "+63 9000000000" becomes
            // "09000000000". populateEditText reverses this.
            val recipientMobileNumber = binding.mobileNumberEditText.text.toString().trim().replace("+63 ", "0", false)

            // Built from the extras-derived fields plus the typed address remarks. The argument
            // order must match the DeliveryAddressDetail constructor.
            val deliveryAddressDetail = DeliveryAddressDetail(
                companyName, building, floor, area, street, landmark,
                storeCityId, storeCity, binding.addressDetailsEditText.text.toString(), addressLabel
            )
            val storeDetail = StoreDetail(
                storeAreaSubdD, storeCity, storeCoordinates, storeDeliveryTime,
                storeInterStreet, storeRelevance, storeRtaId, storeCode, storeId, storeName, storeStreet
            )
            // hostEmailAddress stays "" if the profile observer has not delivered an email yet.
            val recipientDetail = RecipientDetail(
                recipientFirstName, recipientLastName, recipientMobileNumber, hostEmailAddress, "", street, "", "", cityName,
                landmark, binding.noteToRiderEditText.text.toString(), longitude, latitude, foodPackageQty,
                tenderedAmount, orderAmount, deliveryAddressDetail, storeDetail
            )
            if (isEdit) {
                recipients[currentPosition] = recipientDetail
            } else {
                recipients.add(recipientDetail)
            }
            recipients.reverse()
            // apply writes asynchronously, and finish then closes the screen right away.
            editor.putString("recipients_data", gson.toJson(recipients))
            editor.apply()
            finish()
        }


        // Runs again after the fields have been filled and the watchers attached, so in edit mode
        // the submit button reflects the values that were filled in.
        checkValidations()
    }


    /**
     * Waits until the lifecycle is at least CREATED, then gets the map asynchronously, turns off
     * interaction and adds the single marker.
     */
    private fun loadMapAddress() {
        val mapView = binding.mapView
        lifecycle.coroutineScope.launchWhenCreated {

            mapView.getMapAsync { mapbox ->

                removeGestures(mapbox)

                addMarkersToMap(mapbox, setMarker)

            }

        }

    }

    /**
     * Shared by the name, address-details and rider-note fields. The property is initialized when
     * the object is constructed, so it already exists when onViewCreated attaches it.
     */
    private var textChangedListener: TextWatcher = object : TextWatcher {


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // isValidInput decides whether anything is removed. Only the focused first-name or
            // last-name field is trimmed. Other fields keep their text.
            if (!isValidInput(s.toString())) {
                val text = s.toString()
                // Drop the last typed character from the focused name field
                try {
                    when (currentFocus?.id) {
                        R.id.firstNameEditText -> {
                            // This setText runs the watcher again on the shorter text. When the
                            // text is empty, substring(0, -1) throws, and the catch below absorbs
                            // it.
                            binding.firstNameEditText.setText(text.substring(0, text.length - 1))
                            binding.firstNameEditText.setSelection(text.length - 1)
                        }
                        R.id.lastNameEditText -> {
                            binding.lastNameEditText.setText(text.substring(0, text.length - 1))
                            binding.lastNameEditText.setSelection(text.length - 1)
                        }
                        else -> {}
                    }
                } catch (e: Exception) {

                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Every change in any watched field re-evaluates the form and the submit button.
            checkValidations()
        }
    }

    override fun onSuggestedNotesItemClicked(item: AutoMessageData) {
        // Moves the cursor to the end of the inserted suggestion.
        binding.noteToRiderEditText.setText(item.message)
        binding.noteToRiderEditText.setSelection(binding.noteToRiderEditText.text.toString().length)
    }

    private var userId = ""
    private var addressId = ""
    private var status = ""
    /**
     * Filled from extras in onViewCreated and copied into the detail objects on submit. Each keeps
     * "" unless an extra set it.
     */
    private var addressLabel = ""
    private var cityName = ""
    private var companyName = ""
    private var building = ""
    private var floor = ""
    private var area = ""
    private var street = ""
    private var cityId =  ""
    private var landmark = ""
    private var delisted = ""
    private var isVerified = ""
    private val addressItems = ArrayList<Address>()
    private val cityItems = ArrayList<City>()

    // STORE DETAILS //
    private var storeAreaSubdD = ""
    private var storeCity = ""
    private var storeCityId = ""
    private var storeCoordinates = ""
    private var storeDeliveryTime = ""
    private var storeInterStreet = ""
    private var storeRelevance = ""
    private var storeRtaId = ""
    private var storeCode = ""
    private var storeId = 0
    private var storeName = ""
    private var storeStreet =  ""
    // END //
    private var foodPackageQty = 1

    private var currentPckQty = 1


/**
 * On focus change
 */
    private fun onFirstNameFocusChanged(view: View?, hasFocus: Boolean) {
        checkValidations()
        hasAccessedFirstName = true
        highlightFocusBoxStroke(hasFocus, binding.firstNameTextLayout, this)
    }

    /**
     * On focus change
     */
    private fun onLastNameFocusChanged(view: View?, hasFocus: Boolean) {
        checkValidations()
        hasAccessedLastName = true
        highlightFocusBoxStroke(hasFocus, binding.lastNameTextLayout, this)
    }

    /**
     * On focus change
     */
    private fun onMobileNumberFocusChanged(v: View?, hasFocus: Boolean) {
        checkValidations()

        hasAccessedMobile = true
        highlightFocusBoxStroke(hasFocus, binding.mobileNumberTextLayout, this)
    }

    /**
     * On focus change
     */
    private fun onAddressDetailFocusChanged(view: View?, hasFocus: Boolean) {
        checkValidations()
        hasAccessedAddressDetail = true
        highlightFocusBoxStroke(hasFocus, binding.addressDetailTextLayout, this)
    }

    /**
     * On focus change
     */
    private fun onNoteToRiderFocusChanged(view: View?, hasFocus: Boolean) {
        checkValidations()
        hasAccessedNoteToRider = true
        highlightFocusBoxStroke(hasFocus, binding.noteToRiderTextLayout, this)
    }


    /**
     * Shares hasAccessedMobile with the main number, so touching either field lets mobile errors
     * show.
     */
    private fun onMobileNumberFocusChangedSecondary(v: View?, hasFocus: Boolean) {
        checkValidations()
        hasAccessedMobile = true
        highlightFocusBoxStroke(hasFocus, binding.altMobileNumberTextLayout, this)
    }
    /**
     * Read when the map callback runs. It is set from the extras in onViewCreated.
     */
    var setMarker = LatLng(0.0, 0.0)

    /**
     * Add marker to the map using Map LatLng or setMarker
     */
    fun addMarkersToMap(mapboxMap: MapboxMap, markerCoordinates: LatLng) {

        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_location_marker_angle, null)
        if (drawable == null) {
            return
        }



        val mBitmap = drawable.toBitmap()
        val image = Bitmap.createScaledBitmap(mBitmap, 60, 70, false)

        val bitmapIcon = IconFactory.getInstance(this@StmRecipientAddressStoreDetailsActivity).fromBitmap(image)

        val markerOptions = MarkerOptions()
        markerOptions.position(markerCoordinates)
        markerOptions.icon(bitmapIcon)
        mapboxMap.addMarker(markerOptions)

    }

    /**
     * remove map gestures
     */
    fun removeGestures(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.setAllGesturesEnabled(false)
    }


    /**
     * Only a non-null email in the parsed profile replaces hostEmailAddress, so the previous value
     * stays otherwise.
     */
    private fun onUserProfileLoaded(userProfileData: String?) {
        userProfile = gson.fromJson(userProfileData, typeToken)
        userProfile?.profile?.emailAddress?.let { hostEmailAddress = it }
    }

    /**
     * addressIdUserStoreBind changes only when the parsed bind data has a delivery address id.
     */
    private fun onUserStoreBindLoaded(storeBindData: String?) {
        userStoreBind = gson.fromJson(storeBindData, typeStoreBind)
        userStoreBind?.data?.deliveryAddress?.addressId?.let { addressIdUserStoreBind = it }
    }

    /**
     * Only a 200 status is handled. Cities are appended on each emission. The first city whose
     * name equals the upper-cased cityName sets cityId, so "Quezon" matches "QUEZON". With no
     * match, cityId keeps its old value.
     */
    private fun onCityListLoaded(data: CityListResponse) {
        if (data.status == 200) {
            cityItems.addAll(data.cityList)

            var cityIdValue: String? = null
            for(city in cityItems){
                if(city.name == cityName.uppercase(Locale.ROOT)) {
                    cityIdValue = city.id
                    break
                }
            }
            if(cityIdValue != null){
                cityId = cityIdValue
            }
        }
    }

    /**
     * The fee text is parsed with BigDecimal and truncated, so "49.50" gives 49. Text that is not
     * a number makes the BigDecimal constructor throw NumberFormatException. A null fee leaves all
     * amounts unchanged.
     */
    private fun onDeliveryFeeLoaded(productPrice: Double, addOnProductPrice: Double, deliveryFeeData: String?) {

        if (deliveryFeeData != null) {
            deliveryFee = BigDecimal(deliveryFeeData).toInt()
            orderAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee
            tenderedAmount =  ((productPrice.toInt()) + (addOnProductPrice.toInt())) * (currentPckQty) + deliveryFee
        }

        println("pkg price is orderAmount $orderAmount")
        println("pkg price is tenderedAmount $tenderedAmount")
    }

    /**
     * Appends the messages and attaches a new horizontal adapter over the shared list on each
     * emission.
     */
    private fun onAutoMessagesLoaded(response: CustomerGetAutoMessageResponse) {
        suggestedNotes.addAll(response.data)
        val suggestedNotesRV = binding.suggestedNotesRV
        suggestedNotesRV.adapter = SuggestedNotesToRiderAdapter(this, this, suggestedNotes)
        suggestedNotesRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private var recipientDetailDataSharedPref = ArrayList<RecipientDetail>()
    private var recipientData = ArrayList<RecipientDetail>()
    /**
     * Reads the stored list, defaulting to an empty JSON array when the key is absent, appends it
     * to recipientData, and writes recipientData back under the same key.
     */
    private fun saveRecipientDetailsData() {
        val sharedPref = getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
        val emptyRecipientDetailList = ArrayList<RecipientDetail>()
        val json = Gson().toJson(emptyRecipientDetailList)

        val editor = sharedPref?.edit()

        val jsonParser = Gson()
        val type = object :
            TypeToken<ArrayList<RecipientDetail>>() {}.type
        val data = sharedPref?.getString("recipients_data", json)
        recipientDetailDataSharedPref = jsonParser.fromJson(data, type)
        recipientData.addAll(recipientDetailDataSharedPref)
        val json2 = jsonParser.toJson(recipientData)
        editor?.putString("recipients_data", json2)
        editor?.apply()
    }


    private var addressIdUserStoreBind = ""

    /**
     * Resets every box stroke first, then marks each failing field. Errors show only for fields
     * whose access flag is set, and the result also drives the submit button.
     */
    private fun checkValidations(): Boolean {
        var isCompleted = true
        defaultFieldBoxStroke(false, binding.addressDetailTextLayout)
        defaultFieldBoxStroke(false, binding.noteToRiderTextLayout)
        val editTextContacts = binding.mobileNumberEditText.text.toString()

        defaultFieldBoxStroke(false, binding.firstNameTextLayout)
        defaultFieldBoxStroke(false, binding.lastNameTextLayout)
        defaultFieldBoxStroke(false, binding.mobileNumberTextLayout)
        defaultFieldBoxStroke(false, binding.altMobileNumberTextLayout)

        // region Input validation

        // Address Detail should not be empty
        if (binding.addressDetailsEditText.text.isNullOrBlank()) {
            isCompleted = false
            if(hasAccessedAddressDetail){
                showErrorBoxStroke(true, binding.addressDetailTextLayout, this)
                binding.addressDetailTextLayout.error =  resources.getString(R.string.error_empty_field)
            }
        }

        // Check firstName should not be empty
        if (binding.firstNameEditText.text.isNullOrBlank()) {
            isCompleted = false
            if(hasAccessedFirstName){
                showErrorBoxStroke(true, binding.firstNameTextLayout, this)
                binding.firstNameTextLayout.error =  resources.getString(R.string.error_empty_field)
            }
        }

        // Check lastName should not be empty
        if (binding.lastNameEditText.text.isNullOrBlank()) {
            isCompleted = false
            if(hasAccessedLastName){
                showErrorBoxStroke(true, binding.lastNameTextLayout, this)
                binding.lastNameTextLayout.error =  resources.getString(R.string.error_empty_field)
            }
        }

        // Mobile number should of certain length
        if (editTextContacts.length != 14) {
            isCompleted = false
            if(hasAccessedMobile){
                showErrorBoxStroke(true, binding.mobileNumberTextLayout, this)
                binding.mobileNumberTextLayout.error =  resources.getString(R.string.error_empty_field)
            }
            if(editTextContacts.length > 4){
                if(hasAccessedMobile){
                    showErrorBoxStroke(true, binding.mobileNumberTextLayout, this)
                    binding.mobileNumberTextLayout.error =  resources.getString(R.string.error_invalid_mobile)
                }
            }
        }
        else if (editTextContacts.length == 14) {

            // Index 4 is the first digit after the prefix, and it must be 9. For example, "+63
            // 8000000000" fails this check.
            if(editTextContacts[4].toString() != "9"){
                isCompleted = false
                if(hasAccessedMobile){
                    showErrorBoxStroke(true, binding.mobileNumberTextLayout, this)
                    binding.mobileNumberTextLayout.error =  resources.getString(R.string.error_invalid_mobile)
                }
            }
        }



        // endregion

        // This method enable disable the button
        setButtonEnabled(isCompleted)
        return isCompleted
    }
    private fun setButtonEnabled(enabled: Boolean) {
        enable(binding.submitButton, enabled)
    }

    /**
     * A leading 0 in the saved number is swapped for the prefix, so "09000000000" becomes "+63
     * 9000000000". Any other number is shown as it was saved.
     */
    private fun populateEditText(
        addAddressRemarks: String,
        addOrderNoteToRider: String,
        firstName: String,
        lastName: String,
        mobileNo: String,
        quantity: String
    ) {

        binding.addressDetailsEditText.setText(addAddressRemarks)
        binding.noteToRiderEditText.setText(addOrderNoteToRider)
        binding.firstNameEditText.setText(firstName)
        binding.lastNameEditText.setText(lastName)
        if (mobileNo.isNotEmpty() && mobileNo[0].equals('0', ignoreCase = true)) {
            val correctedContactNumber = mobileNo.substring(1)
            val addIdentifierToContactNumber = "$prefixSTM$correctedContactNumber"
            binding.mobileNumberEditText.setText(addIdentifierToContactNumber)
        }else{
            binding.mobileNumberEditText.setText(mobileNo)
        }
        binding.quantityLabel.setText(quantity)
    }

    private fun showCannotEditDialog() {
        // showDefaultDialog returns the dialog and its button, and the button here only dismisses
        // it.
        val pair = MaterialModalUtil.showDefaultDialog(
            "Uh-oh!",
            "Sorry, currently selected address cannot be edited. Please set another address or add new.",
            "OK",
            false,
            this
        )
        val modalDialog = pair.first
        pair.second.setOnClickListener { modalDialog.dismiss() }
    }

    /**
     * Confirming sends a delist request and registers an observer. On a 200 response the activity
     * returns RESULT_OK to its caller and finishes. Cancelling only dismisses the dialog.
     */
    private fun showDeleteDialogModal(addressId: String, userId: String) {
        val triple = MaterialModalUtil.deleteDialogModal(
            "Delete Address",
            "Are you sure you want to delete this address?",
            this
        )
        val deleteDialog = triple.first
        triple.second.setOnClickListener {
            locationVM.postDeListUserAddress(DelistUserAddressBody(addressId, 1, userId))
            locationVM.delistUserAddress.observe(this) { response: DefaultResponse ->
                if (response.status == 200) {
                    setResult(RESULT_OK, Intent())
                    finish()
                    deleteDialog.dismiss()
                }
            }
        }
        triple.third.setOnClickListener { deleteDialog.dismiss() }
        deleteDialog.show()
    }

    private fun showDeleteDialogNotSuccess() {
        val pair = MaterialModalUtil.showDefaultDialog(
            "Oops!",
            "Sorry currently selected address cannot be deleted. Please set another address or add new",
            "OK",
            false,
            this
        )
        val modalDialog = pair.first
        pair.second.setOnClickListener { modalDialog.dismiss() }
    }

    private fun showErrorDialog(message: String) {
        // The "Try Again" button only dismisses the dialog through dismissErrorDialog.
        val pair = MaterialModalUtil.showDefaultDialog("Uh-oh!", message, "Try Again", false, this)
        val modalDialog = pair.first
        pair.second.setOnClickListener { dismissErrorDialog(modalDialog, it) }
    }

    private fun dismissErrorDialog(modalDialog: AlertDialog, view: View?) {
        modalDialog.dismiss()

    }

    companion object {
        private const val MARKER_ICON = "MARKER_ICON"
    }

    lateinit var cameraUpdate: com.mapbox.mapboxsdk.camera.CameraUpdate

    private var hostEmailAddress: String = ""

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    /**
     * Matches the toolbar click listener's signature and ignores the view.
     */
    private fun onBackPressed(view: View?) {
        onBackPressed()
    }

    /**
     * Pads the root by the bottom system-bar inset and sets its background. The insets are
     * returned unconsumed, so child views still receive them.
     */
    private fun handleBottomInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, v.paddingTop,v.paddingRight, insets.bottom )
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.color16))
        return windowInsets
    }

    /**
     * Initialized when the object is constructed, so it is available in onViewCreated even though
     * it is declared further down. Its length of 4 is the base for the cursor and mobile-length
     * checks.
     */
    private val prefixSTM: String = "+63 "

    /**
     * Pads the toolbar by the top system-bar inset so its content sits below the status bar.
     */
    private fun applyTopInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsTop = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, insetsTop.top,v.paddingRight, v.paddingBottom )
        return windowInsets
    }




}
