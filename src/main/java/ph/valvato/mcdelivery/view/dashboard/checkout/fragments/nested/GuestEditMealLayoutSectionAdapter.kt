/*
 * Binds one row per meal layout section, filling each row with the items of that section taken
 * from the first data entry of productDetails, within the food variance whose id equals
 * selectedVarianceId. Callers configure the adapter through its setters (product details, guest
 * variance, saved choices, varianceChange) and then call setTextVarianceSize, which stores the
 * variance id and rebinds every row, so every setter should run before it. Binding a row also
 * picks an item, either the first one or the guest's saved one, and reports it through
 * onMealSectionItemClicked. For a sized section that pick goes on through sizeBeverageFilter to a
 * size strip and reaches the Handler as onMealItemSizedClicked; for other sections it reaches
 * onMealSectionItemClicked. So rebinding alone emits Handler callbacks.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBinding
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.menu.nested.MealSectionItemAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.MealSectionItemSizeAdapter

class GuestEditMealLayoutSectionAdapter(context: Context, private val handler: Handler, layoutSection:List<LayoutSection>):BaseRecyclerAdapter<ItemMealLayoutSectionBinding,LayoutSection>(context,R.layout.item_meal_layout_section,ArrayList(layoutSection)),
    MealSectionItemAdapter.Handler,MealSectionItemSizeAdapter.Handler{
    /**
     * Read on every bind; while null, a row shows only its label and gets no item strip. It can be
     * set directly or through setProductMealDetails.
     */
    var productDetails: ProductDetailsResponse3New? = null
    /**
     * Passed to every Handler call with a non-null assertion, so it must be set before any row
     * that has items is bound.
     */
    private var selectedFoodVariance: GuestFoodVariance? = null
    /**
     * The guest's saved selections; each section looks up the first entry whose cmsSectionName
     * matches its own.
     */
    private var guestFoodVarianceWithItem:List<WithItem> = emptyList()
    /**
     * Stays 0 until setTextVarianceSize runs, and it must equal one of the foodVariance ids for
     * any row to get items.
     */
    private var selectedVarianceId:Int = 0

    /**
     * Receives the chosen item, the section it belongs to and the guest variance currently set on
     * the adapter.
     */
    interface Handler{
        fun onMealSectionItemClicked(withItem: WithItem, layoutSection: LayoutSection, foodVariance: GuestFoodVariance)
        fun onMealItemSizedClicked(withItem: WithItem, layoutSection: LayoutSection, foodVariance: GuestFoodVariance)
    }

    /**
     * When true, binding selects the first item and first size instead of restoring the saved
     * ones.
     */
    private var varianceChange:Boolean = false

    override fun onViewCreated(binding: ItemMealLayoutSectionBinding, item: LayoutSection) {
        var foodItems:List<WithItem> = emptyList()
        var foodItemsWithSize:List<WithItem> = emptyList()
        binding.mealLayoutItem = item
        binding.executePendingBindings()
        val freeToyList = ArrayList<WithItem>()
        binding.layoutSectionLabel.text = item.sectionLabel

        try {
            if(productDetails != null) {
                // first() throws when no variance has the id; the catch below then leaves both
                // lists empty, and the row gets no strip.
                val selectedVariance = productDetails!!.data.first().foodVariance.filter{it.id == selectedVarianceId}.first()
                foodItemsWithSize = selectedVariance.withItem.filter { it.cmsSectionName == item.cmsSectionName }
                // distinctBy keeps the first entry per name: Coke Regular, Coke Large, Sprite
                // Regular become Coke Regular and Sprite Regular for the strip, while all three
                // stay in foodItemsWithSize for sizing.
                foodItems = foodItemsWithSize.distinctBy { it.name }
            }

        }catch (t:Throwable){
            t.printStackTrace()
        }
        freeToyList.addAll(foodItems)
        if (freeToyList.isNotEmpty()) {
            val recyclerView = binding.freeToyRV
            val freeToysAdapter = MealSectionItemAdapter(context!!,this,freeToyList, foodItemsWithSize)
            freeToysAdapter.setMealLayoutSectionBinding(binding)
            // On a variance change select the first item, otherwise restore the guest's saved choice
            if(varianceChange){
                // rowIndex holds the selected item's id, not its position in the list.
                freeToysAdapter.rowIndex = freeToyList.first().id
                onMealSectionItemClicked(binding,freeToyList.first())
            }else{
                try {
                    // Throws when the section has no saved entry or the saved name is missing from
                    // the strip; the catch then falls back to the first item.
                    val first = guestFoodVarianceWithItem.first{it.cmsSectionName == item.cmsSectionName}.name
                    freeToysAdapter.rowIndex = freeToyList.first{it.name ==first}.id

                    onMealSectionItemClicked(
                        binding, freeToyList.first { it.name == first }
                    )
                }catch (e:Exception){
                    freeToysAdapter.rowIndex = freeToyList.first().id
                    onMealSectionItemClicked(binding,freeToyList.first())
                }
            }


            freeToysAdapter.notifyDataSetChanged()
            recyclerView.adapter = freeToysAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    }

    /**
     * Collects every entry of the given variance that shares the clicked item's section and name,
     * which gives the size options of one product. Here first{} is outside any try, so the
     * variance id must exist.
     */
    private fun sizeBeverageFilter(binding: ItemMealLayoutSectionBinding, item: WithItem, currentSelectedVariation: Int){
        productDetails?.let {details ->
            val selectedVariance = details.data.first().foodVariance.first { it.id == currentSelectedVariation }
            val withItemList = selectedVariance.withItem
            val freeToyList = ArrayList<WithItem>()
            withItemList.forEach {
                if(it.cmsSectionName == item.cmsSectionName && it.name == item.name){
                    freeToyList.add(it)
                }
            }
            val beverageSizeFilterList = ArrayList<WithItem>()
            beverageSizeFilterList.addAll(freeToyList)
            if(beverageSizeFilterList.isNotEmpty()){
                // The label comes from the section bound to this row, not from the clicked item.
                binding.beverageSizeLabel.text = (binding.mealLayoutItem as LayoutSection).sizeLabel
                binding.beverageSizeLayout.visible(true)
                val recyclerView = binding.beverageSizeRV
                val freeToysAdapter = MealSectionItemSizeAdapter(context!!,this, beverageSizeFilterList)
                freeToysAdapter.setMealLayoutSectionBinding(binding)
                // Both lookups run before the varianceChange check; a section with no saved
                // entry gives null for both.
                val name = guestFoodVarianceWithItem.firstOrNull{it.cmsSectionName == item.cmsSectionName}?.name
                val size = guestFoodVarianceWithItem.firstOrNull{it.cmsSectionName == item.cmsSectionName}?.cmsFoodSize
                var selectedItem:WithItem
                try {
                    if(varianceChange){
                        freeToysAdapter.rowIndex = beverageSizeFilterList.first().id
                        onBeverageSizeItemClicked(beverageSizeFilterList.first(),binding)
                    }
                    else {
                        val noNameList = ArrayList<WithItem>()
                        beverageSizeFilterList.forEach {
                            if (it.name == name) {
                                noNameList.add(it)
                            }
                        }
                        // Example: the strip holds Coke Regular (id 11) and Coke Large (id 12),
                        // and the saved entry is Coke / Large; selectedItem is id 12, so rowIndex
                        // becomes 12 and Coke Large is reported.
                        selectedItem = noNameList.first { it.cmsFoodSize == size }
                        freeToysAdapter.rowIndex = selectedItem.id
                        val sizeItem = beverageSizeFilterList.first { it.cmsFoodSize == size }
                        onBeverageSizeItemClicked(sizeItem,binding)
                    }
                }catch (e:NoSuchElementException){
                    e.printStackTrace()
                }

                freeToysAdapter.notifyDataSetChanged()
                recyclerView.adapter = freeToysAdapter
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            else{
                // A section without matching size entries hides the size area left over from an
                // earlier pick.
                binding.beverageSizeLayout.visible(false)
            }
        }

    }

    /**
     * Handler callback, also called from onViewCreated to apply the initial pick. For sized
     * sections the Handler is told only once a size is chosen.
     */
    override fun onMealSectionItemClicked(binding: ItemMealLayoutSectionBinding, item: WithItem) {
        if(binding.mealLayoutItem!!.isHasSize == 1){
            sizeBeverageFilter(binding,item,selectedVarianceId)
        }
        else{
            // THIS SECTION IF NO APPLICABLE SIZE
            handler.onMealSectionItemClicked(item,binding.mealLayoutItem!!, selectedFoodVariance!!)
            binding.beverageSizeLayout.visible(false)

        }
    }

    /**
     * Forwards the chosen size together with this row's section and the stored guest variance.
     */
    override fun onBeverageSizeItemClicked(item: WithItem, binding: ItemMealLayoutSectionBinding) {
        handler.onMealItemSizedClicked(item,binding.mealLayoutItem!!, selectedFoodVariance!!)
    }


    fun setProductMealDetails(productMealDeatils: ProductDetailsResponse3New){
        this.productDetails = productMealDeatils
    }

    fun selectedGuestVariance(selectedFoodVariance: GuestFoodVariance){
        this.selectedFoodVariance = selectedFoodVariance
    }

    fun isVarianceChange(varianceChange: Boolean){
        this.varianceChange = varianceChange
    }

    fun setFoodVarianceWithItem(foodVarianceWithItems: List<WithItem>){
        this.guestFoodVarianceWithItem = foodVarianceWithItems
    }

    /**
     * Rebinds every row, which reapplies selections and fires Handler callbacks, so the other
     * setters must already have run.
     */
    fun setTextVarianceSize(selectedVarianceId:Int){
        this.selectedVarianceId = selectedVarianceId
        this.notifyDataSetChanged()
    }

    /**
     * Replaces the bound sections and rebinds every row.
     */
    fun updateList(updatedItems:List<LayoutSection>){
        items = updatedItems as ArrayList<LayoutSection>
        notifyDataSetChanged()
    }
}
