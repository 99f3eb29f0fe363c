/*
 * Binds each previously ordered meal to an item_order_again_meal row and loads the meal's image
 * through GlideUtil. A tap on the row is passed to the host's Handler. The constructor copies the
 * given list into a new ArrayList before handing it to the base adapter.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemOrderAgainMealBinding
import ph.valvato.mcdelivery.models.OrderAgain
import ph.valvato.mcdelivery.utils.GlideUtil

class OrderAgainAdapter (
    context: Context,
    private val handler: Handler,
    orderMealList: List<OrderAgain>
) : BaseRecyclerAdapter<ItemOrderAgainMealBinding, OrderAgain>(
    context,
    R.layout.item_order_again_meal,
    ArrayList(orderMealList)
) {

    /**
     * The host implements this to receive the OrderAgain bound to the tapped row.
     */
    interface Handler {
        fun onOrderItemClicked(orderList: OrderAgain?)
    }
    private fun onOrderItemClicked(orderList: OrderAgain?) {
        handler.onOrderItemClicked(orderList)
    }

    /**
     * Swaps in the new list, then redraws every row at once, not item by item.
     */
    fun updateList(updatedItems: ArrayList<OrderAgain>) {
        this.items = updatedItems
        this.notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemOrderAgainMealBinding, item: OrderAgain) {
        binding.orderAgainSelectItem = item
        // Flushes the binding right away so a reused row doesn't show the previous meal's values
        // for a frame.
        binding.executePendingBindings()
        binding.orderAgainMealLayout.setOnClickListener { onOrderItemClicked(item)}
            GlideUtil.renderImageWithGlide(context!!, item.image, binding.productMealImage)
        }

    }
