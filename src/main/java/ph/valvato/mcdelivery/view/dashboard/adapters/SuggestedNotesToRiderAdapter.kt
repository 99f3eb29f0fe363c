/*
 * Lists suggested notes for the rider, one text row per message, and passes a tapped message to
 * the Handler. The adapter keeps no record of which note was picked.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSuggestedNoteToRiderBinding
import ph.valvato.mcdelivery.models.auto_message.AutoMessageData

class SuggestedNotesToRiderAdapter(
    context: Context,
    private val handler: Handler,
    suggestedList: List<AutoMessageData>
) : BaseRecyclerAdapter<ItemSuggestedNoteToRiderBinding, AutoMessageData>(
    context,
    R.layout.item_suggested_note_to_rider,
    ArrayList(suggestedList)
) {

    private fun onSuggestedNotesItemClicked(data: AutoMessageData) {
        handler.onSuggestedNotesItemClicked(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<AutoMessageData>) {
        items = updatedItems
        // Rebinds every row, since the new list may differ in size and order.
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemSuggestedNoteToRiderBinding, item: AutoMessageData) {
        binding.notesToRider.text = item.message
        // Each listener captures its own item, so rebinding a recycled row replaces the listener
        // with one for the new message.
        binding.suggestedNoteLayout.setOnClickListener {
            onSuggestedNotesItemClicked(item)
        }

    }

    interface Handler {
        fun onSuggestedNotesItemClicked(data: AutoMessageData)
    }

}
