/*
 * Returns the fragment's arguments Bundle, reading it again on each call rather than caching it.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedNavArgsProvider(
    private val fragment: Fragment
) : Lambda<Bundle>(0), () -> Bundle {
    /**
     * If the fragment has no arguments, this throws an IllegalStateException that names the
     * fragment, instead of returning null.
     */
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
