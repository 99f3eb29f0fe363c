package ph.valvato.mcdelivery.view.dashboard.home.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSelectAddressBinding
import ph.valvato.mcdelivery.models.user_profile.UserDeliveryAddress
import ph.valvato.mcdelivery.utils.visible

class SyncAddressAdapter(
    context: Context,
    private val handler: Handler,
    private var userAddress: List<UserDeliveryAddress>,
    private var selectedAddress: UserDeliveryAddress? = null,
    private var isInitialized: Boolean = false
) : BaseRecyclerAdapter<ItemSelectAddressBinding, UserDeliveryAddress>(context, R.layout.item_select_address, ArrayList(userAddress)) {
    interface Handler{
        fun onUserAddressItemClicked(address: UserDeliveryAddress)
        fun selectedAddressReplace(selectedAddress: UserDeliveryAddress)
    }

    /**
     * This placeholder is replaced by whichever item gets checked.
     */
    private var currentItem = UserDeliveryAddress("","","","","","","","","","","",
        "","","","","","","","","","","")

    fun updateList(updatedItems: ArrayList<UserDeliveryAddress>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter<ItemSelectAddressBinding, UserDeliveryAddress>.ViewHolder,
        position: Int
    ) {
        // Every row except currentItem shows its checkmark before the base bind runs.
        if(getPosition(currentItem) != position){
            holder.binding.addressCheckmark.visibility = View.VISIBLE
        }

        super.onBindViewHolder(holder, position)
    }

    override fun onViewCreated(binding: ItemSelectAddressBinding, item: UserDeliveryAddress) {
        binding.executePendingBindings()
        item.run {
            binding.run {
                if(item.type == "residential"){
                    residentialImg.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_home) })
                } else {
                    residentialImg.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_building) })
                }
                if(addressRemarks.isNotEmpty() || landmark.isNotEmpty()) addressDetailsLayout.visible(true)
                if(geotagX.toDoubleOrNull() == 0.0 && geotagY.toDoubleOrNull() == 0.0) {
                    addressDetailsLayout.visible(true)
                    incompleteAddressLabel.visible(true)
                }
                localityTextView.text = addressLabel.split(",").take(2).joinToString()
                addressTextView.text = addressLabel
                addressDetailLabel.text = addressRemarks
                notesToRiderLabel.text = landmark
                // Unchecking is undone here, so the user can never clear a checked box. A check
                // reaches the handler after initialization, which keeps the programmatic checks
                // below from counting as user clicks, or when it is of another row than a given
                // selectedAddress, which only the user makes; that ends initialization, so the
                // given address, bound later or absent, neither waits nor is checked over it.
                addressCheckmark.setOnCheckedChangeListener { checkBox, checked ->
                    if(checked){
                        currentItem = item
                        if(isInitialized || selectedAddress?.let { it.id != item.id } == true){
                            isInitialized = true
                            handler.onUserAddressItemClicked(item)
                        }
                    }
                    else {
                        // the selected address cannot be unchecked
                        checkBox.isChecked = true
                    }
                }
                // With no selectedAddress, the first address is checked, and initialization ends
                // on the first bound row even if it isn't that address. With a selectedAddress,
                // binding stays uninitialized until the matching row is bound or the user checks
                // another row. An empty list never initializes.
                if (!isInitialized) {
                    if(userAddress.isNotEmpty()) {
                        if (selectedAddress == null) {
                            if (userAddress.first().id == item.id) {
                                currentItem = item
                                // The listener above is already attached and isInitialized is
                                // still false, so this check only sets currentItem. The handler
                                // hears about it only through selectedAddressReplace.
                                binding.addressCheckmark.isChecked = true
                                handler.selectedAddressReplace(item)
                            }
                            isInitialized = true
                        } else {
                            if (selectedAddress!!.id == item.id) {
                                currentItem = item
                                binding.addressCheckmark.isChecked = true
                                handler.selectedAddressReplace(item)
                                isInitialized = true
                            }
                        }
                    }
                }
            }
        }
    }

}
