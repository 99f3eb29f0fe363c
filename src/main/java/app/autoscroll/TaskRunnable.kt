package app.autoscroll

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import app.balloon.SwitchMaps
import app.reactive.CompletableEmitter
import app.tasks.QueuedTask
import app.tasks.TaskQueueThread
import com.bumptech.glide.i_2
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.t_2
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import com.skydoves.balloon.Balloon
import com.tbuonomo.viewpagerdotsindicator.a_2
import kotlin.NoWhenBranchMatchedException

class TaskRunnable : Runnable {
    // Selects which of the tasks in run this instance performs
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: MapSnapshotter, message: String) {
        kind = 2
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                val scroller = target as AutoPagerScroller
                val adapter: PagerAdapter? = scroller.viewPager.adapter
                if (scroller.autoScrollEnabled && adapter != null && adapter.count >= 2) {
                    // Wrap around to the first page after the last one
                    if (scroller.page >= adapter.count - 1) {
                        scroller.page = 0
                    } else {
                        scroller.page++
                    }
                    scroller.viewPager.setCurrentItem(scroller.page, true)
                }
            }
            1 -> {
                val emitter = target as CompletableEmitter
                try {
                    emitter.observer.onComplete()
                } finally {
                    emitter.disposable.dispose()
                }
            }
            2 -> {
                // Nothing to run for the snapshotter
            }
            3 -> {
                val manager = target as i_2
                manager.f.c(manager)
            }
            4 -> (target as t_2).a()
            5 -> {
                val mapView = target as MapView
                if (!mapView.destroyed && mapView.mapboxMap == null) {
                    MapView.`_access$800`(mapView)
                }
            }
            6 -> {
                val outer = target as TaskRunnable
                val balloon = outer.target as Balloon
                val options = balloon.l
                // Int.MIN_VALUE means no explicit animation resource: pick one from the highlight style
                val animRes: Int? = if (options.highlightAnimationRes == Int.MIN_VALUE) {
                    when (SwitchMaps.`$SwitchMap$com$skydoves$balloon$BalloonHighlightAnimation`[options.highlightAnimation.ordinal]) {
                        1 -> if (options.arrowVisible) {
                            when (SwitchMaps.`$SwitchMap$com$skydoves$balloon$ArrowOrientation$$$`[options.arrowOrientation.ordinal]) {
                                1 -> 2130772005
                                2 -> 2130772009
                                3 -> 2130772008
                                4 -> 2130772007
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            2130772006
                        }
                        else -> null
                    }
                } else {
                    options.highlightAnimationRes
                }
                val animation: Animation? = if (animRes != null) AnimationUtils.loadAnimation(balloon.k, animRes) else null
                if (animation != null) {
                    balloon.d.e.startAnimation(animation)
                }
            }
            7 -> {
                val handler = Handler(Looper.getMainLooper())
                val highlightTask = TaskRunnable(this, 6)
                handler.postDelayed(highlightTask, 0L)
            }
            8 -> {
                val indicator = target as a_2
                val dots = indicator.d
                // Add or remove dots until they match the page count
                if (dots.size < indicator.j!!.count) {
                    val missing = indicator.j!!.count - dots.size
                    for (index in 0 until missing) {
                        indicator.a(index)
                    }
                } else if (dots.size > indicator.j!!.count) {
                    val extra = dots.size - indicator.j!!.count
                    for (index in 0 until extra) {
                        indicator.g()
                    }
                }
                indicator.f()
                val current = indicator.j!!.currentPosition()
                for (index in 0 until current) {
                    val view = indicator.d[index] as View
                    view.layoutParams.width = indicator.g.toInt()
                    view.requestLayout()
                }
                if (indicator.j!!.isReady()) {
                    indicator.j!!.removeListener()
                    val listener = indicator.b()
                    indicator.j!!.addListener(listener)
                    listener.onPageScrolled(indicator.j!!.currentPosition(), 0.0f)
                }
            }
            else -> {
                val worker = target as TaskQueueThread
                while (true) {
                    try {
                        while (true) {
                            worker.process(worker.queue.remove() as QueuedTask)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
        }
    }
}
