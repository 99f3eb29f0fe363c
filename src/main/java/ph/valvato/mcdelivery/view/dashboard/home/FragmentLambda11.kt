/*
 * Every call returns the fragment passed to the constructor, unchanged; nothing else is stored or
 * computed.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentLambda11
constructor(fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    private val fragment: Fragment = fragment

    override operator fun invoke(): Fragment = fragment
}
