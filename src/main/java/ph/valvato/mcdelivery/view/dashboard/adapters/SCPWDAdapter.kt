package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemScpwdDiscountBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListener

class SCPWDAdapter(
    context: Context,
    private val listener: ScPwdListStateListener,
    private val scpwdList: List<SeniorPwdDiscountRegisteredDetailItem>
) : BaseRecyclerAdapter<ItemScpwdDiscountBinding, SeniorPwdDiscountRegisteredDetailItem>(
    context,
    R.layout.item_scpwd_discount,
    ArrayList(scpwdList)
) {

    /**
     * Copies the given list before setting it. Index and count in onViewCreated read from
     * the current items.
     */
    fun updateList(updatedItems: List<SeniorPwdDiscountRegisteredDetailItem>) {
        items = ArrayList(updatedItems)
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemScpwdDiscountBinding, item: SeniorPwdDiscountRegisteredDetailItem) {
        binding.scpwdItem = item
        binding.listener = listener
        // indexOf returns the first equal item, or -1 if the item is absent from the current
        // items.
        binding.index = items.indexOf(item)
        binding.scpwdListCount = items.size
        binding.executePendingBindings()
    }
}
