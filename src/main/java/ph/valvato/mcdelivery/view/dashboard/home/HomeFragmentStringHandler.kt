package ph.valvato.mcdelivery.view.dashboard.home

import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

// Forwards a string result to one of several HomeFragment callbacks, chosen by kind.
class HomeFragmentStringHandler(
    @JvmField val fragment: HomeFragment,
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0 or 1 goes to onRefreshOrderSchedule; a null or non-String result makes
     * the cast throw.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> HomeFragment.onFragmentRefStringChanged(fragment, ref, p1 as String)
        1 -> HomeFragment.onRefreshStoreChanged(fragment, ref, p1 as String)
        else -> HomeFragment.onRefreshOrderSchedule(fragment, ref, p1 as String)
    }
}
