/*
 * Binds inbox rows and marks one tapped row as opened. A tap notifies the Handler, stores the
 * item's id in rowIndex and redraws the list. Each bind then gives the row whose id matches the
 * open envelope and a semi-bold title, and every other row the closed envelope with regular type.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemInboxLayoutBinding
import ph.valvato.mcdelivery.models.Inbox
import ph.valvato.mcdelivery.utils.GlideUtil

class InboxAdapter(
    context: Context,
    private val handler: Handler,
    inboxList: List<Inbox>
) : BaseRecyclerAdapter<ItemInboxLayoutBinding, Inbox>(
    context, R.layout.item_inbox_layout,
    ArrayList(inboxList)
) {

    /**
     * -1 means no row is opened yet; it holds an item id, not a list position.
     */
    var rowIndex = -1

    private fun onInboxItemClicked(data: Inbox) {
        handler.onInboxItemClicked(data)
    }

    fun updateList(updatedItems: java.util.ArrayList<Inbox>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemInboxLayoutBinding, item: Inbox) {
        binding.inboxItem = item
        binding.executePendingBindings()

        binding.inboxItemLayout.setOnClickListener {
            onInboxItemClicked(item)
            // Only one id is kept, so tapping id 7 and then id 3 shows 3 open and 7 closed again;
            // rows sharing an id all show open.
            rowIndex = item.id
            notifyDataSetChanged()
        }

        context!!.run {
            val openSansRegular = ResourcesCompat.getFont(this, R.font.open_sans_regular)
            val openSansSemiBold = ResourcesCompat.getFont(this, R.font.open_sans_semi_bold)
            // Fonts are looked up on every bind, before the branch picks one.
            if (rowIndex == item.id) {
                GlideUtil.renderImageWithGlide(this, R.drawable.open_envelope, binding.envelopIcon)
                binding.titleTextView.typeface = openSansSemiBold
            } else {
                GlideUtil.renderImageWithGlide(this, R.drawable.closed_envelope, binding.envelopIcon)
                binding.titleTextView.typeface = openSansRegular
            }
        }
    }

    interface Handler{
        fun onInboxItemClicked(inbox: Inbox)
    }
}
