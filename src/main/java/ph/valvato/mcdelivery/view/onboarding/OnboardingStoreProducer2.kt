/*
 * Returns the activity's viewModelStore on each invocation, letting the store be looked up lazily
 * rather than captured up front.
 */
package ph.valvato.mcdelivery.view.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class OnboardingStoreProducer2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>  { override fun invoke() = activity.viewModelStore }
