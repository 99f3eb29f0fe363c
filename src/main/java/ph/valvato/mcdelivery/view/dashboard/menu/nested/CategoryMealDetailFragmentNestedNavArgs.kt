/*
 * Supplies a fragment's arguments bundle on demand and fails fast when the fragment was given no
 * arguments.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedNavArgs(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        // This throws IllegalStateException instead of returning null, so a caller always receives
        // a Bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
