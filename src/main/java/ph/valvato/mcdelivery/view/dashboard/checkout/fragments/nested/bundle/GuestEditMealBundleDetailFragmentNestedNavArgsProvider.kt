package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedNavArgsProvider(
    private val thisNavArgs: Fragment
) : Lambda<Bundle>(0), () -> Bundle {
    /**
     * Arguments are required; a fragment created without a Bundle fails here on first access.
     */
    override fun invoke() = thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
