/*
 * Data-binding adapters that render one registered senior/PWD discount ID row from a
 * SeniorPwdDiscountRegisteredDetailItem, each reading the item and setting a view's text, image,
 * color or visibility. The isPrimary flag gates most of them, so a non-primary row shows its other
 * full name and tooltip while the ID number, status and renewal views stay hidden.
 * daysBeforeExpiration splits the row into two modes: null or 0 shows the status text or expiry
 * date, any other value shows the renew-now block and a red countdown. The adapters share no state
 * and can run in any order.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.databinding

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount.DiscountIdStatus

/**
 * Both attributes must be bound for the adapter to run; the count argument is not read, so
 * visibility depends only on isPrimary.
 */
@BindingAdapter(value = ["scpwdItem", "index"], requireAll = true)
fun primaryId(textView: AppCompatTextView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem, count: Int) {
    textView.visible(scpwdItem.isPrimary)
}

@BindingAdapter(value = ["scpwdItemSecondary", "scpwdListCount"], requireAll = true)
fun secondaryId(constraintLayout: ConstraintLayout, scpwdItem: SeniorPwdDiscountRegisteredDetailItem, count: Int) {
    // Example: a primary item with count 3 shows the block; with count 1, or any non-primary item,
    // it stays hidden.
    constraintLayout.visible(scpwdItem.isPrimary && count > 1)
}

@BindingAdapter(value = ["scpwdItemIdTypeLabel"], requireAll = true)
fun idTypeLabel(textView: MaterialTextView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    // Primary items show the supporting government ID type and others show the other full name,
    // each assigned as it is.
    textView.text = when (scpwdItem.isPrimary) {
        true -> scpwdItem.supportingGovtIdType
        false -> scpwdItem.otherFullName
    }
}

@BindingAdapter(value = ["scpwdItemIdType"], requireAll = true)
fun idType(imageView: AppCompatImageView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    // isTemporary equal to 1 takes precedence over discountIdType; otherwise only an exact match
    // with the PWD code picks PWD, and any other value, including an unknown one, falls back to
    // SENIOR.
    val discountIdType = when (scpwdItem.isTemporary) {
        1 -> SeniorPwdDiscount.DiscountIdType.TEMPORARY
        else -> when (scpwdItem.discountIdType) {
            SeniorPwdDiscount.DiscountIdType.PWD.discountIdType -> SeniorPwdDiscount.DiscountIdType.PWD
            else -> SeniorPwdDiscount.DiscountIdType.SENIOR
        }
    }
    imageView.setImageResource(
        discountIdType.discountIdRes
    )
}

@BindingAdapter(value = ["scpwdItemToolTip"], requireAll = true)
fun idToolTip(textView: AppCompatImageView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    // The tooltip icon is the inverse of primaryId and is shown only on non-primary rows.
    textView.visible(!scpwdItem.isPrimary)
}

@BindingAdapter(value = ["scpwdItemStatus"], requireAll = true)
fun idStatus(textView: MaterialTextView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    val context = textView.context

    // Status is shown only when there is no expiration countdown; any non-zero
    // daysBeforeExpiration hides it, and idRenewNow shows its block instead.
    if (
        scpwdItem.daysBeforeExpiration == null ||
        scpwdItem.daysBeforeExpiration == 0
    ) {
        val statusArray = arrayOf(
            DiscountIdStatus.APPROVED.statusText,
            DiscountIdStatus.DENIED.statusText,
            DiscountIdStatus.EXPIRED.statusText,
        )

        // Any status other than approved, denied or expired is shown as pending review
        val status = when (scpwdItem.status) {
            // Indices 0 to 2 are approved, denied and expired, in the order statusArray was built.
            statusArray[1-1], statusArray[2-1], statusArray[3-1] -> {
                scpwdItem.status
            }
            else -> {
                DiscountIdStatus.PENDING_REVIEW.statusText
            }
        }
        textView.text = status

        // Only the approved text turns green; denied, expired and the pending-review fallback all
        // turn red.
        val textColor = when (status) {
            statusArray[1-1] -> ContextCompat.getColor(context, R.color.green)
            statusArray[2-1] -> ContextCompat.getColor(context, R.color.red)
            statusArray[3-1] -> ContextCompat.getColor(context, R.color.red)
            else -> ContextCompat.getColor(context, R.color.red)
        }
        textView.setTextColor(
            textColor
        )

        // Even when a status was set, non-primary rows keep the view hidden.
        textView.visible(scpwdItem.isPrimary)
    }
    else {
        textView.visible(false)
    }
}

@BindingAdapter(value = ["scpwdItemRenewNow"], requireAll = true)
fun idRenewNow(constraintLayout: ConstraintLayout, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    // This is the opposite of the status condition in idStatus: for a primary item, a
    // daysBeforeExpiration of 5 shows this block while null or 0 hides it, so the two views are
    // never visible together.
    constraintLayout.visible(
        (
            scpwdItem.isPrimary &&
            (
                scpwdItem.daysBeforeExpiration != null &&
                scpwdItem.daysBeforeExpiration != 0
            )
        )
    )
}

@BindingAdapter(value = ["scpwdItemIdNumber"], requireAll = true)
fun idNumber(textView: MaterialTextView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    textView.text = scpwdItem.submittedGovtIdNumber
    textView.visible(scpwdItem.isPrimary)
}

@BindingAdapter(value = ["scpwdItemExpired"], requireAll = true)
fun idExpired(textView: MaterialTextView, scpwdItem: SeniorPwdDiscountRegisteredDetailItem) {
    // The countdown branch runs for any non-null, non-zero day count, a negative one included,
    // which takes the plural form.
    val formattedText = when (scpwdItem.daysBeforeExpiration != null && scpwdItem.daysBeforeExpiration != 0) {
        true -> {
            val daysText = when(scpwdItem.daysBeforeExpiration == 1) {
                true -> "${scpwdItem.daysBeforeExpiration} Day"
                else -> "${scpwdItem.daysBeforeExpiration} Days"
            }
            val message = when(scpwdItem.daysBeforeExpiration == 1) {
                true -> "This ID will expire in ${scpwdItem.daysBeforeExpiration} Day"
                else -> "This ID will expire in ${scpwdItem.daysBeforeExpiration} Days"
            }
            // The day count is highlighted from its position to the end of the message
            val start = message.indexOf(daysText, ignoreCase = false)
            // Example: 1 gives "This ID will expire in 1 Day", and the bold red spans start at the
            // "1" and run through "Day" to the end.
            val endIndex = message.length
            val spannableString = SpannableStringBuilder(message).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(textView.context, R.color.red)
                    ),
                    start,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            spannableString
        }
        else -> scpwdItem.expirationDate?.let {
            "Expiry: ${parseDateFormatToMonthDayYearSlashFormat(it)}"
        }?:""

    }
    // The text is either the styled SpannableStringBuilder or a plain String, both CharSequence; a
    // missing expiration date leaves it empty.
    textView.text = formattedText
    // Shown only for primary, non-temporary items, so a temporary ID gets neither a countdown nor
    // an expiry date.
    textView.visible(
        (
            scpwdItem.isPrimary && scpwdItem.isTemporary == 0
        )
    )
}

/**
 * Converts yyyy-MM-dd into MM/dd/yyyy, moving the year from the front to the end; Locale.US keeps
 * the output the same whatever the device locale, and a parse failure throws out of the binding
 * adapter.
 */
private fun parseDateFormatToMonthDayYearSlashFormat(input: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    val date: Date = inputFormat.parse(input)!!
    return outputFormat.format(date)
}
