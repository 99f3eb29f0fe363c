/*
 * Builds Material Snackbars for the app: plain text notices that report their dismissal, and
 * custom-layout bars (a toast and three upsell prompts) whose inflated layout is inserted into the
 * bar. The custom builders attach to the activity's content view, make the bar's own background
 * transparent, use the anchor only when it is visible, and shift the bar by a dp offset converted
 * through convertDpToPixel. showGenericSnackbar and showItemAddedSnackBar call show() themselves;
 * the other builders return the bar without showing it, so callers must call show(). The upsell
 * bars use LENGTH_INDEFINITE and close only when dismissed by code, such as their own button
 * handlers.
 */
package ph.valvato.mcdelivery.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

object SnackBarUtil {

    /**
     * Offset in dp that leaves a custom bar at its normal position; the upsell builders use it as
     * their default anchorAdjustment.
     */
    const val ANCHOR_DEFAULT = 0f
    /**
     * Offset in dp that callers can pass as anchorAdjustment; at 480 dpi convertDpToPixel turns 20
     * into 60 pixels.
     */
    const val ANCHOR_ADJUSTMENT = 20f

    /**
     * Returns the bar unshown. The message goes into the inflated layout's toastText, so the
     * Snackbar's own text stays empty.
     */
    fun customToast(
        activity: Activity,
        anchorView: View? = null,
        anchorAdjustment: Float = 0f,
        message: String
    ): Snackbar {
        val decorView = activity.window.decorView
        val snackBar =
            Snackbar.make(decorView.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        // Made transparent so that only the inflated layout's own background is drawn.
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        // A null or hidden anchor is skipped, leaving the bar at its default bottom position.
        if (anchorView != null && anchorView.isVisible) {
            snackBar.anchorView = anchorView
        }
        val inflater = activity.layoutInflater
        // Inflated with a null root, so the root's layout_* attributes from the XML are not
        // applied here.
        val layout = inflater.inflate(R.layout.layout_custom_toast, null)
        val toastText = layout.findViewById<TextView>(R.id.toastText)
        toastText.text = message
        // The cast relies on Snackbar's view being a SnackbarLayout; index 0 puts the custom
        // layout before the default empty message view.
        val snack = snackBar.view as Snackbar.SnackbarLayout
        // A positive translationY moves the bar down. For example, 20 dp at 320 dpi becomes 40
        // pixels.
        snack.translationY = convertDpToPixel(anchorAdjustment, activity)
        snack.setPadding(0, 0, 0, 0)
        snack.addView(layout, 0)
        // The params are reassigned after the change so that the bottom gravity takes effect.
        val params = snack.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        snack.layoutParams = params
        return snackBar
    }

    /**
     * Scales by densityDpi / 160 and does not round. For example, 2.5 dp at 320 dpi gives 2.5 × 2
     * = 5.0 pixels.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * (context.resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Shows the bar right away and also returns it, so the caller can dismiss it early. The anchor
     * is passed as given, including null or hidden views, without the visibility check the other
     * builders use.
     */
    fun showGenericSnackbar(
        root: View,
        context: Context,
        anchorView: View? = null,
        snackBarText: String,
        backgroundColorResource: Int = R.color.colorPrimary,
        onDismissed: () -> Unit
    ): Snackbar {
        val snackbar = Snackbar.make(
            root,
            snackBarText,
            Snackbar.LENGTH_LONG
        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // Runs for every dismissal event (timeout, swipe, action or replacement) because the
            // event code is not checked.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onDismissed.invoke()
            }

            override fun onShown(transientBottomBar: Snackbar?) {
                super.onShown(transientBottomBar)
            }
        })


        snackbar.apply {
            // Resolves the color resource to a color value before tinting; the default is
            // colorPrimary.
            setBackgroundTint(ContextCompat.getColor(context, backgroundColorResource))
            setAnchorView(anchorView)
            show()
        }
        val view = snackbar.view
        // Reaches the message TextView through Material's own id. Top gravity combined with
        // TEXT_ALIGNMENT_GRAVITY makes the horizontal alignment follow the gravity.
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.gravity = Gravity.TOP
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

