/*
 * Shows each RecipientDetail as a numbered recipient row and passes row, delete and edit taps on
 * to the Handler given by the host screen. The constructor copies the incoming list into a new
 * ArrayList for the base adapter. updateList later swaps in a whole new list. onViewCreated fills
 * the row's text and attaches its listeners. Delete and edit both receive the index found by
 * getPosition when the row was bound.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemStmRecipientDetailsBinding
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail

class StmRecipientDetailsAdapter(context: Context, private val handler: Handler,  assignedStoreList: List<RecipientDetail>):
    BaseRecyclerAdapter<ItemStmRecipientDetailsBinding, RecipientDetail>(
        context,
        R.layout.item_stm_recipient_details,
        ArrayList(assignedStoreList)
    )  {

    interface Handler {
        fun onRecipientsItemClicked(transaction: RecipientDetail)

        fun onRecipientsItemDeleteClicked(cartMembers: RecipientDetail, id: Int)

        fun onRecipientsItemEditClicked(cartMembers: RecipientDetail, id: Int)
    }


    private fun onRecipientsItemClicked(transaction: RecipientDetail) {
        handler.onRecipientsItemClicked(transaction)
    }

    private fun onRecipientsItemDeleteClicked(cartMembers: RecipientDetail, id: Int) {
        handler.onRecipientsItemDeleteClicked(cartMembers, id)
    }

    private fun onRecipientsItemEditClicked(cartMembers: RecipientDetail, id: Int) {
        handler.onRecipientsItemEditClicked(cartMembers, id)
    }

    /**
     * Replaces the whole item list and calls notifyDataSetChanged, so every visible row is bound
     * again instead of being updated one by one.
     */
    fun updateList(updatedItems: ArrayList<RecipientDetail>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemStmRecipientDetailsBinding, item: RecipientDetail) {
        binding.executePendingBindings()
        // This index is read once, when the row is bound. The delete and edit callbacks get that
        // value, not a fresh lookup made at tap time.
        val position = getPosition(item)
        binding.storeItemLayout.setOnClickListener {
            onRecipientsItemClicked(item)
        }

        binding.recipientName.text = "${item.firstname} ${item.lastname}"
        // Removes every space from the number, so "0917 123 4567" is shown as "09171234567".
        binding.mobileNumberText.text = "${item.mobileNo}".replace(" ", "")
        binding.addressText.text = item.deliveryAddressDetail.fullAddress

        binding.packageQtyText.text = "Number of Food Package: ${item.foodQuantity}"
        // The counter starts at 1, so the item at position 0 shows "1".
        binding.recipientCount.text = "${getPosition(item)+1}"


        binding.deleteLayout.setOnClickListener {
            onRecipientsItemDeleteClicked(item, position)
        }
        // The button is enabled again on each bind, because a recycled row can still be disabled
        // from an earlier edit tap.
        binding.editLayout.isEnabled = true
        binding.editLayout.setOnClickListener {
            // Prevent repeated edit taps while the edit flow opens
            binding.editLayout.isEnabled = false
            onRecipientsItemEditClicked(item, position)
        }
    }


}
