/*
 * Reads the fragment's arguments afresh on each call rather than caching them, so arguments set
 * after construction are seen. It throws IllegalStateException when none are set.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments bundle for the nav args.
class GuestEditMealDetailFragmentNestedNavArgsLambda(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result: Bundle? = fragment.getArguments()
        if (result == null) throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
        return result
    }
}