        return snackbar
    }

    /**
     * Uses a fixed message and returns nothing, so callers cannot dismiss it early; the
     * onDismissed callback is their only hook.
     */
    fun showItemAddedSnackBar(
        root: View,
        context: Context,
        anchorView: View? = null,
        onDismissed: () -> Unit
    ) {
        val snackbar =
            Snackbar.make(root, "Item added to your bag", Snackbar.LENGTH_LONG).addCallback(
                object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        onDismissed.invoke()
                    }

                    override fun onShown(sb: Snackbar?) {
                        super.onShown(sb)
                    }
                }
            )

        snackbar.run {
            setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
            // Unlike showGenericSnackbar, the anchor is applied only when it exists and is
            // visible.
            if (anchorView != null && anchorView.isVisible)
                setAnchorView(anchorView)
            show()
        }

        val view = snackbar.view
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.gravity = Gravity.TOP
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    /**
     * Returns the bar unshown with its dismissal callback already attached; the caller must call
     * show().
     */
    fun showSuccessfullySynced(
        root: View,
        context: Context,
        anchorView: View? = null,
        onDismissed: () -> Unit
    ): Snackbar {
        val snackbar = Snackbar.make(root, "Successfully Synced", Snackbar.LENGTH_LONG).apply {
            // Replaces the LENGTH_LONG preset with an explicit duration of 3000 milliseconds.
            duration = 3000
            if (anchorView != null && anchorView.isVisible)
                setAnchorView(anchorView)
            setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        val view = snackbar.view
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.gravity = Gravity.TOP
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onDismissed.invoke()
            }

            override fun onShown(sb: Snackbar?) {
                super.onShown(sb)
            }
        })
        return snackbar
    }

    /**
     * Prompts a guest to log in. The bar stays up until a button dismisses it, or the caller does.
     */
    fun showUpsellingGuest(
        activity: Activity,
        anchorView: View? = null,
        anchorAdjustment: Float = ANCHOR_DEFAULT,
        functionClose: () -> Unit = { }
    ): Snackbar {
        val decorView = activity.window.decorView
        val snackBar = Snackbar.make(
            decorView.findViewById(android.R.id.content),
            "",
            Snackbar.LENGTH_INDEFINITE
        )

        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        if (anchorView != null && anchorView.isVisible)
            snackBar.anchorView = anchorView

        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.layout_upselling_guest, null)

        // Dismisses the bar first, then opens OnboardingActivity with three boolean extras.
        // overridePendingTransition must follow startActivity so that the slide animations apply
        // to this transition.
        layout.findViewById<TextView>(R.id.btnUpsellingGuestLogin).setOnClickListener {
            if (snackBar.isShown) snackBar.dismiss()
            val intent = Intent(activity, OnboardingActivity::class.java).apply {
                putExtra("KEY_FACEBOOK_LOGIN", true)
                putExtra("KEY_LOGGED_IN", true)
                putExtra("KEY_SHOW_TOOLBAR", true)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        layout.findViewById<TextView>(R.id.btnClose).setOnClickListener {
            // The close callback runs before dismissal, so the bar is still shown while it runs.
            functionClose.invoke()
            if (snackBar.isShown) snackBar.dismiss()
        }

        val snack = snackBar.view as Snackbar.SnackbarLayout
        snack.translationY = convertDpToPixel(anchorAdjustment, activity)

        snack.setPadding(0, 0, 0, 0)

        snack.addView(layout, 0)
        return snackBar
    }

    /**
     * Tells the user how much more to spend to unlock a coupon, with the amount in bold.
     */
    fun showUpsellingLocked(
        activity: Activity,
        anchorView: View? = null,
        response: UpsellResponse,
        functionClose: () -> Unit = { },
        anchorAdjustment: Float = ANCHOR_DEFAULT
    ): Snackbar {
        val decorView = activity.window.decorView
        val snackBar = Snackbar.make(
            decorView.findViewById(android.R.id.content),
            "",
            Snackbar.LENGTH_INDEFINITE
        )

        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        if (anchorView != null && anchorView.isVisible)
            snackBar.anchorView = anchorView

        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.layout_snackbar_upselling_locked, null)

        // Formats the amount to two decimals using the default locale; for example, 12.5 becomes
        // "12.50".
        val minimumAmountDiff = String.format("%.2f", response.minimumAmountDiff)
        val lockedCouponMsg =
            "Add ".plus(
                activity.resources?.getString(
                    R.string.php,
                    minimumAmountDiff
                )
            ).plus(" more to your bag to unlock a coupon.")
        val builder = SpannableStringBuilder(lockedCouponMsg)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The R.string.php text must contain the formatted amount exactly. The span covers its
        // first match, so for "12.50" it runs from the match start over 5 characters.
        val boldStartIndex = builder.indexOf(minimumAmountDiff);
        val boldEndIndex = builder.indexOf(minimumAmountDiff) + minimumAmountDiff.length
        builder.setSpan(boldSpan, boldStartIndex, boldEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        layout.findViewById<TextView>(R.id.tvUpsellingText).text = builder

        layout.findViewById<TextView>(R.id.btnClose).setOnClickListener {
            functionClose.invoke()
            if (snackBar.isShown) snackBar.dismiss()
        }

        val snack = snackBar.view as Snackbar.SnackbarLayout
        snack.translationY = convertDpToPixel(anchorAdjustment, activity)

        snack.setPadding(0, 0, 0, 0)

        snack.addView(layout, 0)
        return snackBar
    }

    /**
     * The upsell-text tap runs function and the close button runs functionClose; each handler then
     * dismisses the bar if it is shown.
     */
    fun showUpsellingUnlocked(
        activity: Activity,
        anchorView: View? = null,
        response: UpsellResponse,
        anchorAdjustment: Float = ANCHOR_DEFAULT,
        functionClose: () -> Unit = { },
        function: () -> Unit
    ): Snackbar {
        val decorView = activity.window.decorView

        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.layout_snackbar_upselling_unlocked, null)


        //{COUPON NAME} & more
        val additional = if (response.otherMetCouponCount == 0) "!" else " & more"
        // additional is "!" when otherMetCouponCount is 0 and " & more" otherwise. For example,
        // coupon "Fries" with a count of 2 gives "Yay! You have unlocked a Fries coupon & more"
        // plus the fixed suffix.
        val strUnlocked =
            "Yay! You have unlocked a ".plus(response.couponName).plus(" coupon").plus(additional)
                .plus(" \uD83C\uDF89")
        layout.findViewById<TextView>(R.id.tvUpsellingUnlockedMessage).text = strUnlocked

        // Creating the bar after filling in the text is fine, because the layout is only added to
        // it further down.
        val snackBar = Snackbar.make(
            decorView.findViewById(android.R.id.content),
            "",
            Snackbar.LENGTH_INDEFINITE
        )

        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        if (anchorView != null && anchorView.isVisible)
            snackBar.anchorView = anchorView

        layout.findViewById<TextView>(R.id.tvUpsellingText).setOnClickListener {
            // The action runs before dismissal, matching the order the close button uses.
            function.invoke()
            if (snackBar.isShown) snackBar.dismiss()
        }

        layout.findViewById<TextView>(R.id.btnClose).setOnClickListener {
            functionClose.invoke()
            if (snackBar.isShown) snackBar.dismiss()
        }

        val snack = snackBar.view as Snackbar.SnackbarLayout
        snack.translationY = convertDpToPixel(anchorAdjustment, activity)

        snack.setPadding(0, 0, 0, 0)

        // Added last, once the click handlers that capture snackBar are attached.
        snack.addView(layout, 0)
        return snackBar
    }
}
