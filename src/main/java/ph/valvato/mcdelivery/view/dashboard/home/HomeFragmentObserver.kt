package ph.valvato.mcdelivery.view.dashboard.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

// Forwards an observed value to one of several HomeFragment callbacks, chosen by kind.
class HomeFragmentObserver(
    @JvmField val fragment: HomeFragment,
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // Kind 0 expects a Boolean and every other kind a String; a value of the wrong type or
        // null throws on the cast.
        when (kind) {
            0 -> HomeFragment.onSyncFlagChanged(fragment, ref, p1 as Boolean)
            1 -> HomeFragment.onOrderScheduleChanged(fragment, ref, p1 as String)
            else -> HomeFragment.onStringWithRef(fragment, ref, p1 as String)
        }
    }
}
