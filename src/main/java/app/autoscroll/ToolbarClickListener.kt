package app.autoscroll

import androidx.viewpager.widget.ViewPager

/**
 * Keeps the scroller's page in step with the page the user swiped to, so auto-scrolling goes on
 * from there.
 */
class ToolbarClickListener(@JvmField val owner: AutoPagerScroller) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        owner.page = position
    }
}
