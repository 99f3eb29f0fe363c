/*
 * Sends list item clicks to one of two handlers chosen by type at construction. target is held as
 * Any and cast only inside onItemClick, so a type that does not match its target throws
 * ClassCastException on the first click, not when the listener is created. All four click
 * arguments are passed through unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.widget

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.view.location.widget.onTimeItemSelected

class FulfillmentItemClickListener(private val target: Any, private val type: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // 0: target is a MyBagFulfillmentTypeBottomSheet, otherwise a Ref.IntRef
        when (type) {
            0 -> MyBagFulfillmentTypeBottomSheet.onFulfillmentTypeItemClick(
                target as MyBagFulfillmentTypeBottomSheet,
                parent,
                view,
                position,
                id,
            )
            else -> onTimeItemSelected(target as Ref.IntRef, parent, view, position, id)
        }
    }
}
