/*
 * Shows the user's delivery addresses and reports a tapped address to the Handler, flagged with
 * whether it has a geotag. When isFromMore is set, long-pressing any row except the one whose id
 * equals addressIdUserStoreBind turns on a selection mode. In that mode, taps toggle rows in
 * arrayUserDeliveryAddress, and the long press hands that list to getSelectedAddressDeletion.
 * onBindViewHolder reads longClickStatus and currentItem to set checkmark visibility, and
 * onViewCreated restores each checkmark from the shared list.
 */
package ph.valvato.mcdelivery.view.dashboard.home.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSelectAddressBinding
import ph.valvato.mcdelivery.models.user_profile.UserDeliveryAddress
import ph.valvato.mcdelivery.utils.visible

class SelectAddressAdapter(
    context: Context,
    private val handler: Handler,
    private var userAddress: List<UserDeliveryAddress>,
    private var isFromMore: Boolean,
    private var addressIdUserStoreBind: String
) : BaseRecyclerAdapter<ItemSelectAddressBinding, UserDeliveryAddress>(context, R.layout.item_select_address, ArrayList(userAddress)) {
    interface Handler{
        fun onUserAddressItemClicked(address: UserDeliveryAddress, hasGeotag: Boolean)
        fun getSelectedAddressDeletion(addressList: List<UserDeliveryAddress>)
    }

    /**
     * Turned on by a long press; only resetStatus turns it off.
     */
    private var longClickStatus = false
    /**
     * Holds the selected rows across rebinds, so recycled views can restore their checked state
     * from it.
     */
    private var arrayUserDeliveryAddress = ArrayList<UserDeliveryAddress>()
    private var currentItem = UserDeliveryAddress("","","","","","","","","","","",
        "","","","","","","","","","","")

    private fun getSelectedAddressDeletion(addressList: List<UserDeliveryAddress>) {
        handler.getSelectedAddressDeletion(addressList)
    }

    private fun onUserAddressItemClicked(address: UserDeliveryAddress) {
        // hasGeotag is false only when both coordinates parse to exactly 0.0, which matches the
        // incomplete-address rule in onViewCreated. Text that doesn't parse gives null, which
        // counts as geotagged: "0" with "abc" gives true.
        handler.onUserAddressItemClicked(address, address.geotagX.toDoubleOrNull() != 0.0 || address.geotagY.toDoubleOrNull() != 0.0)
    }

    /**
     * Leaves the selected list and currentItem as they are and triggers no redraw, so rows change
     * only at their next bind.
     */
    fun resetStatus() {
        longClickStatus = false
    }

    /**
     * Swaps the rows but keeps any selection made so far.
     */
    fun updateList(updatedItems: ArrayList<UserDeliveryAddress>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter<ItemSelectAddressBinding, UserDeliveryAddress>.ViewHolder,
        position: Int
    ) {
        // Outside selection mode, visibility is not touched here.
        if(longClickStatus){
            if(getPosition(currentItem) != position){
                // The store-bound address never shows a checkmark, except on the long-pressed
                // row's own position.
                if(items[position].id == addressIdUserStoreBind) {
                    holder.binding.addressCheckmark.visibility = View.GONE
                } else {
                    holder.binding.addressCheckmark.visibility = View.VISIBLE
                }
            } else {
                holder.binding.addressCheckmark.visibility = View.VISIBLE
            }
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
                addressDetailsLayout.visible(addressRemarks.isNotEmpty() || landmark.isNotEmpty())
                incompleteAddressLabel.visible(false)
                // For example, "0" and "0.00" mark the row incomplete and force the details area
                // open, even when it has no remarks or landmark.
                if(geotagX.toDoubleOrNull() == 0.0 && geotagY.toDoubleOrNull() == 0.0) {
                    addressDetailsLayout.visible(true)
                    incompleteAddressLabel.visible(true)
                }
                // "12 Main St, Brgy X, City" becomes "12 Main St,  Brgy X", with two spaces: split
                // keeps each part's leading space, and joinToString adds ", ".
                localityTextView.text = addressLabel.split(",").take(2).joinToString()
                addressTextView.text = addressLabel
                addressDetailLabel.text = addressRemarks
                notesToRiderLabel.text = landmark
                storeItemLayout.setOnClickListener {
                    if (!longClickStatus) {
                        onUserAddressItemClicked(item)
                    } else {
                        //remove if exist, add if not exist

                        if(addressIdUserStoreBind != item.id){
                            addressCheckmark.visibility = View.VISIBLE
                            if(!addressCheckmark.isChecked){
                                arrayUserDeliveryAddress.add(item)
                                addressCheckmark.isChecked = true
                            } else {
                                arrayUserDeliveryAddress.remove(item)
                                addressCheckmark.isChecked = false
                            }
                        }

                    }
                }
                // Needed because views are recycled, so the checked state must come from the list
                // and not from the view.
                addressCheckmark.isChecked = arrayUserDeliveryAddress.contains(item)
                if(isFromMore && addressIdUserStoreBind != item.id){
                    // Adds the pressed row at most once, then redraws every row so the checkmarks
                    // appear.
                    binding.storeItemLayout.setOnLongClickListener {
                        longClickStatus = true
                        currentItem = item
                        if(!arrayUserDeliveryAddress.contains(item)) arrayUserDeliveryAddress.add(item)
                        getSelectedAddressDeletion(arrayUserDeliveryAddress)
                        notifyDataSetChanged()
                        true
                    }
                } else {
                    // Clears any listener left by a previous row that reused this view.
                    binding.storeItemLayout.setOnLongClickListener(null)
                }
            }
        }
    }
}
