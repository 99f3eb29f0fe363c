/*
 * Advances a ViewPager one page at a time with animation, wrapping back to page 0 after the last
 * page. The step in autoScrollTask is posted on handler after intervalMillis when the given
 * lifecycle resumes or the pager attaches to a window. Both paths first remove any pending post,
 * so the step is never queued twice, and pause or detach removes it. The page field holds the
 * position that the step reads and advances.
 */
package app.autoscroll

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

class AutoPagerScroller(
    @JvmField val viewPager: ViewPager,
    lifecycle: Lifecycle? = null,
    @JvmField val intervalMillis: Long = 5000L
) :
    LifecycleObserver {
    @JvmField
    var page = 0
    @JvmField
    val cyclic = true
    @JvmField
    var autoScrollEnabled = true
    @JvmField
    val handler = Handler()

    @JvmField
    val autoScrollTask = Runnable {
        // TaskRunnable's page step (kind 0): that merged class carries other libraries' internals
        // and stays out of the build.
        val adapter = viewPager.adapter
        // With fewer than two pages nothing happens and page keeps its value; with 3 pages, page
        // moves 0, 1, 2, then back to 0.
        if (autoScrollEnabled && adapter != null && adapter.count >= 2) {
            // Wrap around to the first page after the last one
            if (page >= adapter.count - 1) page = 0 else page++
            viewPager.setCurrentItem(page, true)
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (autoScrollEnabled) {
            stopAutoScroll()
            handler.postDelayed(autoScrollTask, intervalMillis)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stopAutoScroll()
    }

    init {
        viewPager.addOnPageChangeListener(ToolbarClickListener(this))

        viewPager.addOnAttachStateChangeListener(PagerAttachListener(this))

        if (lifecycle != null) {
            lifecycle.addObserver(this)
        }
    }
}
