/*
 * Lets the user choose delivery or pick-up and a normal or advance time, then passes that choice
 * to the Handler. onCreateView wires the views and listeners, and the login-type flow sets
 * isGuest, which decides what submit does. Guests save the choice to LocationSharedViewModel and
 * call the Handler at once. Logged-in users post an UpdateStoreBindBody built from the stored
 * store bind JSON. The updateUserStoreBind observer then saves a rebuilt UserStoreBindResponse and
 * calls the Handler. datePosition and timePosition index the date and time lists, and the same
 * lists are read again when submitting and when rebuilding.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.widget

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.user_store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.user_store_bind.StoreBranch
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.updateHighlightLargeButton
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * Bottom sheet for choosing delivery or pick-up and a "normal" or "advance" order time. Guests get
 * the result straight away through handler; logged-in users get it only after the store bind
 * update returns status 200. When the system rebuilds the sheet (rotation, process restore) it
 * has no handler and closes itself.
 */
class MyBagFulfillmentTypeBottomSheet(
    private val handler: Handler? = null,
    dateArray: ArrayList<String> = arrayListOf(),
    dateArrayValues: ArrayList<String> = arrayListOf(),
    timeIntervalArray: ArrayList<String> = arrayListOf(),
    timeIntervalForTodayArray: ArrayList<String> = arrayListOf(),
    private val fulfillmentType: String = ""
): BottomSheetDialogFragment() {
    private var bottomSheet: ViewGroup? = null
    /**
     * Set only in onStart, so closeBottomSheet checks isInitialized before touching it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val locationVm: LocationSharedViewModel by viewModels()
    val userRepository by lazy { UserRepository(requireContext()) }

    private val gson = Gson()
    private val typeStoreBind = object : TypeToken<UserStoreBindResponse>() {}.type
    /**
     * Indexes into dateDays and dateDaysValues, which must be parallel lists. It starts at 0 to
     * match the first date shown in onCreateView.
     */
    private var datePosition = 0
    /**
     * Indexes into timeIntervalsToday, or into timeIntervals when the chosen date is not "Today".
     * It is reset to 0 whenever the shown time is missing from the refreshed list.
     */
    private var timePosition = 0

    /**
     * Defaults such as "0" and "--" stay in place when the stored store bind JSON lacks that
     * field. The "0" strings must stay integer text, because updateUserBind calls toInt on them.
     */
    private var cityId = "0"
    private var coordinates = ""
    private var loginUserAddress = ""
    private var cityName = ""
    /**
     * Either "normal" or "advance", set by the two radio buttons. Normal orders send the fixed
     * value 1000-01-01 00:00:00 instead of the chosen slot.
     */
    private  var orderType = "normal"
    private var storeBindAddressId = "0"
    private var addressType = ""
    private var storeId = "0"
    private var storeCode = "0"
    private var storeName = ""
    private var storeCityName = ""
    private var storeAddress = ""
    private var storeStreet = ""
    private var storeRta: String? = "--"
    private var storeRelevance = "--"
    private var storeIntersect = "--"
    private var storeAreaSubd = ""
    private var longitude = "0.0"
    private var latitude = "0.0"
    private var userID = "0"
    /**
     * The parsed stored bind. It is kept so that createStoreBindResponse can carry its isExpired
     * value over.
     */
    private var userStoreBind: UserStoreBindResponse? = null

    private val dateDays = dateArray
    private val dateDaysValues = dateArrayValues
    /**
     * The fixed time slots used for any date other than "Today".
     */
    private val timeIntervals = timeIntervalArray
    /**
     * The list behind the time adapter. It is refilled in place, so the adapter sees each change
     * after notifyDataSetChanged.
     */
    private val timeIntervalsToday = timeIntervalForTodayArray

    /**
     * 12-hour English format. For example, 16:05 becomes "04:05 PM", the form used for the "Today"
     * slots.
     */
    private val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    /**
     * Overwritten by the login-type observer, and submit reads it to choose between the guest path
     * and the logged-in path.
     */
    private var isGuest = true
    private val userPreferences by lazy { UserRepository(requireContext()) }
    /**
     * Holds "delivery" or "pick up" and is sent as the fulfillment type.
     */
    private var selectedFulfillmentType = "delivery"

    /**
     * Dismisses the dialog and also hides the sheet once onStart has set up the behavior.
     */
    private fun closeBottomSheet() {
        dismiss()
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handler == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_my_bag_fulfillment_type, container, false)
        // The same list object as timeIntervalsToday, so resetting to timeSetForToday[0] below
        // reads the refreshed list.
        val timeSetForToday = timeIntervalsToday

        val dateAdapter = ArrayAdapter(requireContext(), R.layout.list_item, dateDays)
        val timeAdapter = ArrayAdapter(requireContext(), R.layout.list_item, timeSetForToday)
        val conBottomSheet = view.findViewById<ConstraintLayout>(R.id.con_bottom_sheet)
        // The height is in pixels, because layout params are pixel values.
        conBottomSheet.layoutParams?.height = 600
        val btnLeft = view.findViewById<MaterialButton>(R.id.btn_left)
        val btnRight = view.findViewById<MaterialButton>(R.id.btn_right)
        val btnClose = view.findViewById<MaterialButton>(R.id.iv_close)
        val btnSubmit = view.findViewById<MaterialButton>(R.id.btn_submit)
        val tvFulfillmentType = view.findViewById<MaterialTextView>(R.id.textViewPickUpTitle)
        val rbNormal = view.findViewById<MaterialRadioButton>(R.id.radioButtonNormal)
        val rbAdvance = view.findViewById<MaterialRadioButton>(R.id.radioButtonAdvance)
        val tiDate = view.findViewById<TextInputLayout>(R.id.ti_date)
        val tiTime = view.findViewById<TextInputLayout>(R.id.ti_time)
        val tvDate = view.findViewById<MaterialAutoCompleteTextView>(R.id.tv_mcdo_days)
        val tvTime = view.findViewById<MaterialAutoCompleteTextView>(R.id.tv_mcdo_hour)
        tvDate.setAdapter(dateAdapter)
        tvTime.setAdapter(timeAdapter)
        // Shows the first date and time without triggering the item-click listeners or the
        // dropdown filtering.
        tvDate.setText(dateAdapter?.getItem(0).toString(), false)
        tvTime.setText(timeAdapter?.getItem(0).toString(), false)
        tvDate.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            try {
                datePosition = position
                val selectedDate = dateAdapter?.getItem(position) ?: ""
                // For "Today", the slots are computed from the current clock. Any other date
                // copies the fixed intervals into the same list.
                if (selectedDate == "Today") {
                    timeIntervalsToday.clear()
                    timeIntervalsToday.addAll(getTimeSetForToday())
                    timeAdapter?.notifyDataSetChanged()
                } else {
                    timeIntervalsToday.clear()
                    timeIntervalsToday.addAll(timeIntervals)
                    timeAdapter?.notifyDataSetChanged()
                }

                // Keeps the earlier time if it still exists in the new list. For example, "11:00
                // PM" stays selected when moving from Today to another date that offers it.
                timePosition = timeAdapter.getPosition(tvTime.text.toString())
                if (timePosition == -1) {
                    timePosition = 0
                    tvTime.setText(timeSetForToday[0], false)
                }
            } catch (e: Exception) {
                // Any failure here is only logged, and the previous positions are kept.
                Log.e("ORDER_LATER", "ERROR $e")
            }
        }

        tvTime.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            timePosition = position
        }

        rbNormal.isChecked = true
        conBottomSheet.visible(true)
        btnClose.visible(false)
        btnLeft.backgroundTintList = null
        btnRight.backgroundTintList = null

        // Any login type other than "Guest" counts as logged in. A fulfillmentType of "delivery"
        // highlights the left button, and any other value selects pick up.
        userRepository.userTypeLogin.asLiveData().observeOnce(this) { type ->
            if (type == "Guest") {
                isGuest = true
                when (fulfillmentType) {
                    "delivery" -> {
                        selectedFulfillmentType = "delivery"
                        btnLeft.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                        btnRight.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
                    }
                    else -> {
                        selectedFulfillmentType = "pick up"
                        btnRight.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                        btnLeft.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
                    }
                }
            } else {
                isGuest = false
                when (fulfillmentType) {
                    "delivery" -> {
                        selectedFulfillmentType = "delivery"
                        btnLeft.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                        btnRight.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
                    }
                    else -> {
                        selectedFulfillmentType = "pick up"
                        btnRight.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                        btnLeft.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
                    }
                }
            }
        }

        // Switching type always returns to a normal order. update is given btnLeft as its pickUp
        // argument, and for "pick up" it puts the gradient on btnRight.
        btnLeft.setOnClickListener {
            rbNormal.isChecked = true
            selectedFulfillmentType = "pick up"
            tvFulfillmentType.text = "Choose pick-up time"
            update(selectedFulfillmentType, btnLeft, btnRight)
            updateHighlightLargeButton(btnRight, btnLeft, requireContext())
        }

        // Mirrors the left button: choosing delivery puts the gradient on btnLeft through update.
        btnRight.setOnClickListener {
            rbNormal.isChecked = true
            selectedFulfillmentType = "delivery"
            tvFulfillmentType.text = "Choose delivery time"
            update(selectedFulfillmentType, btnLeft, btnRight)
            updateHighlightLargeButton(btnLeft, btnRight, requireContext())
        }

        // A normal order hides the date and time pickers. Their last positions stay stored but are
        // ignored, because a normal order sends the fixed date.
        rbNormal.setOnCheckedChangeListener { _ , checked ->
            if (checked) {
                orderType = "normal"
                tiDate.visible(false)
                tiTime.visible(false)
            }
        }

        rbAdvance.setOnCheckedChangeListener { _ , checked ->
            if (checked) {
                orderType = "advance"
                tiDate.visible(true)
                tiTime.visible(true)
            }
        }

        // The stored bind has to be loaded before submit, because updateUserBind and
        // createStoreBindResponse read the fields it fills.
        getSavedStoreBindData()
        observeUpdateStoreBindResponse()

        btnSubmit.setOnClickListener {
            // Joins the date value with the chosen slot, for example a date value plus "04:05 PM",
            // before DateFormatUtil converts the result to the store bind order date format.
            val dateTimeInterval = when (dateDays[datePosition]){
                "Today" -> "${dateDaysValues[datePosition]} ${timeIntervalsToday[timePosition]}"
                else -> "${dateDaysValues[datePosition]} ${timeIntervals[timePosition]}"
            }

            val orderDate = DateFormatUtil.formatToStoreBindOrderDate(dateTimeInterval)
            // Guests finish immediately. Logged-in users wait for the server response, which
            // observeUpdateStoreBindResponse handles.
            if (isGuest){
                locationVm.saveOrderTypeGuest(selectedFulfillmentType)
                locationVm.saveScheduleLater(orderType != "normal")
                locationVm.saveOrderSchedule(if (orderType == "normal") "1000-01-01 00:00:00" else orderDate)
                handler?.onConfirmClicked(selectedFulfillmentType, orderType, if(orderType=="normal")"1000-01-01 00:00:00" else orderDate)
                closeBottomSheet()
            }else{
                val newOrderDate = if (orderType=="normal")"1000-01-01 00:00:00" else orderDate
                updateUserBind(newOrderDate)
            }
        }

        return view
    }

    /**
     * Builds the local copy of the bind after a successful update. It combines the fields loaded
     * by getSavedStoreBindData with the current selection, uses the same value for the start and
     * end times, and sets orderTypeId to "1" and status to 200.
     */
    private fun createStoreBindResponse(): UserStoreBindResponse {
        val orderDate = when (dateDays[datePosition]){
            "Today" -> "${dateDaysValues[datePosition]} ${timeIntervalsToday[timePosition]}"
            else -> "${dateDaysValues[datePosition]} ${timeIntervals[timePosition]}"
        }
        val date = DateFormatUtil.formatToStoreBindOrderDate(orderDate)
        return UserStoreBindResponse(
            data = UserStoreBindData(
                userId = userID,
                deliveryAddress = DeliveryAddress(
                    addressId = storeBindAddressId,
                    addressType = addressType,
                    cityId = cityId,
                    cityName = cityName,
                    fulfillmentType = selectedFulfillmentType,
                    fullAddress = loginUserAddress,
                    latitude = latitude,
                    longitude = longitude,
                    orderEndDatetime = if(orderType=="normal") "1000-01-01 00:00:00" else date,
                    orderStartDatetime = if(orderType=="normal") "1000-01-01 00:00:00" else date,
                    orderType = orderType,
                    orderTypeId = "1"
                ),
                storeBranch = StoreBranch(
                    areaSubdDistrict = storeAreaSubd,
                    city = storeCityName,
                    coordinates = coordinates,
                    intersectStreet = storeIntersect,
                    relevance = storeRelevance,
                    rtaId = storeRta ?: "",
                    storeCode = storeCode,
                    storeId = storeId,
                    storeName = storeName,
                    street = storeStreet
                ),
                isExpired = userStoreBind?.data?.isExpired ?: 0
            ),
            status = 200
        )
    }

    /**
     * Parses the stored JSON and copies each non-null field into its matching property, so a
     * missing field keeps its default.
     */
    private fun getSavedStoreBindData() {
        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) { data ->
            userStoreBind = gson.fromJson(data, typeStoreBind)
            userStoreBind?.data?.userId?.let { userID = it }
            userStoreBind?.data?.deliveryAddress?.addressId?.let { storeBindAddressId = it }
            userStoreBind?.data?.deliveryAddress?.addressType?.let { addressType = it }
            userStoreBind?.data?.deliveryAddress?.fullAddress?.let { loginUserAddress = it }
            userStoreBind?.data?.deliveryAddress?.cityName?.let { cityName = it }
            userStoreBind?.data?.storeBranch?.storeName?.let { storeName = it }
            userStoreBind?.data?.deliveryAddress?.longitude?.let { longitude = it }
            userStoreBind?.data?.deliveryAddress?.latitude?.let { latitude = it }
            userStoreBind?.data?.deliveryAddress?.cityId?.let { cityId = it }
            userStoreBind?.data?.storeBranch?.coordinates?.let { coordinates = it }
            userStoreBind?.data?.storeBranch?.storeCode?.let { storeCode = it }
            userStoreBind?.data?.storeBranch?.storeId?.let { storeId = it }
            userStoreBind?.data?.storeBranch?.city?.let { storeCityName = it }
            userStoreBind?.data?.storeBranch?.street?.let { storeStreet = it }
            userStoreBind?.data?.storeBranch?.rtaId?.let { storeRta = it }
            userStoreBind?.data?.storeBranch?.relevance?.let { storeRelevance = it }
            userStoreBind?.data?.storeBranch?.areaSubdDistrict?.let { storeAreaSubd = it }
            userStoreBind?.data?.storeBranch?.intersectStreet?.let { storeIntersect = it }
        }
    }

    /**
     * Produces the 15-minute slots still open today. For example, at 14:52 adding 1h10 gives
     * 16:02, which rounds up to 16:05. The list then runs 16:05, 16:20, ... 23:35 and stops when
     * it reaches 23:50.
     */
    private fun getTimeSetForToday(): ArrayList<String> {
        val timeSet = ArrayList<String>()

        // Earliest slot is 1h10m from now, rounded up to the next 5 minutes
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        calendar.add(Calendar.HOUR,1)
        calendar.add(Calendar.MINUTE, 10)
        val mins = calendar.get(Calendar.MINUTE)

        val remainder = mins % 5
        // A minute of 58 becomes 60, and the lenient Calendar rolls that over to the next hour at
        // :00.
        if (remainder != 0) calendar.set(Calendar.MINUTE, mins - remainder + 5)

        // Slots from 23:00 to 23:58, or a start that has rolled past midnight, give a single
        // choice. The loop below would stop too soon to add any of them, or run through the next day.
        if (calendar.get(Calendar.DAY_OF_YEAR) != today || (calendar.get(Calendar.HOUR_OF_DAY) == 23 && calendar.get(Calendar.MINUTE) < 59)) {
            timeSet.add(simpleDateFormat.format(calendar.time))
            return timeSet
        }

        while (true) {
            // The loop stops at the first slot at or after 23:45, so 23:45 itself is never
            // offered.
            if (calendar.get(Calendar.HOUR_OF_DAY) == 23 && calendar.get(Calendar.MINUTE) >= 45)
                break

            timeSet.add(simpleDateFormat.format(calendar.time))
            calendar.add(Calendar.MINUTE, 15)
        }

        return timeSet
    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material bottom sheet container inside the dialog so its behavior can be
        // controlled.
        bottomSheet = dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet as ViewGroup)
        // Removing the callback before adding it keeps it registered only once across repeated
        // onStart calls.
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)
        // The sheet opens collapsed each time the fragment starts.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet fully down dismisses the whole dialog.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                dismiss()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Receives the fulfillment type, the order type and the order date, which is the fixed
     * 1000-01-01 00:00:00 value for normal orders.
     */
    interface Handler {
        fun onConfirmClicked(fulfillmentType: String, orderType: String, dateTime: String)
    }

    /**
     * Sets selectedFulfillmentType and swaps the two backgrounds. Any type other than "delivery"
     * is treated as "pick up".
     */
    fun update(type: String, pickUp: MaterialButton, delivery: MaterialButton){
        when (type){
            "delivery" -> {
                selectedFulfillmentType = "delivery"
                pickUp.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                delivery.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
            }
            else -> {
                selectedFulfillmentType = "pick up"
                delivery.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_gradient_three)
                pickUp.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_large_button)
            }
        }
    }

    private fun observeUpdateStoreBindResponse(){
        // On status 200, the rebuilt bind is saved before the sheet closes and the Handler is
        // called. Any other status only makes the dialog cancelable again, so the user can submit
        // again.
        locationVm.updateUserStoreBind.observe(viewLifecycleOwner){ response ->
            if (response.status == 200){
                locationVm.saveUserStoreBind(createStoreBindResponse())
                closeBottomSheet()
                onConfirmClicked()
            }
            // Undoes the setCancelable(false) made in updateUserBind once any response arrives.
            setCancelable(true)
        }
    }

    /**
     * Recomputes the order date from the current positions, just as submit does, and passes the
     * choice to the Handler.
     */
    private fun onConfirmClicked() {
        val dateTimeInterval = when (dateDays[datePosition]){
            "Today" -> "${dateDaysValues[datePosition]} ${timeIntervalsToday[timePosition]}"
            else -> "${dateDaysValues[datePosition]} ${timeIntervals[timePosition]}"
        }
        val orderDate = DateFormatUtil.formatToStoreBindOrderDate(dateTimeInterval)
        handler?.onConfirmClicked(selectedFulfillmentType, orderType, if(orderType=="normal")"1000-01-01 00:00:00" else orderDate)
    }

    private fun updateUserBind(orderDate: String) {
        // Blocks back-press and outside-tap dismissal while the request is in flight.
        setCancelable(false)
        // userID, cityId and storeId must be integer strings, because toInt throws
        // NumberFormatException otherwise. The same orderDate is passed for both the start and end
        // datetimes.
        val databody =  UpdateStoreBindBody(
            userId = userID.toInt(),
            deliveryAddress = ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress(
                storeBindAddressId,
                addressType,
                cityId.toInt(),
                cityName,
                loginUserAddress,
                longitude,
                latitude,
                selectedFulfillmentType,
                1,
                orderType,
                orderDate,
                orderDate
            ),
            storeBranch= ph.valvato.mcdelivery.models.body.store_bind.StoreBranch(
                storeId= storeId.toInt(),
                storeCode= storeCode,
                storeName= storeName,
                storeCity= storeCityName,
                storeStreet= storeStreet,
                coordinates= coordinates,
                intersectStreet= storeIntersect,
                relevance= storeRelevance,
                rtaId= storeRta ?: "",
                areaSubdDistrict= storeAreaSubd
            )
        )
        // The result arrives through updateUserStoreBind, which observeUpdateStoreBindResponse
        // handles.
        locationVm.postUpdateUserStoreBind(databody)
    }
}
