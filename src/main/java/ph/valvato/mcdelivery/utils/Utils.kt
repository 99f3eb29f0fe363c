package ph.valvato.mcdelivery.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ph.valvato.mcdelivery.R

/*
 * View, keyboard, input-filter and field helpers shared by the screens. Where callers use both the
 * extension form (view.visible(true)) and the plain form (visible(view, true)), both are here.
 */

/** true shows the view, false removes it from the layout (GONE). */
infix fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() = visible(true)

fun View.gone() = visible(false)

@JvmName("visibleView")
fun visible(view: View, visible: Boolean) = view.visible(visible)

fun View.enable(isEnable: Boolean) {
    isEnabled = isEnable
}

@JvmName("enableView")
fun enable(view: View, isEnable: Boolean) = view.enable(isEnable)

/** Delivers only the first value to the observer, then stops observing. */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

@JvmName("observeOnceOf")
fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
    liveData.observeOnce(lifecycleOwner, observer)

/** A spinning placeholder shown while an image loads. */
fun Context.getProgressDrawable(): CircularProgressDrawable = CircularProgressDrawable(this).apply {
    strokeWidth = 5f
    centerRadius = 30f
    start()
}

@JvmName("getProgressDrawableOf")
fun getProgressDrawable(context: Context) = context.getProgressDrawable()

/** Clears the field's error and gives its box the plain stroke. */
fun Boolean.defaultFieldBoxStroke(textInputLayout: TextInputLayout) {
    textInputLayout.isErrorEnabled = this
    textInputLayout.setBoxStrokeColorStateList(
        ColorStateList.valueOf(ContextCompat.getColor(textInputLayout.context, R.color.grey_outline))
    )
}

@JvmName("defaultFieldBoxStrokeOf")
fun defaultFieldBoxStroke(isErrorEnabled: Boolean, textInputLayout: TextInputLayout) =
    isErrorEnabled.defaultFieldBoxStroke(textInputLayout)

/** A focused field gets the dark stroke; on focus loss the box returns to its other colour. */
fun Boolean.highlightFocusBoxStroke(textInputLayout: TextInputLayout, context: Context) {
    if (this) textInputLayout.boxStrokeColor = ContextCompat.getColor(context, R.color.black)
}

@JvmName("highlightFocusBoxStrokeOf")
fun highlightFocusBoxStroke(hasFocus: Boolean, textInputLayout: TextInputLayout, context: Context) =
    hasFocus.highlightFocusBoxStroke(textInputLayout, context)

fun Boolean.showErrorBoxStroke(textInputLayout: TextInputLayout, context: Context) {
    if (this) textInputLayout.setBoxStrokeColorStateList(
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
    )
}

@JvmName("showErrorBoxStrokeOf")
fun showErrorBoxStroke(isError: Boolean, textInputLayout: TextInputLayout, context: Context) =
    isError.showErrorBoxStroke(textInputLayout, context)

/** Password checklist icon: 1 means the criterion is met. */
fun Int.displayPasswordSuggestions(imageView: ImageView, context: Context) {
    imageView.setImageDrawable(
        ContextCompat.getDrawable(context, if (this == 1) R.drawable.ic_checked else R.drawable.ic_no_checked)
    )
}

@JvmName("displayPasswordSuggestionsOf")
fun displayPasswordSuggestions(value: Int, imageView: ImageView, context: Context) =
    value.displayPasswordSuggestions(imageView, context)

/** Of two option buttons, [selected] is highlighted and this one is not. */
fun MaterialButton.updateHighlightLargeButton(selected: MaterialButton, context: Context) {
    backgroundTintList = null
    selected.backgroundTintList = null
    background = ContextCompat.getDrawable(context, R.drawable.bg_large_gradient_three)
    selected.background = ContextCompat.getDrawable(context, R.drawable.bg_large_button)
}

@JvmName("updateHighlightLargeButtonOf")
fun updateHighlightLargeButton(other: MaterialButton, selected: MaterialButton, context: Context) =
    other.updateHighlightLargeButton(selected, context)

/** Of two option buttons, [selected] is highlighted and [other] is not. */
fun updateHighlightMediumButton(selected: MaterialButton, other: MaterialButton, context: Context) =
    other.updateHighlightLargeButton(selected, context)

fun View.closeKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("closeKeyboardOf")
fun closeKeyboard(view: View) = view.closeKeyboard()

fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

/** Starts the activity as the only one of a new task: every screen before it is closed. */
fun <A : Activity> Activity.startNewActivity(activity: Class<A>) {
    Intent(this, activity).also {
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(it)
    }
}

@JvmName("startNewActivityOf")
fun <A : Activity> startNewActivity(context: Activity, activity: Class<A>) = context.startNewActivity(activity)

/** Makes each given phrase of the text a link that runs its listener. */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    for (link in links) {
        val start = text.toString().indexOf(link.first)
        if (start < 0) continue
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = link.second.onClick(widget)
        }, start, start + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Style URL of the map views (Amazon Location Service). Its region, map name and key are not in
 * the sources, so it comes from the setting map.style.url; without it the map draws no tiles.
 */
fun getAwsUrl(context: Context? = null): String = System.getProperty("map.style.url") ?: ""

@Suppress("DEPRECATION")
fun Context.isConnectionOn(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/** "14.5" gives 14.5; null or text that is no number gives 0.0. */
fun String?.stringToDouble(): Double = this?.toDoubleOrNull() ?: 0.0

// Input filters. Each returns null to keep the typed text, or the text with the refused characters
// taken out. InputFilterDispatcher hands each filter type to one of these.

private fun keepOnly(source: CharSequence, start: Int, end: Int, keep: (Char) -> Boolean): CharSequence? {
    val kept = StringBuilder()
    for (i in start until end) if (keep(source[i])) kept.append(source[i])
    return if (kept.length == end - start) null else kept
}

private fun isEmoji(c: Char) = Character.getType(c).let {
    it == Character.SURROGATE.toInt() || it == Character.OTHER_SYMBOL.toInt()
}

fun textInputLetterFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { it.isLetter() || it == ' ' }

fun textInputCharTypeFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { !isEmoji(it) }

fun whiteSpaceTrimFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { !it.isWhitespace() }

fun govIdAlphanumericFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { it.isLetterOrDigit() || it == '-' }

fun govIdCharTypeFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { !isEmoji(it) }

fun emoji2CharTypeFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { Character.getType(it) != Character.OTHER_SYMBOL.toInt() }

fun emojiCharTypeFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { Character.getType(it) != Character.SURROGATE.toInt() }

fun signupNameFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { it.isLetter() || it == ' ' || it == '-' || it == '.' }

fun signupCharTypeFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
    keepOnly(source, start, end) { !isEmoji(it) }

/** Names: letters and spaces only, no emoji. */
fun textInputFilter(): Array<InputFilter> = arrayOf(InputFilterDispatcher(0), InputFilterDispatcher(1))

/** E-mail fields: no spaces, at most 254 characters (the longest address there can be). */
fun whiteSpaceMaxLengthFilter(): Array<InputFilter> = arrayOf(InputFilterDispatcher(2), InputFilter.LengthFilter(254))

fun textInputFilterGovID(): Array<InputFilter> = arrayOf(InputFilterDispatcher(3), InputFilterDispatcher(4))

fun textInputFilterEmoji(): Array<InputFilter> = arrayOf(InputFilterDispatcher(5), InputFilterDispatcher(8))

fun textInputFilterSignup(): Array<InputFilter> = arrayOf(InputFilterDispatcher(6), InputFilterDispatcher(7))
