/*
 * Ties the scroller's page step to window attachment: attaching reposts it after intervalMillis
 * when auto-scroll is enabled, clearing any earlier post first, and detaching cancels it.
 */
package app.autoscroll

import android.view.View
import android.view.View.OnAttachStateChangeListener

class PagerAttachListener(@JvmField val owner: AutoPagerScroller) : OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (owner.autoScrollEnabled) {
            owner.stopAutoScroll()
            owner.handler.postDelayed(owner.autoScrollTask, owner.intervalMillis)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        owner.stopAutoScroll()
    }
}
