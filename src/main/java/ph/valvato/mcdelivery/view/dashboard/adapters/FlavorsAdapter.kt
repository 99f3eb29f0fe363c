/*
 * Lists flavours with add and minus buttons that change each Flavor's quantity field in place and
 * then notify the Handler. Because the count is kept on the Flavor object, it survives redraws and
 * is seen by any other code that holds the same objects. Each button updates its own row's count
 * label directly, without redrawing the list. Flavours with isOriginal equal to 0 also show their
 * extra price.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemsFlavorBundleBinding
import ph.valvato.mcdelivery.models.product_details_mobile.Flavor

class FlavorsAdapter(
        context: Context,
        private val handler: Handler,
        flavorList: List<Flavor>
) :
        BaseRecyclerAdapter<ItemsFlavorBundleBinding, Flavor>(
                context,
                R.layout.items_flavor_bundle,
                flavorList.toCollection(ArrayList())
        ) {

    /**
     * With addonMaxCount 3 and quantity 3, the quantity is left unchanged and the handler gets
     * true. A null addonMaxCount means there is no cap. The handler is called in both cases.
     */
    fun onAddButtonFlavorClicked(data: Flavor) {
        val quantity = data.quantity
        var maxQuantityReached = false
        if (data.addonMaxCount != null && quantity == data.addonMaxCount) {
            maxQuantityReached = true
        } else {
            data.quantity++
        }
        handler.onAddButtonFlavorClicked(data, maxQuantityReached)
    }

    /**
     * The count never goes below 0, and the handler is still called when it is already 0.
     */
    fun onMinusButtonFlavorItemClicked(data: Flavor) {
        if (data.quantity > 0) {
            data.quantity--
        } else {
            data.quantity = 0
        }
        handler.onMinusButtonFlavorItemClicked(data)
    }

    fun updateList(updatedItems: ArrayList<Flavor>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemsFlavorBundleBinding, item: Flavor) {
        binding.executePendingBindings()
        // The count is set on every bind, because a reused row view may show another flavour's
        // count.
        binding.quantityLabel.text = item.quantity.toString()

        binding.addButton.setOnClickListener {
            onAddButtonFlavorClicked(item)
            binding.quantityLabel.text = item.quantity.toString()
        }

        binding.minusButton.setOnClickListener {
            onMinusButtonFlavorItemClicked(item)
            binding.quantityLabel.text = item.quantity.toString()
        }

        context?.let {
            val price = String.format("%.2f", BigDecimal(item.price))

            // For a price of 10, the label is the name followed by a second line built from
            // label_peso_plus with "10.00".
            if (item.isOriginal == 0) {
                binding.flavorTextView.text =
                        item.name + "\n" + context?.resources?.getString(R.string.label_peso_plus, price)
            } else {
                binding.flavorTextView.text = item.name
            }
        }
    }

    interface Handler {

        fun onAddButtonFlavorClicked(data: Flavor, isMaxQty: Boolean)

        fun onMinusButtonFlavorItemClicked(data: Flavor)
    }
}
