/*
 * Gives CreationExtras for creating a ViewModel, preferring the optional producer's result and
 * falling back to the hosting activity's default creation extras.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityExtrasLambda8
constructor(extrasProducer: Function0<CreationExtras?>?, fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = extrasProducer
    private val fragment: Fragment = fragment

    override operator fun invoke(): CreationExtras {
        val extras = if (this.extrasProducer != null) this.extrasProducer.invoke() else null
        // Whether the producer is absent or returns null, the activity is used; requireActivity
        // throws when the fragment is detached.
        return extras
            ?: this.fragment.requireActivity()
                .defaultViewModelCreationExtras
    }
}
