/*
 * Shows one radio button per meal size, keeps a single size checked and reports the checked size
 * to the Handler. The row that starts checked comes from selectedVarianceId when it is set,
 * otherwise from the size name given to setDefaultSelected, so both setters need calling before
 * the rows are bound. Every bind of a checked row calls the Handler, and a user check posts a full
 * redraw, so the Handler can receive the same choice several times.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.widget.CompoundButton
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealSizeLayoutBinding
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.utils.enable

class DynamicMealSizeSelectionAdapter(
    context: Context, private val handler: Handler,
    suggestedList: List<FoodVariance?>, private val isProductUnavailable:Boolean = false
) : BaseRecyclerAdapter<ItemMealSizeLayoutBinding, FoodVariance>(
    context, R.layout.item_meal_size_layout, ArrayList(suggestedList.filterNotNull())
) {
    /**
     * The most recently touched button, kept so it can be unchecked when a different one is
     * checked; buttons are told apart by their tag.
     */
    private var lastCheckedRB: CompoundButton? = null
    /**
     * 0 means no id has been chosen, which makes binding fall back to defaultVariance.
     */
    private var selectedVarianceId: Int = 0
    private var defaultVariance:String=""

    interface Handler {
        fun onRadioMealSelectedItemClicked(item: FoodVariance?)
    }

   private fun onRadioMealSelectedItemClicked(itemId: FoodVariance?) {
        handler.onRadioMealSelectedItemClicked(itemId)
    }

    fun selectedVarianceId(selectedVarianceId: Int) {
        this.selectedVarianceId = selectedVarianceId
    }

    fun setDefaultSelected(defaultVariance:String){
        this.defaultVariance = defaultVariance
    }




    override fun onViewCreated(binding: ItemMealSizeLayoutBinding, item: FoodVariance) {
        // A size stays enabled when it is available or when the whole product is flagged
        // unavailable.
        binding.radioButton.enable(item.isAvailable == 1 || isProductUnavailable)
        binding.radioButton.text = item.cmsFoodSize


        // Detached before isChecked is set so the programmatic check on a recycled view does not
        // fire a listener bound for a different item.
        binding.radioButton.setOnCheckedChangeListener(null)
        // With selectedVarianceId 0 and defaultVariance "Medium", only the row whose cmsFoodSize
        // is "Medium" is checked.
        if (selectedVarianceId == 0) {

            if (defaultVariance == item.cmsFoodSize)
            {
                binding.radioButton.isChecked = true
                onRadioMealSelectedItemClicked(item)
            }else{
                binding.radioButton.isChecked = false
            }

        } else {
            if (selectedVarianceId == item.id) {
                binding.radioButton.text = item.cmsFoodSize

                binding.radioButton.isChecked = true
                onRadioMealSelectedItemClicked(item)
            }else
                binding.radioButton.isChecked = false
        }




        // Set tag for identifying the position of the radio button
        binding.radioButton.tag = getPosition(item)



        binding.radioButton.setOnClickListener { }

        // Unchecks the previously checked radio button and notifies the handler of the new selection
        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            val tag = buttonView.tag as Int
            // The first event just records the button; a later event from a button with a
            // different tag unchecks the recorded one and records the new one.
            if (lastCheckedRB == null) {
                lastCheckedRB = buttonView
            } else if (tag != lastCheckedRB!!.tag as Int) {
                lastCheckedRB!!.isChecked = false
                lastCheckedRB = buttonView
            }
            // Only a check, not an uncheck, reaches the Handler.
            if (isChecked) {
                onRadioMealSelectedItemClicked(item)
                lastCheckedRB = null
                try {
                    // The redraw is posted so it runs after the current check event finishes
                    // rather than inside it.
                    binding.radioButton.post { notifyDataSetChanged() }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Nulls are dropped, as in the constructor.
     */
    fun updateList(updatedItems: ArrayList<FoodVariance?>) {
        items = ArrayList(updatedItems.filterNotNull())
        notifyDataSetChanged()
    }
}
