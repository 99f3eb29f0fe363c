/*
 * Routes a checked-state change of an order-type button to one of two handlers picked by a fixed
 * integer kind, passing along the widget holder, the binding, the button and its new state.
 */
package ph.valvato.mcdelivery.view.location.widget

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.databinding.BottomSheetLocationFragmentBinding

/**
 * Forwards check changes to the normal order handler (kind 0) or the advance order handler.
 */
class OrderTypeCheckedListener(
    private val holder: Ref.ObjectRef<BottomSheetLocationWidget>,
    private val binding: BottomSheetLocationFragmentBinding,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // Kind 0 selects the normal order handler; every other value, negative ones included, goes
        // to the advance order handler.
        when (kind) {
            0 -> { onNormalOrderTypeChecked(holder, binding, buttonView, isChecked) }
            else -> { onAdvanceOrderTypeChecked(holder, binding, buttonView, isChecked) }
        }
    }
}
