/*
 * Zero-argument function returning the activity's default ViewModelProvider.Factory. The factory
 * is read when invoked, not when the function is built.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Lambda(0) marks arity zero, matching the () -> ViewModelProvider.Factory type it implements.
 */
class CheckOutActivityViewModelFactory1(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
