/*
 * Bottom sheet callback that ignores both state changes and slide movement, so attaching it
 * changes nothing.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddOnBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
