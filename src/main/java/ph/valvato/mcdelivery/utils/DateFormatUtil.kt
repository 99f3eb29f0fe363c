/*
 * Converts between the yyyy-MM-dd HH:mm:ss storage form and display strings, and also gives the
 * current Unix time and a check for times less than an hour ahead. Each call builds its own
 * English-locale SimpleDateFormat objects, so no formatter state is shared between calls.
 */
package ph.valvato.mcdelivery.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    /**
     * Input must be yyyy-MM-dd HH:mm:ss, or parse throws. Today and Tomorrow are decided from the
     * year and day-of-year: a selected day of 120 with today 119 in the same year gives
     * "Tomorrow, 09:30 AM".
     */
    fun formatStoreBindToDisplayDate(selectedDateValue: String): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val outputDateFormatWithoutToday =
            SimpleDateFormat("EEEE, hh:mm a", Locale.ENGLISH)
        val outputDateFormatWithToday = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        val dateCurrent: Calendar = Calendar.getInstance()
        val today: Int = dateCurrent.get(DAY_OF_YEAR)
        val todayYear: Int = dateCurrent.get(Calendar.YEAR)

        val selectedDate: Date? = inputDateFormat.parse(selectedDateValue)
        dateCurrent.time = selectedDate!!
        val selectedDateToCompareToday: Int = dateCurrent.get(DAY_OF_YEAR)
        val selectedYear: Int = dateCurrent.get(Calendar.YEAR)
        // Stepping back one day lets the Tomorrow check cross a year boundary: if the selected day
        // is day 1 of a year, the day before is the last day of the prior year, which matches
        // today when today is that last day.
        dateCurrent.add(DAY_OF_YEAR, -1)
        val dayBeforeSelected: Int = dateCurrent.get(DAY_OF_YEAR)
        val dayBeforeSelectedYear: Int = dateCurrent.get(Calendar.YEAR)

        return when {
            today == selectedDateToCompareToday && todayYear == selectedYear -> {
                "Today, ${outputDateFormatWithToday.format(inputDateFormat.parse(selectedDateValue)!!)}"
            }
            today == dayBeforeSelected && todayYear == dayBeforeSelectedYear -> {
                "Tomorrow, ${outputDateFormatWithToday.format(inputDateFormat.parse(selectedDateValue)!!)}"
            }
            else -> {
                outputDateFormatWithoutToday.format(inputDateFormat.parse(selectedDateValue)!!)
            }
        }
    }

    /**
     * Reverses a display string in the pattern EEEE, MMM d yyyy hh:mm a into storage form, turning
     * 12-hour time into 24-hour, so 09:30 PM becomes 21:30:00. Input not matching the pattern,
     * including non-English day names, makes parse throw.
     */
    fun formatToStoreBindOrderDate(selectedDateValue: String): String {
        val inputDateFormat = SimpleDateFormat("EEEE, MMM d yyyy hh:mm a", Locale.ENGLISH)
        val dateConvert: Date? = inputDateFormat.parse(selectedDateValue)

        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        return outputDateFormat.format(dateConvert!!)

    }

    /**
     * Whole seconds since the epoch; the integer division drops the milliseconds.
     */
    fun getDateTimeUnix(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    fun getOrderDate(orderTime: String): String {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val outputPattern = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        // A string not matching the pattern makes parse throw ParseException, so the empty-string
        // fallback covers only a null result; getTimeDate below behaves the same way.
        val date = simpleDateFormat.parse(orderTime)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    fun getTimeDate(orderTime: String): String {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val outputPattern = "HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        val date = simpleDateFormat.parse(orderTime)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    /**
     * True when the date is less than an hour ahead, which includes every past time since the
     * difference is then negative: 30 minutes ahead gives 1,800,000 ms and true, while exactly 60
     * minutes ahead gives false.
     */
    fun withinAnHour(date: String?): Boolean {
        if (date == null) return false

        val currentTime = Calendar.getInstance().timeInMillis
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val formatFrom = SimpleDateFormat(pattern, Locale.ENGLISH)

        val passedDate = formatFrom.parse(date)?.time ?: 0L
        return passedDate - currentTime < (3600 * 1000)
    }
}
