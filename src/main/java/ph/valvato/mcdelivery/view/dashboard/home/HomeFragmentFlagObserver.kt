/*
 * Passes each observed value to HomeFragment.onScheduleStringChanged with a fixed flag and box.
 * The value is cast to non-null String, so a null value throws.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class HomeFragmentFlagObserver(@JvmField val ref: Ref.ObjectRef<*>, @JvmField val flag: Boolean) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        HomeFragment.onScheduleStringChanged(flag, ref, p1 as String)
    }
}
