/*
 * Formats and parses dates, checks text against fixed patterns, and adds two TextWatcher
 * behaviours to EditText. Date helpers build a new SimpleDateFormat in the default locale on each
 * call, so no formatter is shared. Each EditText extension keeps its state in the closure of one
 * call, so calling it twice on a field stacks two separate listeners.
 */
package ph.valvato.mcdelivery.utils

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TextUtil {
    fun dateTimeToString(date: Date): String {
        return formatDate(date, "MMM dd, yyyy hh:mm aa")
    }

    fun dateToString(
        date: Date,
        format: String,
    ): String {
        return formatDate(date, format)
    }

    fun stringToTime(date: String): Date {
        return parseDate(date, "hh:mm aa")
    }

    fun parseDate(
        date: String,
        format: String,
    ): Date {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Text whose start does not fit the pattern throws ParseException rather than returning a
        // value.
        return sdf.parse(date)!!
    }

    private fun formatDate(
        date: Date,
        dateFormat: String,
    ): String {
        val dateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        return dateFormat.format(date)
    }

    fun isEmailValid(emailAddress: String): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9][a-zA-Z0-9\\.\\_\\+\\-]{0,255}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        val matcher = pattern.matcher(emailAddress)
        return matcher.matches()
    }

    fun CharSequence.hasSpecialCharacters(): Boolean {
        val pattern = Pattern.compile("[!@#\$%^&*=+{}/<>|\\[\\]~]")
        val matcher = pattern.matcher(this)
        // find() succeeds on any one listed symbol anywhere, so empty text returns false.
        return matcher.find()
    }

    // Puts the prefix back in front of the text whenever the text no longer contains it.
    @SuppressLint("SetTextI18n")
    fun EditText.stickPrefix(
        prefix: String,
    ) {
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is left alone so the field can be cleared; the contains check
                    // looks anywhere in the text, not only at the start.
                    if (!s.toString().contains(prefix) && s != null && s.isNotEmpty()) {
                        this@stickPrefix.setSelection(this@stickPrefix.length())
                        val typed = s.toString()
                        this@stickPrefix.text.clear()
                        // This setText fires afterTextChanged again, but the new text now contains
                        // the prefix, so the second pass does nothing; with prefix "+63", "912"
                        // becomes "+63912".
                        this@stickPrefix.setText(prefix + typed)
                    }
                }
            },
        )
    }

    // Calls input only after the text has stayed the same for delayMillis.
    fun EditText.afterTextChangedDebounce(
        delayMillis: Long,
        input: (String) -> Unit,
    ) {
        var lastText = ""
        var job: Job? = null
        val uiScope = CoroutineScope(Dispatchers.Main)

        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(
                    s: Editable?,
                ) {
                    if (s != null) {
                        val typedText = s.toString()
                        if (lastText != typedText) {
                            job?.cancel()
                            lastText = typedText
                            // Each new text cancels the previous job and starts its own delay on
                            // the main thread; with 300 ms, "a" at 0 and "ab" at 100 ms give one
                            // call, input("ab"), at 400 ms.
                            job = uiScope.launch {
                                delay(delayMillis)
                                if (lastText == typedText) {
                                    input(typedText)
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
