/*
 * Shows a guest cart meal's size variances as radio buttons and reports the chosen variance to a
 * Handler. setDefaultSelected names the variance to check, and each bind of that row checks it and
 * notifies the Handler again. A tap notifies the Handler, clears the previous button and rebinds
 * all rows.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealSizeLayoutBinding
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance

class GuestDynamicMealSizeSelectionAdapter(
    context: Context,
    private val handler: Handler,
    suggestedList: List<GuestFoodVariance>
) : BaseRecyclerAdapter<ItemMealSizeLayoutBinding, GuestFoodVariance>(
    context,
    R.layout.item_meal_size_layout,
    ArrayList(suggestedList)
) {

    /**
     * A row is checked on bind only when its foodVarianceId equals this value. The default of 0
     * matches only a variance whose id is 0.
     */
    private var defaultVarianceId: Int = 0
    /**
     * Tracks the button checked last, so the next button checked can uncheck it.
     */
    private var lastCheckedRB: CompoundButton? = null

    override fun onViewCreated(binding: ItemMealSizeLayoutBinding, item: GuestFoodVariance) {
        Log.i("MEAL_VARIANCE_CHECK", "DEFAULT $defaultVarianceId")

        binding.radioButton.text = item.cmsFoodSize

        // A recycled view may keep the listener of an earlier row. Removing it stops the isChecked
        // change below from firing that listener.
        binding.radioButton.setOnCheckedChangeListener(null)

        if (defaultVarianceId == item.foodVarianceId) {
            binding.radioButton.isChecked = true
            onRadioMealSelectedItemClicked(item)
        } else {
            binding.radioButton.isChecked = false
        }

        // The row position is kept on the button, so the listener can tell whether the changed
        // button is the one already tracked.
        binding.radioButton.tag = getPosition(item)
        binding.radioButton.setOnClickListener { }

        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            val identity = buttonView.tag as Int

            if (lastCheckedRB == null) {
                lastCheckedRB = buttonView
            } else if (identity != lastCheckedRB!!.tag as Int) {
                // Unchecking the old button fires its own listener with isChecked false, which
                // changes nothing.
                lastCheckedRB!!.isChecked = false
                lastCheckedRB = buttonView
            }

            if (isChecked) {
                onRadioMealSelectedItemClicked(item)

                // The tracking is reset before every row binds again. Rebinding restores the
                // checks from defaultVarianceId.
                lastCheckedRB = null
                notifyDataSetChanged()
            }
        }
    }

    private fun onRadioMealSelectedItemClicked(variance: GuestFoodVariance) =
        handler.onRadioMealSelectedItemClicked(variance)

    interface Handler {
        fun onRadioMealSelectedItemClicked(variance: GuestFoodVariance)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<GuestFoodVariance>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    fun setDefaultSelected(defaultVarianceId: Int) {
        this.defaultVarianceId = defaultVarianceId
    }
}
