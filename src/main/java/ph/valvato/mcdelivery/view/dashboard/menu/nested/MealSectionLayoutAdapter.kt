/*
 * Binds each meal layout section row by showing its label and building, from productDetails, a
 * horizontal list of distinct items for that section under the current varianceSize. When the
 * section has sizes, it adds a second horizontal list of sizes for the picked item. Picks from the
 * nested adapters come back through their Handler interfaces, are remembered by section name, and
 * are forwarded to the outer Handler together with foodVariance. setProductMealDetails,
 * setTextVarianceSize and setVariance need to be called before rows bind, because binding reads
 * the first two and forwarding dereferences foodVariance with !!.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.visible

class MealSectionLayoutAdapter(context: Context, private val handler: Handler, layoutSection: List<LayoutSection>, private val enableButtons: Boolean = true) : BaseRecyclerAdapter<ItemMealLayoutSectionBinding, LayoutSection>(context, R.layout.item_meal_layout_section, ArrayList(layoutSection)),
    MealSectionItemAdapter.Handler, MealSectionItemSizeAdapter.Handler{
    /**
     * Passed with !! on every forwarded pick, including the default picks made while a row binds,
     * so it has to be set through setVariance before any section with items binds.
     */
    var foodVariance: FoodVariance? = null
    var updateText = false
    var productDetails: ProductDetailsResponse3New? = null
    private var selectedVarianceId: Int = 0
    var rowIndex = 1
    /**
     * Chooses which foodVariance entry, matched on cmsFoodSize, supplies the withItem lists; a
     * value that matches no entry leaves every section's item list cleared.
     */
    var varianceSize: String = "Medium"
    /**
     * The item and the size last picked in each section, by section name, so a row bound again
     * shows and reports them instead of the defaults.
     */
    private val pickedItemIds = mutableMapOf<String, Int>()
    /**
     * Entries are never removed. A remembered id that is no longer in a section's list falls back
     * to that list's first entry.
     */
    private val pickedSizeIds = mutableMapOf<String, Int>()

    /**
     * Receives unsized picks through onMealSectionItemClicked; sections with sizes report only
     * through onMealItemSizedClicked.
     */
    interface Handler {
        fun onMealSectionItemClicked(item: WithItem, mealLayoutItem: LayoutSection, foodVariance: FoodVariance)
        fun onMealItemSizedClicked(item: WithItem, mealLayoutItem: LayoutSection, foodVariance: FoodVariance)
    }

    fun setVariance(foodVariance: FoodVariance) {
        this.foodVariance = foodVariance
    }

    override fun onViewCreated(binding: ItemMealLayoutSectionBinding, item: LayoutSection) {
        // Bind the variable in the layout to the data
        binding.mealLayoutItem = item

        // Flushes the binding at once, so the row's bound views show this section before the
        // nested lists are built.
        binding.executePendingBindings()

        val sectionLabel = binding.layoutSectionLabel
        sectionLabel.text = item.sectionLabel

        setBeverages(binding, item)
    }

    /**
     * Does nothing when productDetails is null or its data is empty, which leaves whatever adapter
     * freeToyRV already had; otherwise it installs a fresh item adapter or clears the old one.
     */
    private fun setBeverages(binding: ItemMealLayoutSectionBinding, section: LayoutSection) {
        val filteredProductMealDeals = mutableListOf<WithItem>()
        productDetails?.data?.takeIf { it.isNotEmpty() }?.let {

            /**
             * this exception handling is just to prevent the app to crash if API returns incorrect or wrong data
             * */
            var filteredToys: List<WithItem> = emptyList()
            // Keeps every matching entry, duplicates by name included, and is handed to the nested
            // adapter alongside the deduplicated list; two entries named the same with different
            // sizes stay here as two.
            var sectionItems: List<WithItem> = emptyList()
            try {
                // Any bad shape in the data, such as no variance matching varianceSize, makes
                // first() throw; the catch leaves both lists empty, so this section's row is
                // cleared.
                sectionItems = productDetails!!.data.first().foodVariance
                    .filter { item-> item.cmsFoodSize == this.varianceSize }.first().withItem
                    .filter { item-> item.cmsSectionName == section.cmsSectionName }
                    .filter { item-> item.cmsProductPosCode != null && item.name != null }
                // Keeps the first entry for each name, so those two same-named entries become one
                // shown item.
                filteredToys = sectionItems.distinctBy { item-> item.name }
            } catch (e: Exception) {
            }

            filteredToys.takeIf { item -> item.isNotEmpty() }?.let { filterToy  ->
                filteredProductMealDeals.addAll(filterToy)

                //persist data across recyclerview views
                binding.freeToyRV.apply {
                    val cFreeToysAdapter = MealSectionItemAdapter(this@MealSectionLayoutAdapter.context!!, this@MealSectionLayoutAdapter, filteredProductMealDeals, sectionItems)
                    val picked = filteredProductMealDeals.firstOrNull { item -> item.id == pickedItemIds[section.cmsSectionName] }
                        ?: filteredProductMealDeals.first()
                    // Holds the picked item's id, not its position in the list.
                    cFreeToysAdapter.rowIndex = picked.id
                    cFreeToysAdapter.setMealLayoutSectionBinding(binding)
                    // Reports the item picked in this section, or the first item as a default
                    // pick, as soon as the section binds, so the handler has a choice before any
                    // tap.
                    onMealSectionItemClicked(binding, picked)
                    cFreeToysAdapter.notifyDataSetChanged()
                    adapter = cFreeToysAdapter
                    layoutManager = LinearLayoutManager(this@MealSectionLayoutAdapter.context, RecyclerView.HORIZONTAL, false)
                }
            } ?: run { binding.freeToyRV.adapter = null }
        }
    }

    /**
     * Records the pick first so a rebind restores it, then either hands off to size selection or
     * forwards the item directly.
     */
    override fun onMealSectionItemClicked(binding: ItemMealLayoutSectionBinding, item: WithItem) {
        pickedItemIds[binding.mealLayoutItem!!.cmsSectionName] = item.id
        if(binding.mealLayoutItem!!.isHasSize==1) {
            // Uses varianceSize so the sizes come from the same variance entry that supplied the
            // section's items.
            sizeBeverageFilter(binding, item, varianceSize)
        } else {
            binding.beverageSizeLayout.visible(false)
            handler.onMealSectionItemClicked(item, binding.mealLayoutItem!!, foodVariance!!)
        }
    }

    override fun onBeverageSizeItemClicked(item: WithItem, binding: ItemMealLayoutSectionBinding) {
        pickedSizeIds[binding.mealLayoutItem!!.cmsSectionName] = item.id
        handler.onMealItemSizedClicked(item, binding.mealLayoutItem!!, foodVariance!!)
    }

    /**
     * Collects the entries with the same section and name as the picked item whose own cmsFoodSize
     * is one of the four listed sizes, ordered Regular, Small, Medium, Large; entries sized Large
     * and Small come out as Small, Large. This first call has no try around it, so a foodSize with
     * no matching variance throws. If productDetails is null nothing happens and no pick is
     * forwarded.
     */
    private fun sizeBeverageFilter(binding: ItemMealLayoutSectionBinding, item: WithItem, foodSize: String) {
        val filteredDealBeverages = mutableListOf<WithItem>()
        if (productDetails != null) {
            val sizes = listOf("Regular", "Small", "Medium", "Large")
            filteredDealBeverages.addAll(
                productDetails!!.data.first().foodVariance
                    .first { variance -> variance.cmsFoodSize == foodSize }.withItem
                    .filter { beverage -> beverage.cmsSectionName == item.cmsSectionName && beverage.name == item.name }
                    .filter { beverage -> sizes.contains(beverage.cmsFoodSize) }
                    .sortedBy { beverage -> sizes.indexOf(beverage.cmsFoodSize) }
            )
            // An item with no listed sizes hides the size area and forwards nothing.
            filteredDealBeverages.takeIf { it.isNotEmpty() }?.let {
                //persist data across recyclerview views
                binding.beverageSizeLayout.visible(true)
                binding.beverageSizeLabel.text = (binding.mealLayoutItem as LayoutSection).sizeLabel
                binding.beverageSizeRV.apply {
                    val mAdapter = MealSectionItemSizeAdapter(this@MealSectionLayoutAdapter.context!!, this@MealSectionLayoutAdapter, filteredDealBeverages)
                    // Remembered sizes are keyed by section, not item, so after switching items
                    // the old size id usually misses and the first size is reported.
                    val pickedSize = filteredDealBeverages.firstOrNull { beverage -> beverage.id == pickedSizeIds[binding.mealLayoutItem!!.cmsSectionName] }
                        ?: filteredDealBeverages.first()
                    mAdapter.rowIndex = pickedSize.id
                    mAdapter.setMealLayoutSectionBinding(binding)
                    // Reports the highlighted size at once, before any size is tapped: the one
                    // picked before for this item, else the first.
                    onBeverageSizeItemClicked(pickedSize, binding)
                    mAdapter.notifyDataSetChanged()
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(this@MealSectionLayoutAdapter.context, RecyclerView.HORIZONTAL, false)
                }
            } ?: binding.beverageSizeLayout.visible(false)
        }
    }

    /**
     * Only stores the data; rows that are already bound keep their lists until they bind again.
     */
    fun setProductMealDetails(productMealDeatils: ProductDetailsResponse3New) {
        this.productDetails = productMealDeatils
    }

    /**
     * Takes effect only for rows bound afterwards, and for size lists built on later item picks.
     */
    fun setTextVarianceSize(textVarianceSize: String) {
        this.varianceSize = textVarianceSize
    }

    fun updateList(updatedItems: List<LayoutSection>) {
        // The list has to be an ArrayList at runtime, or the cast throws ClassCastException.
        this.items = updatedItems as ArrayList<LayoutSection>
        this.notifyDataSetChanged()
    }

    fun selectedVarianceId(selectedVarianceId: Int) {
        this.selectedVarianceId = selectedVarianceId
    }
}
