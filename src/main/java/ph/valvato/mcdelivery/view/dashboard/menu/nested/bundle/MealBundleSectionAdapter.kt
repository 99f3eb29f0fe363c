/*
 * Binds each LayoutSection of a meal bundle to a row with a horizontal strip of holder slots, one
 * slot per mealOptionQuanity. When a slot is tapped, the row also shows the section's items, or an
 * item's sizes if the section has sizes. Child adapters call back through the three Handler
 * interfaces this class implements. This class writes the chosen WithItem into the current slot,
 * pushes a copy of the slots to the holder strip and hides the pickers once every slot is filled.
 * It then forwards the change to the parent Handler. productDetails must be set before any row
 * binds.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.visible

/**
 * The constructor copies layoutSection into a new ArrayList. enableButtons is passed unchanged to
 * every holder and item adapter this class creates.
 */
class MealBundleSectionAdapter(
    context: Context,
    private val handler: Handler,
    layoutSection: List<LayoutSection>,
    private val enableButtons: Boolean
) :
    BaseRecyclerAdapter<ItemMealBundleLayoutSectionBinding, LayoutSection>(
        context,
        R.layout.item_meal_bundle_layout_section,
        ArrayList(layoutSection)
    ), MealBundleItemAdapter.Handler, MealBundleItemSizeAdapter.Handler,
    MealBundleItemHolderAdapter.Handler {

    private var rowIndex = 1
    private var varianceSize: String = "Medium"
    private var productDetails: ProductDetailsResponse3New? = null
    /**
     * Index of the slot that the next pick writes to. All rows share this one field, so it can
     * hold a value left from a row with more slots; onMealSectionItemClicked recovers from that by
     * restarting at 0.
     */
    private var selectedCount = 0
    private var updateText = false

    fun setRowIndex(rowIndex: Int) {
        this.rowIndex = rowIndex
    }

    fun setVarianceSize(varianceSize: String) {
        this.varianceSize = varianceSize
    }

    fun getVarianceSize(): String {
        return varianceSize
    }

    fun setTextVarianceSize(textVarianceSize: String) {
        varianceSize = textVarianceSize
    }

    fun getRowIndex(): Int {
        return rowIndex
    }

    fun setProductDetails(productDetails: ProductDetailsResponse3New?) {
        this.productDetails = productDetails
    }

    fun getProductDetails(): ProductDetailsResponse3New? {
        return productDetails
    }

    fun setProductMealDetails(productMealDeatils: ProductDetailsResponse3New) {
        productDetails = productMealDeatils
    }

    /**
     * Each bind builds a fresh set of empty placeholder slots and a new holder adapter. Because of
     * this, rebinding a row discards the slots filled on it before.
     */
    override fun onViewCreated(
        binding: ItemMealBundleLayoutSectionBinding,
        item: LayoutSection
    ) {
        binding.mealLayoutItem = item
        binding.executePendingBindings()

        /*

        bundle based layout section will have to handle own :) list of holders
         */
        val holders = mutableListOf<HolderBeverage>()
        val listWithItem = mutableListOf<WithItem>()
        binding.layoutSectionLabel.text = item.sectionLabel
        // Throws if setProductDetails was not called first, or if data or foodVariance is empty.
        val cmsFoodSize = productDetails!!.data.first().foodVariance.first().cmsFoodSize
        binding.apply {
            // Filtering by the first variance's own size keeps that variance at the front, so the
            // following first() always returns the first variance.
            productDetails!!.data.first().foodVariance.filter { it.cmsFoodSize == cmsFoodSize }
                .also { filterWithItem ->
                    filterWithItem.first().withItem.apply {


                        this.filter {
                            it.cmsSectionName == item.cmsSectionName
                        }.also {


                            /*

                            Removing all duplicate items by name here.

                             */
                            val mySet = HashSet<String>()
                            // HashSet.add returns false for a name already seen, so only the first
                            // item of each name is kept, in the original order.
                            val listDistinctFilteredByName = it.filter { myObj ->
                                mySet.add(myObj.name)
                            }

                            listWithItem.also {

                                /*

                                binding item/beverage/side-menu holders
                                 */
                                it.clear()
                                it.addAll(listDistinctFilteredByName)

                            }
                        }
                    }
                }
        }


        try {

            binding.itemHolderRv.visible(true)

            /*
            one placeholder holder per meal option quantity of the section
             */
            for (i in 0 until item.mealOptionQuanity) {
                // One empty slot per unit of mealOptionQuanity, labelled with the section name; a
                // quantity of 0 gives an empty strip.
                holders.add(
                    HolderBeverage(
                        i,
                        0,
                        "Select ${item.cmsSectionName}",
                        "",
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        0
                    )
                )
            }
        } catch (e: Exception) {

        }
        // CREATES ITEM HOLDERS FOR MEAL BUNDLE
        if (productDetails != null) {

            binding.itemHolderRv.also {

                val adapter =
                    MealBundleItemHolderAdapter(
                        context!!,
                        this@MealBundleSectionAdapter,
                        holders,
                        enableButtons
                    )
                // The holder adapter gets the same holders list this method fills, so holder taps
                // come back with the list the selection methods then change in place.
                adapter.setLayoutSectionAndBinding(item, binding, holders)
                Log.e("BUNDLE_DYNAMIC", holders.toString())
                it.adapter = adapter
                it.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    fun setUpdateText(updateText: Boolean) {
        this.updateText = updateText
    }

    fun getUpdateText(): Boolean {
        return updateText
    }

    fun setSelectedCount(selectedCount: Int) {
        this.selectedCount = selectedCount
    }

    fun getSelectedCount(): Int {
        return selectedCount
    }

    /**
     * Entry point for a tapped item in a section's item list. Depending on the section, it either
     * fills the current slot or opens the size picker.
     */
    override fun onMealSectionItemClicked(
        binding: ItemMealBundleLayoutSectionBinding,
        item: WithItem,
        holderItems: MutableList<HolderBeverage>,
        holderItem: HolderBeverage,
        isClickBeverage: Boolean
    ) {
        // For sections with sizes, the tap only lists the sizes of that item; the slot is filled
        // later, in onBeverageSizeItemClicked.
        if (binding.mealLayoutItem!!.isHasSize == 1) {
            sizeBeverageFilter(binding, item, holderItem, holderItems)
        } else {
            try {
                selectItem(binding, item, holderItems, isClickBeverage)
            } catch (e: IndexOutOfBoundsException) {
                // Example: the cursor was left at 2 by a three-slot row and this row has one slot,
                // so set(2) throws; the retry then writes slot 0.
                selectedCount = 0
                selectItem(binding, item, holderItems, isClickBeverage)
            } catch (e: Exception) {
                Log.e("BUNDLE_DYNAMIC", "Selecting item ${item.name} failed", e)
            }
        }
    }

    /**
     * Replaces the slot at selectedCount with a holder built from the item. It refreshes the
     * strip, hides the item list once the filled slot count equals mealOptionQuanity, and notifies
     * the parent. The null assertion on price throws for an item without a price.
     */
    private fun selectItem(
        binding: ItemMealBundleLayoutSectionBinding,
        item: WithItem,
        holderItems: MutableList<HolderBeverage>,
        isClickBeverage: Boolean
    ) {
        // ITEM HOLDER NEW ITEM
        holderItems.set(
            selectedCount,
            HolderBeverage(
                selectedCount,
                item.id,
                name = item.name,
                imagePath = item.imagePath,
                cmsFoodSize = item.cmsFoodSize,
                price = item.price!!,
                cmsFoodSizeId = item.cmsFoodSizeId,
                cmsProductPosCode = item.cmsProductPosCode,
                cmsSectionId = item.cmsSectionId,
                cmsSectionName = item.cmsSectionName,
                isHasSize = binding.mealLayoutItem!!.isHasSize
            )
        )
        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).updateList(
            ArrayList(holderItems)
        )

        // DISABLE/HIDE LAYOUT SECTION WHEN HOLDER ITEM QUANTITY IS COMPLY (BY QUANTITY)
        binding.itemLayout.visible(holderItems.filter { it.varianceWithItemId != 0 }.size != binding.mealLayoutItem!!.mealOptionQuanity)

        // Called after the slot is written, so the parent receives the updated list.
        handler.onMealSectionItemClicked(item, binding.mealLayoutItem!!, holderItems)

        // MOVES TO THE NEXT HOLDER WHEN CLICKING ITEM
        if (isClickBeverage) {

            // With 3 slots the cursor moves 0, 1, 2, then back to 0. It moves only when
            // isClickBeverage is true; otherwise the next pick overwrites the same slot.
            if (selectedCount < holderItems.size - 1) {
                selectedCount += 1
            } else selectedCount = 0
        }

        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).position = selectedCount
    }

    /**
     * A holder tap moves the shared cursor to that slot, so the next pick replaces it. It then
     * opens the item list for the section before telling the parent.
     */
    override fun onHolderItemClicked(
        item: HolderBeverage,
        selectedCount: Int,
        binding: ItemMealBundleLayoutSectionBinding,
        layoutSection: LayoutSection,
        holdersItem: MutableList<HolderBeverage>
    ) {
        this.selectedCount = selectedCount
        showBundleItems(layoutSection, binding, holdersItem, item)

        handler.onMealItemHolderClicked()
    }


    /**
     * Fills the current slot with the chosen size variant, like selectItem. Unlike selectItem, it
     * always advances the cursor and has no recovery when the cursor is out of range for this row.
     */
    override fun onBeverageSizeItemClicked(
        item: WithItem,
        binding: ItemMealBundleLayoutSectionBinding,
        beverageHolderItems: MutableList<HolderBeverage>,
        index: Int
    ) {


        beverageHolderItems.set(
            selectedCount,
            HolderBeverage(
                selectedCount,
                item.id,
                name = item.name,
                imagePath = item.imagePath,
                cmsFoodSize = item.cmsFoodSize,
                price = item.price!!,
                cmsFoodSizeId = item.cmsFoodSizeId,
                cmsProductPosCode = item.cmsProductPosCode,
                cmsSectionId = item.cmsSectionId,
                cmsSectionName = item.cmsSectionName,
                isHasSize = binding.mealLayoutItem!!.isHasSize
            )
        )
        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).updateList(
            ArrayList(beverageHolderItems)
        )

        // A slot counts as filled when its varianceWithItemId is non-zero; empty placeholders hold
        // 0.
        val selectedSize = beverageHolderItems.filter { it.varianceWithItemId != 0 }.size
        binding.itemLayout.visible(selectedSize != binding.mealLayoutItem!!.mealOptionQuanity)

        /*
        CALLBACK TO PARENT
       */
        handler.onMealItemSizedClicked(item, binding.mealLayoutItem!!, beverageHolderItems)

        // The size picker is hidden under the same rule as the item list: when every slot is
        // filled.
        binding.itemSizeLayout.visible(selectedSize != binding.mealLayoutItem!!.mealOptionQuanity)

        (binding.itemSizeRv.adapter as MealBundleItemSizeAdapter).setMealLayoutSectionBinding(
            binding,
            beverageHolderItems,
            selectedCount
        )


        // The size adapter receives the cursor before it advances, so it still points at the slot
        // just filled.
        if (selectedCount < beverageHolderItems.size - 1) {
            selectedCount += 1
        } else selectedCount = 0

        (binding.itemHolderRv.adapter as MealBundleItemHolderAdapter).position = selectedCount
    }

    /**
     * Builds a new item adapter for the section's distinct items. It marks the item that matches
     * the tapped holder by name and scrolls to it.
     */
    private fun showBundleItems(
        mealLayoutSection: LayoutSection,
        binding: ItemMealBundleLayoutSectionBinding,
        holderItems: MutableList<HolderBeverage>,
        holderBeverage: HolderBeverage
    ) {

        val listWithItem = mutableListOf<WithItem>()
        var position = 0
        var withItemBeverage: WithItem? = null
        // Without product details the item list is left as it was.
        if (productDetails == null) return

        // filters food variance with size
        val withItem =
            productDetails!!.data.first().foodVariance.filter {
                // Uses the first variance with a non-empty size. The null assertion throws if an
                // earlier variance has a null size, and first() throws if no variance has a size.
                it.cmsFoodSize!!.isNotEmpty()
            }.first().withItem

        withItem.filter {
            it.cmsSectionName == mealLayoutSection.cmsSectionName
        }.also {


            /*
            Removing all duplicate items by name here.
             */
            val mySet = HashSet<String>()
            val listDistinctFilteredByName = it.filter { myObj ->
                mySet.add(myObj.name)
            }


            // position ends as the index of the item whose name matches the holder, or 0 if none
            // matches. Names are unique after the de-duplication, so at most one item matches.
            listWithItem.also {

                /*

                binding item/beverage/side-menu holders
                 */
                it.addAll(listDistinctFilteredByName)

            }.onEachIndexed { index, withItem ->

                if (withItem.name == holderBeverage.name) {
                    position = index
                    withItemBeverage = withItem

                }

            }
        }

        binding.itemRv.also {

            val adapter = MealBundleItemAdapter(
                context!!,
                this,
                listWithItem,
                enableButtons
            )
            adapter.setMealLayoutSectionBinding(
                binding,
                holderItems
            )

            adapter.selectedHolder = holderBeverage
            // An empty slot shows no highlighted item; rowIndex -1 and the name "-1" match no row.
            if (adapter.selectedHolder.varianceWithItemId == 0) {
                adapter.rowIndex = -1 // no item selected for this holder yet
                adapter.selectedItemName = "-1"

            } else {
                adapter.selectedItemName = adapter.selectedHolder.name
                if (withItemBeverage != null) {
                    // For a filled slot, replays the click with isSelected set to false, so the
                    // adapter marks the item already chosen.
                    adapter.onMealSectionItemClicked(
                        binding,
                        withItemBeverage!!, adapter.selectedHolder, isSelected = false
                    )
                }
            }

            adapter.notifyDataSetChanged()

            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            (it.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 20


            binding.itemLayout.visible(true)

            // Posting delays the scroll until the new adapter and layout manager are attached and
            // laid out.
            binding.itemRv.post {
                binding.itemRv.scrollToPosition(position)
            }
        }
    }


    /**
     * Lists the size variants of one item: entries of the first sized variance that share the
     * item's section and name. Each variant can then be chosen to fill the current slot.
     */
    private fun sizeBeverageFilter(
        binding: ItemMealBundleLayoutSectionBinding,
        item: WithItem, holderBeverage: HolderBeverage,
        holdersItem: MutableList<HolderBeverage>
    ) {
        // The safe calls guard only null values; first with a predicate still throws
        // NoSuchElementException when no variance has a non-empty size.
        productDetails?.data?.first()?.foodVariance?.first {

            it.cmsFoodSize!!.isNotEmpty()

        }?.withItem?.filter {
            it.cmsSectionName == item.cmsSectionName && it.name == item.name
        }?.also {

            val listWithItem = ArrayList<WithItem>()
            listWithItem.addAll(it)

            // FOOD SIZE RECYCLERVIEW
            binding.apply {

                if (listWithItem.isNotEmpty()) {
                    itemSizeLabel.text = binding.mealLayoutItem!!.sizeLabel
                    itemSizeLayout.visible(true)

                    itemSizeRv.also {

                        val adapter = MealBundleItemSizeAdapter(
                            context!!,
                            this@MealBundleSectionAdapter,
                            listWithItem
                        )
                        adapter.setMealLayoutSectionBinding(
                            binding,
                            holdersItem,
                            selectedCount
                        )

                        // Pre-selects the size row from varianceWithItemId when the slot is
                        // already filled; otherwise the adapter keeps its default.
                        if (holderBeverage.varianceWithItemId != 0) {
                            adapter.rowIndex = holderBeverage.varianceWithItemId
                        }

                        adapter.notifyDataSetChanged()
                        it.adapter = adapter
                        it.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    }
                } else {
                    // Reached only for an empty list, so this always hides the size picker.
                    itemSizeLayout.visible(listWithItem.isNotEmpty())
                }

            }
        }
    }


    /**
     * Replaces every section and rebinds all rows, which rebuilds their slots empty and loses
     * earlier picks.
     */
    fun updateList(updatedItems: ArrayList<LayoutSection>) {
        this.items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Callbacks to the parent after a pick or a holder tap. The pick callbacks pass the section
     * and its full, already-updated slot list.
     */
    interface Handler {

        fun onMealSectionItemClicked(
            item: WithItem,
            itemBinding: LayoutSection,
            holderItems: MutableList<HolderBeverage>
        )

        fun onMealItemSizedClicked(
            item: WithItem,
            itemBinding: LayoutSection,
            holderItems: MutableList<HolderBeverage>
        )

        fun onMealItemHolderClicked()

    }
}
