/*
 * Shows a list of plain strings, each as one row's subItemTitle text, with no click handling.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.OrderSummaryOtherItemsTextBinding

class FlavorItemsAdapter(
    context: Context,
    cartList: List<String>
) :
    BaseRecyclerAdapter<OrderSummaryOtherItemsTextBinding, String>(
        context,
        R.layout.order_summary_other_items_text,
        cartList.toCollection(ArrayList())
    ) {

    /**
     * The given list replaces the current one as is, and every row is redrawn.
     */
    fun updateList(updatedItems: ArrayList<String>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: OrderSummaryOtherItemsTextBinding, item: String) {
        binding.subItemTitle.text = item
    }
}
