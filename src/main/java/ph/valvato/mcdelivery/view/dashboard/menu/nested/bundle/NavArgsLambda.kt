package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/** Supplies the fragment's arguments, failing when none were set. */
class NavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        // A null arguments bundle throws here, naming the fragment, rather than failing later.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments")
    }
}
