/*
 * Returns the activity's default view-model provider factory on each call, reading the property at
 * call time rather than when constructed.
 */
package ph.valvato.mcdelivery.view.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class OnboardingFactoryProducer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> { override fun invoke() = activity.defaultViewModelProviderFactory }
