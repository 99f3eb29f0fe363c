/*
 * Renders one text row per string by writing it to subItemTitle; the list is copied at
 * construction, so later changes to the caller's list do not reach this adapter.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.OrderSummaryOtherItemsTextBinding

class VarianceSubItemsAdapter(
    context: Context,
    cartList: List<String>
) : BaseRecyclerAdapter<OrderSummaryOtherItemsTextBinding, String>(
    context,
    R.layout.order_summary_other_items_text,
    ArrayList(
        cartList
    )
) {
    /**
     * Swaps in a new backing list and refreshes all rows at once.
     */
    fun updateList(updatedItems: ArrayList<String>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: OrderSummaryOtherItemsTextBinding, item: String) {
        binding.subItemTitle.text = item
    }
}
