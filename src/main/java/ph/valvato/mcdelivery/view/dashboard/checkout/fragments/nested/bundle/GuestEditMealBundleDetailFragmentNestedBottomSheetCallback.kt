/*
 * A BottomSheetCallback whose state-change and slide handlers both do nothing, whatever state or
 * offset they receive.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class GuestEditMealBundleDetailFragmentNestedBottomSheetCallback :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
