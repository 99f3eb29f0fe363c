/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns an empty UrlDrawable at
 * once and starts an asynchronous Glide load of the source. When the image arrives, the callback
 * sizes both drawables to its intrinsic width and height, stores it inside the UrlDrawable, and
 * reassigns the text.
 */
package ph.valvato.mcdelivery.utils

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val context = textView.context
        val urlDrawable = UrlDrawable()
        Glide.with(context).load(source)
            .into(object : SimpleTarget<Drawable>() {

                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The outer bounds are the space the text layout reserves, and until this
                    // point they are empty, so no room is held for the image.
                    urlDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    urlDrawable.drawable = drawable
                    // Re-set the text so the TextView lays out again with the loaded image
                    textView.text = textView.text
                }
            })
        return urlDrawable
    }

    class UrlDrawable : BitmapDrawable() {

        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            // Draws nothing until the load has finished and set drawable.
            drawable?.draw(canvas)
        }
    }
}
