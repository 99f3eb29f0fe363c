/*
 * Renders one checkout row per meal-bundle section and lets the user fill that section's slots
 * with bundle items. Each row is prefilled from the registered cart, or from the guest cart when
 * no registered cart is set. Tapping a slot lists the section's items. Picking an item fills the
 * slot directly, or opens a size picker first when the section has sizes. setProductMealDetails
 * and one of the cart setters must be called before rows bind, because binding dereferences them
 * with !!. One selectedCount cursor is shared by every row and marks the slot the next choice
 * writes into.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleItemAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleItemHolderAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleItemSizeAdapter

/**
 * Implements the three child-adapter handlers, so clicks from the slot, item and size lists all
 * come back here and are passed on to handler.
 */
class GuestMealBundleSectionAdapter(context: Context, private val handler: Handler, layoutSection: List<LayoutSection>, private val enableButtons: Boolean) : BaseRecyclerAdapter<ItemMealBundleLayoutSectionBinding, LayoutSection>(context, R.layout.item_meal_bundle_layout_section, ArrayList(layoutSection)), MealBundleItemAdapter.Handler, MealBundleItemSizeAdapter.Handler, MealBundleItemHolderAdapter.Handler {
    private var productDetails: ProductDetailsResponse3New? = null
    private var cartData: ProductCartListData? = null
    private var guestCartData: GuestCartListData? = null
    /**
     * Index of the slot the next pick replaces. It is a single field, so moving between sections
     * keeps the last value until a slot click resets it.
     */
    private var selectedCount = 0
    private var varianceSize = "Medium"

    override fun onViewCreated(binding: ItemMealBundleLayoutSectionBinding, item: LayoutSection) {
        binding.mealLayoutItem = item
        binding.executePendingBindings()
        val holder = ArrayList<HolderBeverage>()
        val withItems = ArrayList<WithItem>()
        val id = ArrayList<Int>()

        binding.layoutSectionLabel.text = item.sectionLabel

        // The first variance always matches its own size, so the filter on the next line is never
        // empty and first() on its result cannot throw for that reason.
        val findSize = productDetails!!.data.first().foodVariance.first().cmsFoodSize
        val withItem = productDetails!!.data.first().foodVariance.filter { filter -> (filter.cmsFoodSize ==  findSize)}

        withItems.clear()
        // Keeps only the choosable items of this row's section; these supply the slot images
        // below.
        withItems.addAll(withItem.first().withItem.filter { filter -> filter.cmsSectionName == item.cmsSectionName })

        // A registered cart takes precedence; the guest cart is read only when none was set, and
        // then it must be non-null.
        val cart = cartData
        if (cart != null) {
            val listCartItems = cart.foodVarianceWithItem.filter { it.cmsSectionName == item.cmsSectionName }
            var counter = 0
            listCartItems.forEach {
                // The image is the path of the last matching item, or an empty string when the
                // cart item has no match; a matching null path throws.
                val imagePath = withItems.filter { filter -> filter.id == it.foodVarianceWithItemId }.map { map -> map.imagePath }
                var image = ""
                imagePath.forEach { path -> image = path!! }
                // Cart items without a name get no holder
                it.name?.let { name ->
                    val data = HolderBeverage(counter, it.foodVarianceWithItemId, name, image,
                        it.price, it.cmsFoodSize, it.cmsFoodSizeId, it.cmsProductPosCode, it.cmsSectionId, it.cmsSectionName, it.isHasSize)
                    holder.add(data)
                }
                id.add(counter)
                ++counter
            }
        } else {
            val listCartItems = guestCartData!!.foodVarianceWithItem.filter { it.cmsSectionName == item.cmsSectionName }
            var counter = 0
            listCartItems.forEach {
                val imagePath = withItems.filter { filter -> filter.id == it.foodVarianceWithItemId }.map { map -> map.imagePath }
                var image = ""
                imagePath.forEach { path -> image = path!! }
                val data = HolderBeverage(counter, it.foodVarianceWithItemId, it.name, image,
                    it.price, it.cmsFoodSize, it.cmsFoodSizeId, it.cmsProductPosCode, it.cmsSectionId, it.cmsSectionName, it.isHasSize)
                holder.add(data)
                id.add(counter)
                ++counter
            }
        }
        // The slot adapter receives the same holder list that is reported to handler, so both see
        // the same slot objects.
        binding.itemHolderRv.adapter = MealBundleItemHolderAdapter(context!!, this@GuestMealBundleSectionAdapter, holder, enableButtons).apply { setLayoutSectionAndBinding(item, binding, holder) }
        binding.itemHolderRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        handler.onLoadCartItems(holder, item)
    }

