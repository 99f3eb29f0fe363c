package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/** Supplies the fragment that owns the view models. */
class FragmentProvider11(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the same fragment on every call; nothing is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
