/*
 * Shows store services as a checkable filter list. Each row binds a StoreMasterService, flips its
 * isChecked flag on tap and redraws every row so the icon matches the flag. updateList swaps in a
 * new list with all flags cleared.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemFilterSearchTextBinding
import ph.valvato.mcdelivery.models.stores.StoreMasterService

class StoreBranchFilterAdapter(context: Context,
                               private val handler: Handler,
                               assignedStoreList: List<StoreMasterService>) :
    BaseRecyclerAdapter<ItemFilterSearchTextBinding, StoreMasterService>(context, R.layout.item_filter_search_text, ArrayList(assignedStoreList)) {

    private lateinit var itemBinding: ItemFilterSearchTextBinding
    /**
     * Receives the tapped service before its isChecked flag is flipped, so the flag it reads is
     * the state before the tap.
     */
    interface Handler {
        fun onStoreFilerItemClicked(service: StoreMasterService)
    }

    private fun onStoreFilerItemClicked(service: StoreMasterService) {
        handler.onStoreFilerItemClicked(service)
    }

    fun updateList(updatedItems: ArrayList<StoreMasterService>) {
        items = updatedItems
        // Clears the flag on every new item, so a refreshed list starts with nothing checked. The
        // passed list becomes the backing list without a copy, so this changes the caller's
        // objects.
        updatedItems.map { it.isChecked = false }
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemFilterSearchTextBinding, item: StoreMasterService) {
        binding.storeFilter = item
        binding.executePendingBindings()
        itemBinding = binding

        binding.storeFilterLayout.setOnClickListener{
            onStoreFilerItemClicked(item)
            item.isChecked = !item.isChecked
            // Rebinds every row, so this row's check icon is redrawn from the flipped flag.
            notifyDataSetChanged()
        }

        if (item.isChecked) {
            binding.filterCheckImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_checked))
        } else {
            binding.filterCheckImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_no_checked))
        }


    }


}
