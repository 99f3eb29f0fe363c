package app.autoscroll

import androidx.viewpager.widget.ViewPager

/**
 * Page listener of AutoPagerScroller: follows the page shown (also one the user swiped to) and
 * queues the next step, so the carousel keeps turning every intervalMillis.
 */
class ToolbarClickListener(@JvmField val owner: AutoPagerScroller) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        owner.page = position
        if (owner.autoScrollEnabled) {
            owner.stopAutoScroll()
            owner.handler.postDelayed(owner.autoScrollTask, owner.intervalMillis)
        }
    }
}
