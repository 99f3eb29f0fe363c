/*
 * Serves a view pager one page per Carousel entry. instantiateItem inflates the page layout, loads
 * the entry's image through GlideUtil with a progress drawable, adds the page to the container and
 * returns the page view itself as its key. isViewFromObject matches that key by equality, and
 * destroyItem removes it. A tap on a page's image hands that Carousel to the handler.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable

class HomeCarouselAdapter(
    var context: Context,
    private val handler: Handler,
    private val _imagePaths: List<Carousel>
) : PagerAdapter() {


    override fun getCount(): Int {
        return _imagePaths.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their own view, so the object here is the view returned from
        // instantiateItem.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.item_carousel, container, false)

        val imageView = view.findViewById<ImageView>(R.id.pagerImage)
        GlideUtil.renderImageWithGlide(
            context,
            _imagePaths[i].path,
            imageView,
            context.getProgressDrawable()
        )

        container.addView(view)

        // The listener captures index i, so a tap reports the entry at that index.
        imageView.setOnClickListener {
            handler.onCarouselItemClicked(_imagePaths[i])
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface Handler {

        /**
         * The default body is empty, so implementers may leave it out.
         */
        fun onCarouselItemClicked(carousel: Carousel) {}
    }
}