    override fun onMealSectionItemClicked(binding: ItemMealBundleLayoutSectionBinding, item: WithItem, holderItems: MutableList<HolderBeverage>, holderItem: HolderBeverage, advance: Boolean) {
        // Sized sections only show the size picker here; the slot is filled later in
        // onBeverageSizeItemClicked.
        if (binding.mealLayoutItem!!.isHasSize == 1){
            sizeBeverageFilter(binding, item, holderItem, holderItems)
        }else{
            // Overwrites the slot under the cursor in place. The slot adapter is then given a copy
            // of the list.
            holderItems[selectedCount] = HolderBeverage(
                selectedCount, item.id, item.name, item.imagePath,
                item.price!!, item.cmsFoodSize, item.cmsFoodSizeId,
                item.cmsProductPosCode, item.cmsSectionId, item.cmsSectionName,
                (binding.mealLayoutItem as LayoutSection).isHasSize
            )
            (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).updateList(
                ArrayList(
                    holderItems
                )
            )
            // A slot counts as filled when its varianceWithItemId is nonzero. The chooser stays
            // visible until the filled count equals mealOptionQuanity, e.g. 2 of 3 filled keeps it
            // shown.
            visible(binding.itemLayout, holderItems.filter { it.varianceWithItemId != 0 }.size != (binding.mealLayoutItem as LayoutSection).mealOptionQuanity)
            handler.onMealSectionItemClicked(item, binding.mealLayoutItem as LayoutSection, holderItems)
            // When advance is set the cursor wraps, e.g. with 3 slots, index 2 goes back to 0.
            // When advance is false the same slot stays selected.
            if(advance){
                if (selectedCount < holderItems.size - 1) {
                    selectedCount++
                } else {
                    selectedCount = 0
                }
            }
            (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).position = selectedCount
        }
    }

    override fun onHolderItemClicked(item: HolderBeverage, selectedCount: Int, binding: ItemMealBundleLayoutSectionBinding, layoutSection: LayoutSection, holdersItem: MutableList<HolderBeverage>) {
        // Moves the shared cursor to the tapped slot before the chooser is built, so the next pick
        // replaces that slot.
        this.selectedCount = selectedCount
        showBundleItems(layoutSection, binding, holdersItem, item)
        handler.onMealItemHolderClicked()
    }

