/*
 * Supplies view-model creation extras on demand: it returns what the given extrasProducer yields,
 * or the activity's default creation extras when that producer is null.
 */
package ph.valvato.mcdelivery.view.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class OnboardingExtrasProducer1(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> { override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
