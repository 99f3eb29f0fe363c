/*
 * Shows an inbox screen. onViewCreated sets up the toolbar with a black "Inbox" title, an option
 * image and a back action. It then fills a vertical RecyclerView from a fixed list of three Inbox
 * entries built in code. The activity is also the adapter's click handler and answers each tapped
 * item with a short toast naming its title. reloadApiCalls does nothing here, so the list never
 * comes from a request.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityInboxBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.Inbox
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.InboxAdapter

class InboxActivity : BaseMainActivity<ActivityInboxBinding>(), InboxAdapter.Handler {
    override fun getLayoutId(): Int = R.layout.activity_inbox

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun reloadApiCalls() {
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onViewCreated() {
        with(getToolbarBinding()) {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Inbox"
            toolbarTitle.setTextColor(ContextCompat.getColor(this@InboxActivity, R.color.black))

            toolbarOptionImage.visible(true)
            toolbarOptionImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@InboxActivity,
                    R.drawable.ic_mightycard_black
                )
            )
            // The click goes through onBackButtonClick, which ignores the view and calls
            // onBackPressed.
            toolbarAction.setOnClickListener { onBackButtonClick(it) }
        }
        // apply returns the same list, so the reassignment leaves inboxList pointing at the list
        // it already held. Ids run 1 to 3 in display order.
        var inboxList: MutableList<Inbox> = mutableListOf()
        inboxList = inboxList.apply {
            add(
                Inbox(
                    1,
                    R.drawable.ic_coupon_placeholder_square,
                    "Rate your recent order",
                    "Your feedback makes a big difference"
                )
            )
            add(
                Inbox(
                    2, R.drawable.ic_coupon_placeholder_square,
                    "Last day for FREE delivery!",
                    "Lorem ipsum dolor sit amet, consetetur sadipscing"
                )
            )
            add(
                Inbox(
                    3, R.drawable.ic_coupon_placeholder_rect,
                    "Last day for FREE delivery!",
                    "Lorem ipsum dolor sit amet, consetetur sadipscing"
                )
            )

        }

        with(binding.inboxListRV) {
            adapter = InboxAdapter(this@InboxActivity, this@InboxActivity, inboxList)
            layoutManager = LinearLayoutManager(this@InboxActivity, RecyclerView.VERTICAL, false)

            // The divider draws a line between rows in the same vertical orientation as the layout
            // manager.
            val divider = DividerItemDecoration(
                this@InboxActivity, DividerItemDecoration.VERTICAL
            )

            addItemDecoration(divider)
        }
    }

    override fun onInboxItemClicked(item: Inbox) {
        Toast.makeText(this, "Inbox opened ${item.title}", Toast.LENGTH_SHORT).show()
    }
}
