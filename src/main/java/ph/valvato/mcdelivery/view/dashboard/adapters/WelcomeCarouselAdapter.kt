/*
 * Pages through carousel images in a ViewPager: each page is inflated from item_carousel, its
 * image is loaded from the Carousel path, and the inflated view itself serves as the page key.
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

class WelcomeCarouselAdapter(
    var context: Context,
    private val _imagePaths: List<Carousel>
) : PagerAdapter() {

    override fun getCount(): Int {
        return _imagePaths.size
    }

    /**
     * Because instantiateItem returns the view as its key, a page matches only its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (view == `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_carousel, container, false)
        val imageView = view.findViewById<ImageView>(R.id.welcome_image)

        GlideUtil.renderImageWithGlide(context,
            _imagePaths[position].path,
            imageView)
        container.addView(view)
        return view
    }

    /**
     * Undoes instantiateItem by detaching the page view passed back as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
