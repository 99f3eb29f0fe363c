/*
 * Builds styled Balloon tooltips from a Balloon.Builder on a context wrapped in
 * R.style.CustomTheme, against which the colour resources are resolved. All three factories share
 * the asset font, tooltip_background colour, fade animation, focusability, dismiss-on-click and
 * the caller's click listener and lifecycle owner, then return build() without showing the
 * balloon, so the caller must show it on an anchor. They differ in width, padding, opacity and
 * text size, and the arrow is hidden in each, so its orientation and position settings are not
 * visible. Only getNavigationToolTip lets the caller pick the text colour.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import kotlin.math.roundToInt
import ph.valvato.mcdelivery.R

object ToolTipUtils {
    /**
     * Builds a tooltip that is dismissed on click, with the arrow hidden and no overlay.
     * autoWrapTextSize adds 12 horizontal padding.
     */
    fun initWrapTextToolTip(
        context: Context?,
        onBalloonClickListener: OnBalloonClickListener,
        lifecycleOwner: LifecycleOwner,
        assetManager: AssetManager,
        messageToDisplay: String,
        autoWrapTextSize: Boolean = false,
    ): Balloon {
        // Colours below are looked up through this themed wrapper, so theme-dependent resources
        // follow CustomTheme rather than the caller's theme.
        val theme = ContextThemeWrapper(context, R.style.CustomTheme)
        // Setters run in order and later ones replace earlier ones: the WRAP width is the one in
        // effect after Int.MIN_VALUE, and the font file's Typeface is applied after the NORMAL
        // style. Padding 20 on all sides is followed by a horizontal value of 12 or 0, which then
        // governs left and right.
        val tooltipBalloonBuilder =
            Balloon.Builder(theme)
                .setPadding(20)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.74f)
                .setArrowColor(ContextCompat.getColor(theme, R.color.tooltip_background))
                .setWidth(Int.MIN_VALUE)
                .setWidth(BalloonSizeSpec.WRAP)
                .setAlpha(0.60f)
                .setCornerRadius(4f)
                .setElevation(0)
                .setTextTypeface(Typeface.NORMAL)
                .setPaddingHorizontal(if (autoWrapTextSize) 12 else 0)
                .setIsVisibleArrow(false)
                .setIsVisibleOverlay(false)
                .setTextSize(13f)
                .setText(messageToDisplay)
                .setTextTypeface(Typeface.createFromAsset(assetManager, "font/speedee_regular.ttf"))
                .setTextColor(ContextCompat.getColor(theme, R.color.mc_delivery_white))
                .setBackgroundColor(ContextCompat.getColor(theme, R.color.tooltip_background))
                .setOnBalloonClickListener(onBalloonClickListener)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(lifecycleOwner)
                .setFocusable(true)
                .setDismissWhenClicked(true)

        // build() only creates the balloon; with the lifecycle owner set, the library can dismiss
        // it when that owner is destroyed.
        return tooltipBalloonBuilder.build()
    }

    /**
     * Variant with the arrow side at the bottom, 0.9 opacity, default text size and dp-based
     * padding set through the builder's fields rather than setPadding.
     */
    fun initWrapTextToolTipFutureTrigger(
        context: Context?,
        onBalloonClickListener: OnBalloonClickListener,
        lifecycleOwner: LifecycleOwner,
        assetManager: AssetManager,
        messageToDisplay: String,
        autoWrapTextSize: Boolean = false,
    ): Balloon {
        val theme = ContextThemeWrapper(context, R.style.CustomTheme)
        // setPadding(0) here is overwritten by the four pixel fields assigned below.
        val tooltipBalloonBuilder =
            Balloon.Builder(theme)
                .setPadding(0)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.74f)
                .setArrowColor(ContextCompat.getColor(theme, R.color.tooltip_background))
                .setWidth(Int.MIN_VALUE)
                .setWidth(BalloonSizeSpec.WRAP)
                .setAlpha(0.9f)
                .setCornerRadius(4f)
                .setElevation(0)
                .setTextTypeface(Typeface.NORMAL)

        // 12dp on every side, converted to pixels
        val padding = 12f
        // applyDimension multiplies by the system display density, not the context's. 12dp becomes
        // 36px at density 3.0 and 24px at 2.0, before roundToInt produces the field value.
        tooltipBalloonBuilder.paddingLeft =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
        tooltipBalloonBuilder.paddingTop =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
        tooltipBalloonBuilder.paddingRight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
        tooltipBalloonBuilder.paddingBottom =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()

        // This chain continues on the same builder after the field assignments, so
        // setPaddingHorizontal replaces the left and right pixel values with 12 or 0, leaving top
        // and bottom at the converted 12dp.
        tooltipBalloonBuilder
            .setPaddingHorizontal(if (autoWrapTextSize) 12 else 0)
            .setIsVisibleArrow(false)
            .setIsVisibleOverlay(false)
            .setText(messageToDisplay)
            .setTextTypeface(Typeface.createFromAsset(assetManager, "font/speedee_regular.ttf"))
            .setTextColor(ContextCompat.getColor(theme, R.color.mc_delivery_white))
            .setBackgroundColor(ContextCompat.getColor(theme, R.color.tooltip_background))
            .setOnBalloonClickListener(onBalloonClickListener)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycleOwner)
            .setFocusable(true)
            .setDismissWhenClicked(true)

        return tooltipBalloonBuilder.build()
    }

    /**
     * Navigation variant with a fixed width of 140 and horizontal padding of 12 whatever the
     * input; textColor is a colour resource id, not a colour value.
     */
    fun getNavigationToolTip(
        context: Context?,
        onBalloonClickListener: OnBalloonClickListener,
        lifecycleOwner: LifecycleOwner,
        messageToDisplay: String,
        assetManager: AssetManager,
        textColor: Int? = null,
    ): Balloon {
        val theme = ContextThemeWrapper(context, R.style.CustomTheme)
        // The local shadows the parameter: a null resource id falls back to mc_delivery_white, and
        // either way the resource is resolved to an ARGB int through the themed context, which
        // throws if the id does not exist.
        val textColor = ContextCompat.getColor(theme, textColor ?: R.color.mc_delivery_white)
        val tooltipBalloonBuilder =
            Balloon.Builder(theme)
                .setPadding(20)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.74f)
                .setArrowColor(ContextCompat.getColor(theme, R.color.tooltip_background))
                .setWidth(140)
                .setAlpha(0.60f)
                .setCornerRadius(4f)
                .setTextTypeface(Typeface.NORMAL)
                .setElevation(0)
                .setPaddingHorizontal(12)
                .setIsVisibleArrow(false)
                .setIsVisibleOverlay(false)
                .setTextSize(13f)
                .setText(messageToDisplay)
                .setTextTypeface(Typeface.createFromAsset(assetManager, "font/speedee_regular.ttf"))
                .setTextColor(textColor)
                .setBackgroundColor(ContextCompat.getColor(theme, R.color.tooltip_background))
                .setOnBalloonClickListener(onBalloonClickListener)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(lifecycleOwner)
                .setFocusable(true)
                .setDismissWhenClicked(true)

        return tooltipBalloonBuilder.build()
    }
}
