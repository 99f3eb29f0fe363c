/*
 * Starts Glide loads of an image into an ImageView, tied to the lifecycle that Glide.with derives
 * from the given context. The overloads differ in placeholder type, either a drawable resource id
 * or a Drawable instance. They also differ in the transformation applied to the decoded image:
 * none, fitCenter or RoundedCorners. Each method chooses between two request chains by SDK
 * version, and the second chain adds disallowHardwareConfig. Every load is asynchronous, so the
 * methods return before the image is shown.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtil {

    /**
     * url is typed Any?, so any model that Glide's load accepts can be passed, such as a Uri or
     * File as well as a string, and as(Drawable) fixes the result type.
     */
    fun renderImageWithGlide(context: Context, url: Any?, imageView: ImageView) {
        // The two branches differ only by the disallowHardwareConfig() call, so any option added to one branch must be
        // added to the other to keep the same result.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).`as`(Drawable::class.java).load(url)
                .into(imageView)
        } else {
            // disallowHardwareConfig keeps the decoded bitmap out of Bitmap.Config.HARDWARE, so
            // its pixels stay readable by software drawing and pixel access.
            Glide.with(context).`as`(Drawable::class.java).load(url)
                .disallowHardwareConfig()
                .into(imageView)
        }
    }

    /**
     * placeholderRes is a drawable resource id shown in the view while the request runs.
     */
    fun renderImageWithGlide(context: Context, url: String?, imageView: ImageView, placeholderRes: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .placeholder(placeholderRes)
                .into(imageView)
        } else {
            Glide.with(context).load(url).disallowHardwareConfig()
                .placeholder(placeholderRes)
                .into(imageView)
        }
    }

    fun renderImageWithGlide(context: Context, url: String?, imageView: ImageView, placeHolder: Drawable) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .placeholder(placeHolder)
                .into(imageView)
        } else {
            Glide.with(context).load(url).disallowHardwareConfig()
                .placeholder(placeHolder)
                .into(imageView)
        }
    }

    /**
     * fitCenter scales the image down or up to fit inside the view while keeping its aspect ratio,
     * so a 400x200 image in a 100x100 view is drawn at 100x50.
     */
    fun renderFitCenterImageWithGlide(context: Context, url: String?, imageView: ImageView, drawablePlaceholder: Drawable) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .placeholder(drawablePlaceholder)
                .fitCenter()
                .into(imageView)
        } else {
            Glide.with(context).load(url).disallowHardwareConfig()
                .placeholder(drawablePlaceholder)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * Same as the Drawable overload above, except that the placeholder is looked up from a
     * resource id.
     */
    fun renderFitCenterImageWithGlide(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .placeholder(placeholderRes)
                .fitCenter()
                .into(imageView)
        } else {
            Glide.with(context).load(url).disallowHardwareConfig()
                .placeholder(placeholderRes)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * RoundedCorners takes the corner radius in pixels and rounds only the loaded image, so the
     * placeholder is drawn as it is.
     */
    fun renderRoundedImageWithGlide(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        roundedValue: Int
    ) {
        // roundedValue goes to RoundedCorners unchecked, and that transformation is set before the
        // placeholder in both branches.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .transform(RoundedCorners(roundedValue))
                .placeholder(placeholderRes)
                .into(imageView)
        } else {
            Glide.with(context).load(url)
                .transform(RoundedCorners(roundedValue))
                .disallowHardwareConfig()
                .placeholder(placeholderRes)
                .into(imageView)
        }
    }

    /**
     * Drawable-placeholder form of the rounded load above, with the same chain order in both
     * branches.
     */
    fun renderRoundedImageWithGlide(
        context: Context,
        url: String?,
        imageView: ImageView,
        drawablePlaceHolder: Drawable,
        roundedValue: Int
    ) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Glide.with(context).load(url)
                .transform(RoundedCorners(roundedValue))
                .placeholder(drawablePlaceHolder)
                .into(imageView)
        } else {
            Glide.with(context).load(url)
                .transform(RoundedCorners(roundedValue))
                .disallowHardwareConfig()
                .placeholder(drawablePlaceHolder)
                .into(imageView)
        }
    }

}
