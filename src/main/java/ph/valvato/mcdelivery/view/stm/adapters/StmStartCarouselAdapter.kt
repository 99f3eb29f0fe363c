/*
 * Shows a list of Carousel images in a ViewPager. Each position gets its own inflated
 * item_start_carousel view, and its image is loaded through GlideUtil from that item's path. The
 * page view is also the key object that instantiateItem returns. That is why isViewFromObject
 * compares the two by equality, and why destroyItem casts the object back to a View to remove it.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.utils.GlideUtil

class StmStartCarouselAdapter(
    var context: Context,
    private val _imagePaths: List<Carousel>
) : PagerAdapter() {

    override fun getCount(): Int {
        return _imagePaths.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The !! throws if inflation gives null. Passing false keeps the inflater from attaching
        // the view, because addView below does that.
        val view = LayoutInflater.from(context)?.inflate(R.layout.item_start_carousel, container, false)!!
        val imgView = view.findViewById<ImageView>(R.id.img_carousel)
        GlideUtil.renderImageWithGlide(
            context,
            _imagePaths[position].path,
            imgView
        )
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
