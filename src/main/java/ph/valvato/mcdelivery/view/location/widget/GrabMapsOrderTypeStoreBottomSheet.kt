/*
 * Shows a bottom sheet where the user picks a fulfillment type (delivery, pick up or "Send To
 * Many") and either an immediate or a scheduled order, then confirms. The function's local
 * variables hold the selection state, and the click and check listeners read and change them after
 * the function returns. The date dropdown swaps which time list the time dropdown shows. On
 * confirm, the sheet either dismisses and runs the callback, or formats the chosen date and time,
 * saves it to the view model and starts StmStartActivity or SelectStoreActivity. A private helper
 * plays a SlideAnimation on the sheet layout between 800 and 1100 as sections are shown or hidden.
 */
package ph.valvato.mcdelivery.view.location.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.SlideAnimation
import ph.valvato.mcdelivery.utils.isConnectionOn
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.updateHighlightLargeButton
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.stm.StmStartActivity

/**
 * getDaySet holds the labels shown in the date dropdown, and getDaySetValues is read by the same
 * index, so it needs at least as many entries. getDaySet and getTimeSetForToday must be non-empty,
 * because item 0 of each is read right after the adapters are built. getTimeSetForToday is used
 * when the "Today" label is picked and getTimeSet for any other day.
 */
fun showGrabMapsFulfillmentTypeBottomSheetDialog(
    activity: Activity,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    userRepository: UserRepository,
    lifecycleOwner: LifecycleOwner,
    locationVM: LocationSharedViewModel,
    userAddress: String,
    cityId:String,
    cityName: String,
    longitude: String,
    latitude: String,
    isFromLocation: Boolean,
    isFromDashboard: Boolean,
    addressId: String,
    companyName: String,
    street: String,
    area: String,
    building: String,
    floor: String,
    getTimeSet: ArrayList<String>,
    getTimeSetForToday: ArrayList<String>,
    getDaySet: ArrayList<String>,
    getDaySetValues: ArrayList<String>,
    isCallbackOnly: Boolean,
    isFromLocationSharing: Boolean? = false,
    function: () -> Unit
) {

    // Order Type Values
    var selectOrderType = "normal"
    // Takes the values "delivery", "pick up" or "Send To Many". Confirm compares the lowercased
    // value against "send to many".
    var selectedFulfillmentType = "delivery"
    // Copies of the caller's lists back the adapters, so timeItems can be cleared and refilled
    // without changing getTimeSetForToday or getTimeSet.
    val dateItems = ArrayList<String>()
    val timeItems = ArrayList<String>()
    // Stays false until the user-type observer below fires, so guest-only saves are skipped for
    // any click made before then.
    var isGuest = false
    // datePosition indexes getDaySetValues and timePosition indexes the time adapter when confirm
    // builds the order date.
    var datePosition = 0
    var timePosition = 0

    val binding = DataBindingUtil.inflate<BottomSheetLocationFragmentBinding>(
        activity.layoutInflater,
        R.layout.bottom_sheet_location_fragment,
        null,
        false
    )

    val dialog = BottomSheetDialog(activity)
    dialog.setContentView(binding.root)
    dialog.show()

    // Starts the sheet at 800, the same value the collapse animation ends on.
    binding.locationBottomSheetLayout.layoutParams?.height = 800


    dateItems.addAll(getDaySet)
    timeItems.addAll(getTimeSetForToday)


    val dateArrayAdapter = ArrayAdapter(activity, R.layout.item_dropdown, dateItems)
    val timeArrayAdapter = ArrayAdapter(activity, R.layout.item_dropdown, timeItems)
    binding.dateLabel.setAdapter(dateArrayAdapter)
    binding.timeLabel.setAdapter(timeArrayAdapter)

    // Removing the tint lets these buttons show their own backgrounds.
    binding.pickUpButton.backgroundTintList = null
    binding.stmButton.backgroundTintList = null
    binding.loginButton.backgroundTintList = null

    // The radioNow listener is attached later, so this call does not run its collapse or hide
    // steps.
    binding.radioNow.isChecked = true

    // Passing false shows the first entry without filtering the dropdown list.
    binding.dateLabel.setText(dateArrayAdapter.getItem(0).toString(), false)
    binding.timeLabel.setText(timeArrayAdapter.getItem(0).toString(), false)

    // Picking a day refills the time list for that day. The displayed time is kept if the new list
    // contains it; otherwise the selection falls back to the list's first entry.
    binding.dateLabel.setOnItemClickListener { _, _, position, _ ->
        datePosition = position
        if (dateArrayAdapter.getItem(position) == "Today"){
            timeItems.clear()
            timeItems.addAll(getTimeSetForToday)
            timeArrayAdapter.notifyDataSetChanged()
        } else {
            timeItems.clear()
            timeItems.addAll(getTimeSet)
            timeArrayAdapter.notifyDataSetChanged()
        }

        // The old index may point at a different time in the new list, so the displayed text is
        // looked up again. For example, if "10:00" sits at index 3 of the new list, timePosition
        // becomes 3.
        timePosition = timeArrayAdapter.getPosition(binding.timeLabel.text.toString())

        // getPosition returns -1 when the displayed time is not in the new list.
        if(timePosition == -1){
            timePosition = 0
            val text = timeArrayAdapter.getItem(timePosition).toString()
            binding.timeLabel.setText(text, false)
        }
    }

    // timePosition changes only on a user pick; the date listener resyncs it when the list
    // changes.
    binding.timeLabel.setOnItemClickListener { _, _, position, _ ->
        timePosition = position
    }

    // observeOnce reads the login type a single time. A guest has the default "delivery" saved at
    // once, and each later fulfillment choice is saved the same way.
    userRepository.userTypeLogin.asLiveData().observeOnce(lifecycleOwner) { userType ->
        if (userType == "Guest") {
            isGuest = true
            locationVM.saveOrderTypeGuest(selectedFulfillmentType)
        } else {
            // Signed-in users don't need the sign-up and login buttons
            isGuest = false
            binding.signUpButton.visible(false)
            binding.loginButton.visible(false)
        }
    }

    binding.signUpButton.setOnClickListener {
        val intent = Intent(activity, OnboardingActivity::class.java)
        intent.putExtra("KEY_SHOW_TOOLBAR", true)
        activity.startActivity(intent)
    }
    binding.loginButton.setOnClickListener {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
    binding.deliveryButton.setOnClickListener {
        // Resetting radioNow fires its listener if "Schedule" was checked, which collapses the
        // sheet and hides the date and time fields.
        binding.orderLabel.text = "Choose delivery time"
        selectedFulfillmentType = "delivery"
        binding.radioNow.isChecked = true

        binding.deliveryPickUpLayout.visible(true)
        binding.sendToManyLayout.visible(false)

        // Both unselected buttons are updated against the tapped one.
        binding.pickUpButton.updateHighlightLargeButton(
            binding.deliveryButton,
            activity
        )
        binding.stmButton.updateHighlightLargeButton(
            binding.deliveryButton,
            activity
        )
        userTypeBottomSheetAnimate(false, binding)

        if (isGuest) {
            locationVM.saveOrderTypeGuest(selectedFulfillmentType)
        }

        // Brings the confirm button back if the Send To Many path hid it for a guest.
        binding.confirmButton.visible(true)
    }
    binding.pickUpButton.setOnClickListener {
        binding.orderLabel.text = "Choose pick-up time"
        binding.radioNow.isChecked = true
        binding.deliveryPickUpLayout.visible(true)
        binding.sendToManyLayout.visible(false)
        selectedFulfillmentType = "pick up"

        binding.deliveryButton.updateHighlightLargeButton(
            binding.pickUpButton,
            activity
        )
        binding.stmButton.updateHighlightLargeButton(
            binding.pickUpButton,
            activity
        )
        userTypeBottomSheetAnimate(false, binding)

        if (isGuest) {
            locationVM.saveOrderTypeGuest(selectedFulfillmentType)
        }

        binding.confirmButton.visible(true)
    }

    // Send To Many replaces the date and time section with its own layout. This layout's animation
    // is set after the helper's, so the 800 to 1000 slide is the one the view keeps.
    binding.stmButton.setOnClickListener {
        binding.deliveryPickUpLayout.visible(false)
        binding.sendToManyLayout.visible(true)
        selectedFulfillmentType = "Send To Many"

        binding.deliveryButton.updateHighlightLargeButton(
            binding.stmButton,
            activity
        )
        binding.pickUpButton.updateHighlightLargeButton(
            binding.stmButton,
            activity
        )
        userTypeBottomSheetAnimate(true, binding)
        GlideUtil.renderImageWithGlide(
            activity,
            R.drawable.bg_stm_modal,
            imageView = binding.stmImg
        )

        Glide.with(activity)
            .load(R.drawable.bg_stm_modal)
            .into(binding.stmImg)

        val anim: Animation = SlideAnimation(
            binding.locationBottomSheetLayout,
            800,
            1000
        )
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300L
        binding.locationBottomSheetLayout.animation = anim
        binding.locationBottomSheetLayout.startAnimation(anim)

        // Guests get no confirm button on this path until they tap delivery or pick up again.
        if (isGuest) {
            binding.confirmButton.visible(false)
        }
    }

    // Checking "Now" marks the order "normal", collapses the sheet and hides the date and time
    // inputs.
    binding.radioNow.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            selectOrderType = "normal"

            //ANIMATE
            userTypeBottomSheetAnimate(false, binding)
            binding.dateTextInputLayout.visible(false)
            binding.timeTextInputLayout.visible(false)
        }
    }

    // Checking "Schedule" marks the order "advance" and expands the sheet to show the date and
    // time inputs.
    binding.radioSchedule.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            selectOrderType = "advance"

            userTypeBottomSheetAnimate(true, binding)
            binding.dateTextInputLayout.visible(true)
            binding.timeTextInputLayout.visible(true)
        }
    }

    binding.confirmButton.setOnClickListener {

        // Callback mode skips all date handling and navigation, and it just dismisses the
        // dialog.
        if (isCallbackOnly) {
            dialog.dismiss()
            function.invoke()
        } else {

            // The date and time are parsed even for "now" orders, so the selected entries must
            // always form a string that DateFormatUtil can convert.
            val dateSelected = getDaySetValues[datePosition]

            val timeStringSelected = timeArrayAdapter.getItem(timePosition)
            val unformattedDate = "$dateSelected $timeStringSelected"

            var dateStringSelected = ""
            // The parse on the next lines throws ParseException unless this result matches
            // "yyyy-MM-dd HH:mm:ss".
            dateStringSelected = DateFormatUtil.formatToStoreBindOrderDate(unformattedDate)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val dateObject = inputFormat.parse(dateStringSelected)

            val outputFormatTime = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // A parsed time of 14:30:00 saves "14:30". Immediate orders save an empty string.
            val timeString = if (binding.radioSchedule.isChecked) outputFormatTime.format(dateObject) else ""

            locationVM.saveOrderTime(orderTime = timeString)


            // When offline, a network dialog is shown and the sheet stays open, so the user can
            // confirm again.
            if (activity.isConnectionOn()) {

                // Lowercasing matches the "Send To Many" value set by the Send To Many button.
                if (isFromDashboard && selectedFulfillmentType.lowercase(Locale.getDefault()) == "send to many") {
                    val intent = Intent(activity, StmStartActivity::class.java)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(
                        R.anim.infront_slide_in,
                        R.anim.infront_slide_out
                    )
                } else {
                    val bundle = Bundle()
                    val intent = Intent(activity, SelectStoreActivity::class.java)

                    // The extras and data that launched this activity are forwarded first. The
                    // bundle is added after them, so its keys override any extras with the same
                    // names.
                    val extras = activity.intent.extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }

                    intent.data = activity.intent.data

                    bundle.apply {
                        putBoolean("isFromDashboard", isFromDashboard)
                        putBoolean("isFromLocation", isFromLocation)
                        putString("map_city_name", cityName)
                        putString("map_city_id", cityId)
                        putString("map_longitude", longitude)
                        putString("map_latitude", latitude)
                        putString("fulfillment_type", selectedFulfillmentType)
                        putString("order_type", selectOrderType)
                        putString("map_full_address", userAddress)
                        putString("map_company_name", companyName)
                        putString("map_street", street)
                        putString("map_area", area)
                        putString("map_building", building)
                        putString("map_floor", floor)
                        putString("address_id", addressId)
                        // Immediate orders send the fixed string "1000-01-01 00:00:00"; scheduled
                        // ones send the formatted selection.
                        putString("selected_order_time", if (selectOrderType == "normal") "1000-01-01 00:00:00" else dateStringSelected)
                        // A null isFromLocationSharing is sent as false.
                        putBoolean("IS_FROM_LOCATION_SHARING", isFromLocationSharing ?: false)
                    }

                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    // The confirmed city is saved to the view model after the store screen is
                    // started.
                    locationVM.saveUserConfirmCity(cityName)

                    dialog.dismiss()
                }
            } else {
                MaterialModalUtil.displayNetworkDialog(null, fragmentManager)
            }

        }
    }
}



/**
 * true runs the slide from 800 to 1100, and false or null runs it from 1100 to 800, both for 300
 * ms with an accelerating interpolator. Assigning the animation before starting it replaces any
 * slide still running on the layout.
 */
private fun userTypeBottomSheetAnimate(isExpand: Boolean?, binding: BottomSheetLocationFragmentBinding) {
    if (isExpand == true) {
        val anim: Animation = SlideAnimation(
            binding.locationBottomSheetLayout,
            800,
            1100
        )
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300L
        binding.locationBottomSheetLayout.animation = anim
        binding.locationBottomSheetLayout.startAnimation(anim)
    } else {
        val anim: Animation = SlideAnimation(
            binding.locationBottomSheetLayout,
            1100,
            800
        )
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300L
        binding.locationBottomSheetLayout.animation = anim
        binding.locationBottomSheetLayout.startAnimation(anim)
    }

}
