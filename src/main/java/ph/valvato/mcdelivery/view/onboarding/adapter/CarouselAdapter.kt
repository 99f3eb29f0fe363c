/*
 * Feeds a pager one page per CarouselImage, inflating a layout and setting its ImageView to that
 * item's image resource. The inflated view is itself the key returned to the pager, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package ph.valvato.mcdelivery.view.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.CarouselImage

class CarouselAdapter(var context: Context, private val _imagePaths: List<CarouselImage>): PagerAdapter() {

    override fun getCount(): Int {
        return _imagePaths.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so that the addView below attaches it only once.
        val imageLayout: View = inflater?.inflate(R.layout.item_welcome_page_carousel_container, container, false)!!
        val imageView: ImageView = imageLayout.findViewById(R.id.imgCarousel)
        imageView.setImageResource(_imagePaths[position].image)

        container.addView(imageLayout)
        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
