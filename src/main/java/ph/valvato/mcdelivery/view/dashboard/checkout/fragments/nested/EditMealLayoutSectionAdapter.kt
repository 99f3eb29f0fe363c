/*
 * Renders one row per meal layout section, such as a drink or side slot, when a cart meal is
 * edited. Each row gets a horizontal item list and, for sections that have sizes, a second
 * horizontal size list. The caller first stores the product details, the variance id, the change
 * flag and the current cart picks through the setters, then calls updateList so that every row
 * binds again with those values. Binding a row preselects one item and sends it through
 * onMealSectionItemClicked, so the Handler hears of a default choice without any tap from the
 * user.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBinding
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.menu.nested.MealSectionItemAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.MealSectionItemSizeAdapter

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class EditMealLayoutSectionAdapter(
    context: Context,
    private val handler: Handler,
    layoutSection: List<LayoutSection>
) : BaseRecyclerAdapter<ItemMealLayoutSectionBinding, LayoutSection>(
    context,
    R.layout.item_meal_layout_section,
    ArrayList(layoutSection)
), MealSectionItemAdapter.Handler, MealSectionItemSizeAdapter.Handler {
    /**
     * While this is null, a row binds only its label and builds no item list.
     */
    private var productDetails: ProductDetailsResponse3New? = null
    /**
     * Holds the items already chosen for the cart meal. A row finds its own pick by matching
     * cmsSectionName.
     */
    private var foodVarianceSelectedItems: List<FoodVarianceWithItem> = listOf()
    private var rowIndex = 1
    /**
     * Names the food variance whose withItem entries fill the rows. The size lookup also reads it.
     */
    private var selectedVarianceId = 0
    /**
     * When true, every row and size list takes its first entry and ignores the earlier cart picks.
     */
    private var varianceChange = false

    override fun onViewCreated(
        binding: ItemMealLayoutSectionBinding,
        item: LayoutSection
    ) {
        binding.mealLayoutItem = item
        binding.executePendingBindings()

        val freeSuggestedFoodItemWithItem = arrayListOf<WithItem>()
        binding.layoutSectionLabel.text = item.sectionLabel

        if (productDetails != null) {
            if (!productDetails!!.data.isNullOrEmpty()) {
                var varianceSectionItems: List<WithItem> = listOf()

                // The filter checks for a matching variance before first() runs, so an unknown id
                // leaves the list empty instead of throwing.
                if (productDetails!!.data.first().foodVariance.filter { it.id == selectedVarianceId }.isNotEmpty()) {
                    varianceSectionItems =
                        productDetails!!.data.first().foodVariance.filter { it.id == selectedVarianceId }
                            .first().withItem.filter { it.cmsSectionName == item.cmsSectionName }
                }

                // The display list keeps one entry per name, so "Coke Regular" and "Coke Large"
                // with the same name show as one card. The full list still goes to the adapter as
                // its second argument.
                freeSuggestedFoodItemWithItem.addAll(varianceSectionItems.distinctBy { it.name })

                val freeToyRV = binding.freeToyRV
                val freeMealAdapter = MealSectionItemAdapter(
                    context!!,
                    this,
                    freeSuggestedFoodItemWithItem,
                    varianceSectionItems
                )
                freeMealAdapter.setMealLayoutSectionBinding(binding)
                if (freeSuggestedFoodItemWithItem.isNotEmpty()) {
                    // After a variance switch the old picks may not exist in the new variance, so
                    // the first item is taken.
                    if (varianceChange) {
                        freeMealAdapter.rowIndex = freeSuggestedFoodItemWithItem.first().id.toInt()
                        onMealSectionItemClicked(binding, freeSuggestedFoodItemWithItem.first())
                    } else {
                        // first with a predicate throws NoSuchElementException when the cart has
                        // no pick for this section or the pick's name is missing from the list.
                        // The catch then falls back to the first item.
                        try {
                            if (foodVarianceSelectedItems.isNotEmpty()) {
                                val descriptionName =
                                    foodVarianceSelectedItems.first { it.cmsSectionName == item.cmsSectionName }.name
                                freeMealAdapter.rowIndex = (
                                    freeSuggestedFoodItemWithItem.first { it.name == descriptionName }.id.toInt()
                                )
                                onMealSectionItemClicked(
                                    binding,
                                    freeSuggestedFoodItemWithItem.first { it.name == descriptionName })
                            } else {
                                freeMealAdapter.rowIndex = freeSuggestedFoodItemWithItem.first().id.toInt()
                                onMealSectionItemClicked(
                                    binding,
                                    freeSuggestedFoodItemWithItem.first()
                                )
                            }
                        } catch (e: Exception) {
                            freeMealAdapter.rowIndex = freeSuggestedFoodItemWithItem.first().id.toInt()
                            onMealSectionItemClicked(
                                binding, freeSuggestedFoodItemWithItem.first()
                            )
                        }
                    }
                }

                // rowIndex was set directly, so the adapter is refreshed before it is attached.
                freeMealAdapter.notifyDataSetChanged()
                freeToyRV.adapter = freeMealAdapter
                freeToyRV.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Fills the size list for one chosen item from the given variance. It keeps only that item's
     * entries in the same section and with the same name. The variance id must exist in the first
     * data entry, or first throws.
     */
    private fun sizeBeverageFilter(
        binding: ItemMealLayoutSectionBinding,
        item: WithItem,
        variance: Int
    ) {
        if (productDetails != null) {
            // Sizes are shown in this order
            val beverageSizeList = listOf("Regular", "Small", "Medium", "Large")

            val alaCarteFoodVariance =
                productDetails!!.data.first().foodVariance.first { it.id == variance }.withItem

            // Only entries whose cmsFoodSize appears in the order list are kept, and they are
            // sorted by that list. For example, Large, Regular and Medium become Regular, Medium,
            // Large. An entry with a size outside the list is dropped.
            val beverageList = ArrayList(
                alaCarteFoodVariance.filter { it.cmsSectionName == item.cmsSectionName && it.name == item.name }
                    .filter { beverageSizeList.contains(it.cmsFoodSize) }
                    .sortedBy { beverageSizeList.indexOf(it.cmsFoodSize) }
            )

            if (beverageList.isNotEmpty()) {
                binding.beverageSizeLayout visible true
                val beverageSizeRV = binding.beverageSizeRV
                val beverageSizeAdapter = MealSectionItemSizeAdapter(
                    context!!,
                    this,
                    beverageList
                )
                beverageSizeAdapter.setMealLayoutSectionBinding(binding)

                val selectedMealName = item.name
                val selectedMealSize = item.cmsFoodSize
                try {
                    if (beverageList.isNotEmpty()) {
                        // A variance switch selects the smallest listed size. Otherwise the size
                        // that matches the item's own cmsFoodSize is selected.
                        if (varianceChange) {
                            beverageSizeAdapter.rowIndex = beverageList.first().id.toInt()
                            onBeverageSizeItemClicked(beverageList.first(), binding)
                        } else {
                            beverageSizeAdapter.rowIndex = (
                                beverageList.filter { it.name == selectedMealName }
                                    .first { it.cmsFoodSize == selectedMealSize }.id.toInt()
                            )
                            onBeverageSizeItemClicked(
                                beverageList.first { it.cmsFoodSize == selectedMealSize },
                                binding
                            )
                        }
                    }
                } catch (e: NoSuchElementException) {
                    // If the item's size is not in the list, no size is selected and the Handler
                    // is not called, but the list is still shown.
                    e.printStackTrace()
                }
                beverageSizeAdapter.notifyDataSetChanged()
                beverageSizeRV.adapter = beverageSizeAdapter
                beverageSizeRV.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                binding.beverageSizeLayout visible false
            }
        }
    }

    /**
     * Serves as the row's default pick and as the callback from the item list. Sized sections
     * reach the Handler only through a size pick. Other sections report the item at once and hide
     * the size area.
     */
    override fun onMealSectionItemClicked(
        binding: ItemMealLayoutSectionBinding,
        item: WithItem
    ) {
        if (binding.mealLayoutItem!!.isHasSize == 1) {
            sizeBeverageFilter(binding, item, selectedVarianceId)
        } else {
            handler.onMealSectionItemClicked(
                item,
                binding.mealLayoutItem!!
            )
            binding.beverageSizeLayout visible false
        }
    }

    override fun onBeverageSizeItemClicked(
        item: WithItem,
        binding: ItemMealLayoutSectionBinding
    ) {
        // Reports the exact sized entry, together with the row's section.
        handler.onMealItemSizedClicked(item, binding.mealLayoutItem!!)
    }

    interface Handler {
        fun onMealSectionItemClicked(
            item: WithItem,
            mealLayoutItem: LayoutSection
        )

        fun onMealItemSizedClicked(
            foodVariance: WithItem,
            mealLayoutItem: LayoutSection
        )
    }

    /**
     * items must really be an ArrayList, or the cast throws ClassCastException. Every row then
     * binds again with the current field values.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: List<LayoutSection>) {
        items = updatedItems as ArrayList<LayoutSection>
        notifyDataSetChanged()
    }

    /**
     * Like the other setters, this affects only rows bound afterwards, so call it before
     * updateList.
     */
    fun isVarianceChange(varianceChange: Boolean) {
        this.varianceChange = varianceChange
    }

    fun setTextVarianceSize(selectedVarianceId: Int) {
        this.selectedVarianceId = selectedVarianceId
    }

    fun setProductMealDetails(productMealDetails: ProductDetailsResponse3New) {
        productDetails = productMealDetails
    }

    fun setFoodVarianceWithItem(foodVarianceWithItems: List<FoodVarianceWithItem>) {
        foodVarianceSelectedItems = foodVarianceWithItems
    }
}
