/*
 * Wraps a scroll request in a Runnable so it can be queued and run later. It forwards the binding
 * and the shared counter to the guest or the regular adapter's scrollToBundlePosition, chosen by
 * type. counter is a Ref.IntRef, so the callee works on the caller's mutable int.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleSectionAdapter

class MealBundleSectionRunnable(
private val binding: ItemMealBundleLayoutSectionBinding,
private val counter: Ref.IntRef,
private val type: Int,
) : Runnable {
    override fun run() {
        // 0 targets the guest adapter, anything else the regular menu adapter
        when (type) {
            0 -> GuestMealBundleSectionAdapter.scrollToBundlePosition(binding, counter)
            else -> MealBundleSectionAdapter.scrollToBundlePosition(binding, counter)
        }
    }
}