    override fun onBeverageSizeItemClicked(item: WithItem, binding: ItemMealBundleLayoutSectionBinding, beverageHolderItems: MutableList<HolderBeverage>,position: Int) {
        // The chosen size variant replaces the slot under the cursor, the same way a plain item
        // does in onMealSectionItemClicked.
        beverageHolderItems[selectedCount] = HolderBeverage(selectedCount, item.id, item.name, item.imagePath,
            item.price!!, item.cmsFoodSize, item.cmsFoodSizeId,
            item.cmsProductPosCode, item.cmsSectionId, item.cmsSectionName, (binding.mealLayoutItem as LayoutSection).isHasSize)
        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).updateList(ArrayList(beverageHolderItems))
        val selectedSize = beverageHolderItems.filter { it.varianceWithItemId != 0 }.size
        visible(binding.itemLayout, selectedSize != (binding.mealLayoutItem as LayoutSection).mealOptionQuanity)
        handler.onMealItemSizedClicked(item, binding.mealLayoutItem as LayoutSection, beverageHolderItems)
        // Both the item chooser and the size chooser hide together once every slot is filled.
        visible(binding.itemSizeLayout, selectedSize != (binding.mealLayoutItem as LayoutSection).mealOptionQuanity)
        (binding.itemSizeRv.adapter as MealBundleItemSizeAdapter).setMealLayoutSectionBinding(binding, beverageHolderItems, selectedCount)
        // After a size pick the cursor always advances and wraps, unlike the optional advance for
        // plain items.
        if (selectedCount < beverageHolderItems.size - 1) {
            selectedCount++
        } else {
            selectedCount = 0
        }
        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).position = selectedCount
    }

    private fun showBundleItems(section: LayoutSection , binding: ItemMealBundleLayoutSectionBinding, list: MutableList<HolderBeverage>, beverage: HolderBeverage) {
        val holder = ArrayList<WithItem>()
        var index = 0
        if (productDetails != null) {
            // Items come from the first variance with a non-empty size, not the one used at bind
            // time. first() throws if no variance has a size.
            val withItemsCMS = productDetails!!.data.first().foodVariance.filter { filter -> filter.cmsFoodSize!!.isNotEmpty() }
            // distinctBy keeps the first item of each name, so size variants of one product show
            // once in the chooser.
            holder.addAll(withItemsCMS.first().withItem.filter { filter -> filter.cmsSectionName == section.cmsSectionName }.distinctBy { it.name } )
            // The last item matching the selected holder's name wins
            var drinks: WithItem? = null
            // index is the position scrolled to; it stays 0 when no name matches.
            holder.forEachIndexed { i: Int, holderBeverage: WithItem ->
                if(holderBeverage.name == beverage.name){
                    index = i
                    drinks = holderBeverage
                }
            }
            binding.itemRv.adapter = MealBundleItemAdapter(context!!, this@GuestMealBundleSectionAdapter, holder, enableButtons)
                .apply {
                    setMealLayoutSectionBinding(binding, list)
                    selectedHolder = beverage
                    // An empty slot clears the highlight with -1 markers. For a filled slot, the
                    // matched item, if any, is passed on with advance false.
                    if(selectedHolder.varianceWithItemId == 0){
                        rowIndex = -1
                        selectedItemName = "-1"
                    }else{
                        selectedItemName = selectedHolder.name
                        drinks?.let { onMealSectionItemClicked(binding, it, selectedHolder, false) }
                    }
                    notifyDataSetChanged()
                }
            binding.itemRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            (binding.itemRv.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 20
            visible(binding.itemLayout, true)
            // The scroll is posted so it runs after the new adapter and layout manager have laid
            // out.
            binding.itemRv.post { binding.itemRv.scrollToPosition(index) }
        }
    }

    private fun sizeBeverageFilter(binding: ItemMealBundleLayoutSectionBinding, item: WithItem, beverage: HolderBeverage, list: List<HolderBeverage>) {
        if (productDetails != null) {
            // Size variants are the section items sharing the clicked item's name.
            val variance = productDetails!!.data.first().foodVariance.first { find -> find.cmsFoodSize!!.isNotEmpty() }
            val withSize = ArrayList<WithItem>()
            withSize.addAll(variance.withItem.filter { filter -> filter.cmsSectionName == item.cmsSectionName && filter.name == item.name })
            if(withSize.isNotEmpty()) {
                binding.itemSizeLabel.text = (binding.mealLayoutItem as LayoutSection).sizeLabel
                visible(binding.itemSizeLayout, true)
                binding.itemSizeRv.adapter = MealBundleItemSizeAdapter(context!!, this@GuestMealBundleSectionAdapter, withSize)
                    .apply { setMealLayoutSectionBinding(binding, list, selectedCount); if (beverage.varianceWithItemId != 0) { rowIndex = beverage.varianceWithItemId }; notifyDataSetChanged() }
                binding.itemSizeRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            } else { visible(binding.itemSizeLayout, false) }
        }
    }

    fun setGuestCartListData(guestCartData: GuestCartListData) {
        this.guestCartData = guestCartData
    }

    fun setProductCartListData(cartData: ProductCartListData) {
        this.cartData = cartData
    }

    fun setProductMealDetails(productMealDeatils: ProductDetailsResponse3New) {
        productDetails = productMealDeatils
    }

    fun setTextVarianceSize(textVarianceSize: String) {
        varianceSize = textVarianceSize
    }

    fun updateList(updatedItems: ArrayList<LayoutSection>) {
        // Redraws every row, which reruns onViewCreated and rebuilds each row's slots from the
        // stored cart data rather than the slots edited on screen.
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Callbacks to the host. onLoadCartItems fires once per bound row; the click callbacks get the
     * updated slot list after each change.
     */
    interface Handler {
        fun onLoadCartItems(beverages: List<HolderBeverage>, layoutSection: LayoutSection)
        fun onMealItemHolderClicked()
        fun onMealItemSizedClicked(item: WithItem, layoutSection: LayoutSection, holderItems: List<HolderBeverage>)
        fun onMealSectionItemClicked(item: WithItem, layoutSection: LayoutSection, holderItems: List<HolderBeverage>)
    }
}
