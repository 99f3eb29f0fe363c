/*
 * Opens a Material time picker preset to one hour from now, in 12- or 24-hour mode following the
 * device setting, and hosts it in the fragment's child fragment manager. A positive click writes
 * the chosen time into the given text field as 12-hour text. Cancel, negative click and dismissal
 * each make the field non-focusable. Because dismissal also follows a positive click, the field
 * ends up non-focusable after any close.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar

fun openMaterialTimePicker(context : Context, fragment: Fragment, materialAutoCompleteTextView: MaterialAutoCompleteTextView) {
    val is24hFormat = DateFormat.is24HourFormat(context)
    val cal = Calendar.getInstance()
    // Adding to HOUR rolls over the day when needed, so 23:40 becomes 00:40 and the picker then
    // opens at hour 0.
    cal.add(Calendar.HOUR, 1)

    val picker =
            MaterialTimePicker.Builder()
                    .setTimeFormat(if(is24hFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                    .setHour(cal.get(Calendar.HOUR_OF_DAY))
                    .setMinute(cal.get(Calendar.MINUTE))
                    .setTitleText("Select Order Time")
                    .build()

    picker.show(fragment.childFragmentManager, "TAG")
    picker.addOnPositiveButtonClickListener { setSelectedTimeText(picker, materialAutoCompleteTextView, it) }
    picker.addOnNegativeButtonClickListener { disableFocusOnNegative(materialAutoCompleteTextView, it) }
    picker.addOnCancelListener { disableFocusOnCancel(materialAutoCompleteTextView, it) }
    picker.addOnDismissListener { disableFocusOnDismiss(materialAutoCompleteTextView, it) }
}

// Writes the picked time in 12-hour "h:mm AM/PM" form
private fun setSelectedTimeText(picker: MaterialTimePicker, materialAutoCompleteTextView: MaterialAutoCompleteTextView, view: View) {
    // Converts the picker's 0-23 hour: 0 becomes 12 AM, 12 stays 12 PM, and 13-23 drop by 12 with
    // PM, so 15:05 is written as 3:05 PM.
    var amPm = "AM"
    var hour = picker.hour
    val minute = picker.minute

    if (hour > 12) {
        hour -= 12
        amPm = "PM"
    } else if (hour == 0) {
        hour += 12
        amPm = "AM"
    } else if (hour == 12)
        amPm = "PM"
    // Pads single-digit minutes, so 7 becomes 07.
    val minuteString = if (minute < 10) "0$minute" else minute.toString()
    val hourSelected = if (minuteString == "0") "$hour:00 $amPm" else "$hour:$minuteString $amPm"
    materialAutoCompleteTextView.setText(hourSelected)
}

private fun disableFocusOnNegative(materialAutoCompleteTextView: MaterialAutoCompleteTextView, view: View) {
    materialAutoCompleteTextView.isFocusable = false
}

private fun disableFocusOnCancel(materialAutoCompleteTextView: MaterialAutoCompleteTextView, dialog: DialogInterface) {
    materialAutoCompleteTextView.isFocusable = false
}

private fun disableFocusOnDismiss(materialAutoCompleteTextView: MaterialAutoCompleteTextView, dialog: DialogInterface) {
    materialAutoCompleteTextView.isFocusable = false
}
