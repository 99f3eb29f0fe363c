package app.ui.vectortext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Px

/**
 * Data class that holds the parameters for configuring vector text views.
 *
 * @property drawableStartRes The resource ID of the drawable to display at the start of the text.
 * @property drawableEndRes The resource ID of the drawable to display at the end of the text.
 * @property drawableBottomRes The resource ID of the drawable to display at the bottom of the text.
 * @property drawableTopRes The resource ID of the drawable to display at the top of the text.
 * @property drawableStart The drawable to display at the start of the text.
 * @property drawableEnd The drawable to display at the end of the text.
 * @property drawableBottom The drawable to display at the bottom of the text.
 * @property drawableTop The drawable to display at the top of the text.
 * @property isRtlLayout Indicates whether the layout is right-to-left.
 * @property compoundDrawablePadding The padding in pixels between the drawable and the text.
 * @property iconWidth The width of the icon in pixels.
 * @property iconHeight The height of the icon in pixels.
 * @property compoundDrawablePaddingRes The resource ID of the compound drawable padding.
 * @property tintColor The tint color of the drawable.
 * @property widthRes The resource ID of the width of the icon.
 * @property heightRes The resource ID of the height of the icon.
 * @property squareSizeRes The resource ID of the square size of the icon.
 */
data class VectorTextViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    @Px val compoundDrawablePadding: Int? = null,
    @Px val iconWidth: Int? = null,
    @Px val iconHeight: Int? = null,
    @DimenRes val compoundDrawablePaddingRes: Int? = null,
    @ColorInt val tintColor: Int? = null,
    @DimenRes val widthRes: Int? = null,
    @DimenRes val heightRes: Int? = null,
    @DimenRes val squareSizeRes: Int? = null
)
