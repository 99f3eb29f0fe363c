/*
 * Binds Store items into store-selection rows, starting from a copy of the given list. Stores
 * whose available flag is false get a mask and an unavailable message, and only available rows
 * pass taps to the Handler. Delivery time text and payment icons are set again on every bind, and
 * updateList swaps the whole list and redraws all rows.
 */
package ph.valvato.mcdelivery.view.location.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSelectStoreBinding
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.visible

@SuppressLint("SetTextI18n")
class SelectStoreAdapter(
    context: Context,
    private val handler: Handler,
    assignedStoreList: List<Store>
) : BaseRecyclerAdapter<ItemSelectStoreBinding, Store>(
    context, R.layout.item_select_store, ArrayList(assignedStoreList)
) {

    interface Handler {
        fun onStoreItemClicked(store: Store)
    }

    private fun onStoreItemClicked(store: Store) {
        handler.onStoreItemClicked(store = store)
    }

    fun updateList(updatedItems: ArrayList<Store>) {
        // The new list replaces the current items instead of merging with them, and every row is
        // rebound.
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemSelectStoreBinding, item: Store) {

        binding.storeSelectItem = item
        binding.storeItemLayoutMask.visibility = if (item.available) View.GONE else View.VISIBLE
        binding.executePendingBindings()
        binding.storeItemLayout.setOnClickListener {
            // Taps on an unavailable store are dropped here, whatever the mask does.
            if (item.available) {
                onStoreItemClicked(item)
            }
        }

        if (context != null) {
            if (item.available) {
                binding.kilometerTextView.text = item.approximateDistance
                visible(binding.timeTextView, true)
            } else {
                binding.kilometerTextView.text = "Store is currently unavailable"
                visible(binding.timeTextView, false)
            }

            // Even for an available store, the time view is hidden again when there is no
            // approximate delivery time.
            if (item.approximateDeliveryTime != null) {

                // deliveryTime, not approximateDeliveryTime, picks the string: for example, "12"
                // gives delivery_time_300 and "9" gives delivery_time, and both are formatted with
                // approximateDeliveryTime.
                if (Integer.parseInt(item.deliveryTime) > 9)
                    binding.timeTextView.text = context.resources.getString(
                        R.string.delivery_time_300,
                        "${item.approximateDeliveryTime}"
                    )
                else
                    binding.timeTextView.text = context.resources.getString(
                        R.string.delivery_time,
                        "${item.approximateDeliveryTime}"
                    )
            } else {
                visible(binding.timeTextView, false)
            }

        }

        //set payment method
        // All icons are hidden first because recycled rows keep earlier state. Each matching
        // method is then shown again, and matching is case-sensitive.
        visible(binding.cashOnDeliveryIcon, false)
        visible(binding.gcashIcon, false)
        visible(binding.creditCardIcon, false)
        visible(binding.paymayaIcon, false)

        // The label shows only when a method exists, and each icon is tested on its own, so
        // several can show.
        if (item.paymentMethod.isNotEmpty()) {

            visible(binding.paymentLabel, true)

            if(item.paymentMethod.contains("GCash"))
                visible(binding.gcashIcon, true)
            if(item.paymentMethod.contains("PayMaya"))
                visible(binding.paymayaIcon, true)
            if(item.paymentMethod.contains("credit"))
                visible(binding.creditCardIcon, true)
            if(item.paymentMethod.contains("Cash on Delivery"))
                visible(binding.cashOnDeliveryIcon, true)

        } else {
            visible(binding.paymentLabel, false)
        }
    }

}
