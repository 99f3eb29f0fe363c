/*
 * Collects the occasion, delivery date and delivery time for a send-to-many order, then forwards
 * them to StmFoodPackageActivity. onViewCreated wires everything. Four occasion rows act as a
 * single-choice group. A MaterialDatePicker, rebuilt on each open, limits dates by a lead time
 * fetched through StmProductsViewModel. A TimePickerDialog reports back through onTimeSet. Each
 * selection writes occasion, dateEvent or timeEvent and then calls checkValidations, which enables
 * the next button only when all three are non-blank.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmEventDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible

class StmEventDetailsActivity : BaseMainActivity<ActivityStmEventDetailsBinding>(), TimePickerDialog.OnTimeSetListener {

	override fun getToolbarBinding(): ToolbarBinding
		{
			return binding.toolbarView
		}


	private val stmVM: StmProductsViewModel by viewModels()

	/**
	 * Lead time in days used by buildDatePicker. It stays 5 until the view model reports a
	 * status-200 response, and a picker already built keeps the value it was built with.
	 */
	var dateValidDelivery = 5

	/**
	 * Selection state read by checkValidations. An empty string counts as not chosen, so the next
	 * button stays disabled until occasion, dateEvent and timeEvent are all set.
	 */
	var occasion = ""
	var dateEvent = ""
	var timeEvent = ""
	/**
	 * Raw 24-hour hour and minute joined by a colon, set in onTimeSet and sent as
	 * format_time_stm_details.
	 */
	var stmTimeFormat = ""

	lateinit var fontSpeedeeBold: Typeface
	lateinit var fontSpeedeeRegular: Typeface


	override fun getLayoutId(): Int {
		return R.layout.activity_stm_event_details
	}

	override fun onViewCreated() {
		window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
		ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets -> applyTopInsets(v, insets) }
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyBottomInsets(v, insets) }

		supportActionBar?.hide()
		val dateFormatter = SimpleDateFormat("MMMM d, yyyy", Locale.US)
		val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
		val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
		// Local var captured by both the date picker listener and the next button listener, so
		// they share it. A click on next sends the last confirmed yyyy-MM-dd date, or an empty
		// string if none was confirmed.
		var dateFormat = ""
		getToolbarBinding().toolbarAction.visible(true)
		getToolbarBinding().toolbarTitle.visible(true)
		getToolbarBinding().toolbarTitle.text = "Send to Many"

		getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }

		binding.dateEditText.setText("Select date")
		binding.timeEditText.setText("Select time")

		//set fonts
		fontSpeedeeBold = Typeface.createFromAsset(assets, "font/speedee_bold.ttf")
		fontSpeedeeRegular = Typeface.createFromAsset(assets, "font/speedee_regular.ttf")

		// Each occasion row bolds its own label, switches its icon to the active drawable and
		// resets the other three, so the four rows behave as one radio group.
		binding.birthdayLayout.setOnClickListener {
			occasion = "Birthday"
			binding.bDayLabel.typeface = fontSpeedeeBold
			binding.othersLabel.typeface = fontSpeedeeRegular
			binding.businessLabel.typeface = fontSpeedeeRegular
			binding.treatLabel.typeface = fontSpeedeeRegular
			binding.bDayImg.setImageResource(R.drawable.ic_radio_active)
			binding.businessImg.setImageResource(R.drawable.ic_radio_inactive_1)
			binding.treatImg.setImageResource(R.drawable.ic_radio_inactive_2)
			binding.othersImg.setImageResource(R.drawable.ic_radio_inactive_0)
			checkValidations()
			binding.occasionLabel.visible(true)
			binding.occasionText.visible(true)

			binding.occasionLabel.text = occasion
		}

		binding.businessLayout.setOnClickListener {
			occasion = "Business"
			binding.businessLabel.typeface = fontSpeedeeBold
			binding.othersLabel.typeface = fontSpeedeeRegular
			binding.bDayLabel.typeface = fontSpeedeeRegular
			binding.treatLabel.typeface = fontSpeedeeRegular
			binding.businessImg.setImageResource(R.drawable.ic_radio_active_1)
			binding.bDayImg.setImageResource(R.drawable.ic_radio_inactive)
			binding.treatImg.setImageResource(R.drawable.ic_radio_inactive_2)
			binding.othersImg.setImageResource(R.drawable.ic_radio_inactive_0)
			checkValidations()
			binding.occasionLabel.visible(true)
			binding.occasionText.visible(true)

			binding.occasionLabel.text = occasion
		}

		binding.treatLayout.setOnClickListener {
			occasion = "Treat"
			binding.treatLabel.typeface = fontSpeedeeBold
			binding.businessLabel.typeface = fontSpeedeeRegular
			binding.bDayLabel.typeface = fontSpeedeeRegular
			binding.othersLabel.typeface = fontSpeedeeRegular
			binding.treatImg.setImageResource(R.drawable.ic_radio_active_2)
			binding.bDayImg.setImageResource(R.drawable.ic_radio_inactive)
			binding.businessImg.setImageResource(R.drawable.ic_radio_inactive_1)
			binding.othersImg.setImageResource(R.drawable.ic_radio_inactive_0)
			checkValidations()
			binding.occasionLabel.visible(true)
			binding.occasionText.visible(true)

			binding.occasionLabel.text = occasion
		}

		binding.othersLayout.setOnClickListener {
			occasion = "Other"
			binding.othersLabel.typeface = fontSpeedeeBold
			binding.businessLabel.typeface = fontSpeedeeRegular
			binding.bDayLabel.typeface = fontSpeedeeRegular
			binding.treatLabel.typeface = fontSpeedeeRegular
			binding.treatImg.setImageResource(R.drawable.ic_radio_inactive_2)
			binding.bDayImg.setImageResource(R.drawable.ic_radio_inactive)
			binding.businessImg.setImageResource(R.drawable.ic_radio_inactive_1)
			binding.othersImg.setImageResource(R.drawable.ic_radio_active_0)
			binding.occasionLabel.visible(true)
			binding.occasionText.visible(true)

			binding.occasionLabel.text = occasion
		}

		// The display strings are read from the edit texts at click time, while the two format
		// keys carry the yyyy-MM-dd date and the hour:minute value.
		binding.nextButton.setOnClickListener {

			val bundle = Bundle()
			val intent = Intent(this, StmFoodPackageActivity::class.java)

			bundle.putString("occasion_stm_details", occasion)
			bundle.putString("date_stm_details", binding.dateEditText.text.toString())
			bundle.putString("time_stm_details", binding.timeEditText.text.toString())
			bundle.putString("format_date_stm_details", dateFormat)
			bundle.putString("format_time_stm_details", stmTimeFormat)

			intent.putExtras(bundle)
			startActivity(intent)
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
		}

		// Starts the fetch and then observes the result. Responses with any status other than 200
		// leave the current lead time in place.
		stmVM.getSTMValidDeliveryDate()
		stmVM.stmValidDeliveryDate.observe(this) { response ->
			if (response.status == 200) {
				dateValidDelivery = response.data.deliveryDateValidDays
			}
		}


		// Built on each open, so the constraint uses the current delivery lead time
		fun buildDatePicker(): MaterialDatePicker<Long> {
			// Earliest deliverable day, counted from today
			val forward: Calendar = Calendar.getInstance()
			// With dateValidDelivery at 5, this is five days from now, so minDate below lands four
			// days from now at the current time of day.
			forward.add(Calendar.DATE, dateValidDelivery)

			// First selectable date: one day before the end of the delivery lead time
			val minDate = forward.timeInMillis - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)

			// Only allow dates from the first selectable day onward
			val constraintsBuilder = CalendarConstraints.Builder()
				.setValidator(
					DateValidatorPointForward.from(minDate)
				)
			val datePicker =
				MaterialDatePicker.Builder.datePicker()
					.setCalendarConstraints(
						constraintsBuilder.build()
					)
					.build()

			datePicker.addOnPositiveButtonClickListener {

				val tz = TimeZone.getDefault()

				// Shift the picker's UTC midnight to local midnight
				val timeOffset: Int = -1 * tz.getOffset(Date().time)
				// Example at UTC+8: the offset is 28,800,000 ms, so a picked UTC midnight of the
				// 5th becomes 16:00 UTC on the 4th. That is midnight of the 5th locally, and it
				// formats as the 5th.
				val offsetDate = Date(it + timeOffset)

				binding.dateEditText.setText(dateFormatter.format(offsetDate))
				dateFormat = myFormat.format(offsetDate).toString()

				binding.eventDeliveryLabel.visible(true)
				binding.eventText.visible(true)

				// Read back after setText so that dateEvent holds the same "MMMM d, yyyy" text
				// that is shown.
				dateEvent = binding.dateEditText.text.toString()
				binding.eventDeliveryLabel.text = dateEvent
				checkValidations()
			}

			// Dismiss, cancel and the negative button each re-enable the date layout after
			// openDatePicker disabled the edit text.
			datePicker.addOnDismissListener {
				binding.dateTextInputLayout.enable(true)
			}

			datePicker.addOnCancelListener {
				binding.dateTextInputLayout.enable(true)
			}

			datePicker.addOnNegativeButtonClickListener {
				binding.dateTextInputLayout.enable(true)
			}

			return datePicker
		}


		// Time picker
		val timePicker: (TimePickerDialog) = TimePickerDialog.newInstance(
			this,
			7,
			0,
			false
		)


		// Runs the Birthday handler so an occasion is preselected. Date and time are still blank,
		// so checkValidations leaves the next button disabled.
		binding.birthdayLayout.performClick()


		// Open the time and date pickers on click
		binding.timeEditText.setOnClickListener { openTimePicker(timePicker, it) }
		binding.timeTextInputLayout.setOnClickListener { openTimePicker(timePicker, it) }


		binding.dateEditText.setOnClickListener { openDatePicker(buildDatePicker(), it) }


		// A single dialog instance is reused for every open, so these listeners are attached once
		// and re-enable the time layout after each close.
		timePicker.setOnDismissListener {
			binding.timeTextInputLayout.enable(true)
		}


		timePicker.setOnCancelListener {
			binding.timeTextInputLayout.enable(true)
		}



	}

	override fun reloadApiCalls() {

	}


	// ========================================================== Functions ===========================================================
	private fun checkValidations(): Boolean {
		// All three checks run, and any blank field turns the result false.
		var isValid = true

		if (dateEvent.isBlank())
			isValid = false

		if (timeEvent.isBlank())
			isValid = false

		if (occasion.isBlank())
			isValid = false

		// Every selection also hides detailsLabel and re-enables the date layout, whatever the
		// validation result.
		binding.detailsLabel.visible(false)
		binding.dateTextInputLayout.enable(true)

		setButtonEnabled(isValid)
		return isValid
	}

	private fun setButtonEnabled(isEnable: Boolean) {
		binding.nextButton.enable(isEnable)
	}

	/**
	 * Converts 24-hour input to a 12-hour label. Hour 0 gives 12 AM, 12 stays 12 PM, 13 gives 1
	 * PM, and 1 to 11 stay AM. Minutes under 10 get a leading zero, so (9, 5) shows as "9:05 AM".
	 */
	private fun updateTime(hours: Int, mins: Int) {
		var selectedHour = hours
		var timeSet = "PM"

		if (selectedHour > 12)
			selectedHour -= 12
		else if (selectedHour == 0) {
			selectedHour += 12
			timeSet = "AM"
		} else if (selectedHour == 12)
			timeSet = "PM"
		else
			timeSet = "AM"

		val min = if (mins < 10) "0$mins" else mins.toString()

		val time = "$selectedHour:$min $timeSet"

		binding.timeEditText.setText(time)

	}

	override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
		updateTime(hourOfDay, minute)

		// Minutes are not padded here, so 9:05 is stored as "9:5".
		stmTimeFormat = "$hourOfDay:$minute"
		binding.deliveryTimeText.visible(true)
		binding.dTimeLabel.visible(true)
		// updateTime has to run first, because timeEvent is read from the text it writes.
		timeEvent = binding.timeEditText.text.toString()
		binding.dTimeLabel.text = timeEvent

		checkValidations()
	}

	private fun applyBottomInsets(
		v: View,
		insets: WindowInsetsCompat
	): WindowInsetsCompat {
		val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

		// Pads the root by the navigation bar height and returns the insets unchanged instead of
		// consuming them.
		v.updatePadding(bottom = navigationBarInsets.bottom)
		v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondary))

		return insets
	}

	private fun applyTopInsets(
		v: View,
		insets: WindowInsetsCompat
	): WindowInsetsCompat {
		val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

		// Keeps the toolbar content below the status bar by padding it by the status bar height.
		v.updatePadding(top = statusBarInsets.top)
		return insets
	}

	private fun openTimePicker(dialog: TimePickerDialog?, view: View) {
		// Disables the clicked view so repeated taps are ignored while the dialog is open. The
		// fragment tag comes from the dialog's toString.
		view.enable(false)
		if (dialog != null) {
			dialog.show(supportFragmentManager, dialog.toString())
		}
	}

	private fun openDatePicker(picker: MaterialDatePicker<*>, view: View) {
		// The date edit text is disabled whichever view is passed in. The picker's listeners later
		// re-enable the date layout.
		binding.dateEditText.enable(false)
		picker.show(supportFragmentManager, picker.toString())
	}

}
