/*
 * Binds each add-on line of a checkout summary: the name, the quantity as "Nx", and the unit price
 * and line total, both shown as peso amounts with two decimals.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.StmCheckoutAddonsItemLayoutBinding
import ph.valvato.mcdelivery.models.stm.STMComputationAddonDetails

class STMCheckoutAddonsAdapter(context: Context, addOnList: List<STMComputationAddonDetails>) :
    BaseRecyclerAdapter<StmCheckoutAddonsItemLayoutBinding, STMComputationAddonDetails>(
        context, R.layout.stm_checkout_addons_item_layout, ArrayList(addOnList)
    ) {

    override fun onViewCreated(
        binding: StmCheckoutAddonsItemLayoutBinding, item: STMComputationAddonDetails
    ) {
        binding.executePendingBindings()

        // The %.2f formatter rounds a BigDecimal half-up, so 45.005 shows as 45.01 and 45 as
        // 45.00; total is turned into text first and then parsed, so it must print as a plain
        // number.
        val priceFormat = String.format("%.2f", BigDecimal(item.price))
        val totalPriceFormat = String.format("%.2f", BigDecimal(item.total.toString()))

        // If the base adapter's context is null, both price texts are set to null.
        binding.addOnItemPrice.text = context?.getString(R.string.peso_amount, priceFormat)
        binding.addOnItemTotalPrice.text =
            context?.getString(R.string.peso_amount, totalPriceFormat)

        binding.addOnsText.text = item.name
        binding.itmAddOnQty.text = "${item.quantity}x"
    }
}
