/*
 * Lists a store's branch services by binding each StoreBranchService to a row and forwarding
 * button taps to the Handler; updateList replaces the backing list and redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemStoreDetailBranchServicesBinding
import ph.valvato.mcdelivery.models.stores.StoreBranchService

class StoreBranchServicesAdapter(context: Context,
                                 private val handler: Handler,
                                 assignedStoreList: List<StoreBranchService>) :
    BaseRecyclerAdapter<ItemStoreDetailBranchServicesBinding, StoreBranchService>(context, R.layout.item_store_detail_branch_services_, ArrayList(assignedStoreList)) {

    interface Handler {
        fun onStoreBranchServicesItemClicked(service: StoreBranchService)
    }

    private fun onStoreBranchServicesItemClicked(service: StoreBranchService) {
        handler.onStoreBranchServicesItemClicked(service)

    }

    /**
     * Uses the given list as the backing list without copying it, unlike the constructor, which
     * copies into a new ArrayList.
     */
    fun updateList(updatedItems: ArrayList<StoreBranchService>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemStoreDetailBranchServicesBinding, item: StoreBranchService) {
        binding.storeBranchServices = item
        binding.executePendingBindings()

        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        binding.storeBranchServicesButton.setOnClickListener {
            onStoreBranchServicesItemClicked(item)
        }

    }


}
