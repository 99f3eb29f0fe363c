/*
 * Fills the store locator list. Each row binds a StoresData, shows its distance from the user and
 * its opening hours, and on tap hands the store and both displayed strings to the Handler.
 * Distance comes from the shared StoreLocatorViewModel: each bind updates it for its own store,
 * then reads its distance field.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.mapbox.mapboxsdk.geometry.LatLng
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ItemStoreLocatorBinding
import ph.valvato.mcdelivery.models.stores.StoresData
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel

class StoreLocatorAdapter(context: Context,
                          private val handler: Handler,
                          assignedStoreList: List<StoresData>,
                          storeLocatorVm: StoreLocatorViewModel) :
    BaseRecyclerAdapter<ItemStoreLocatorBinding,StoresData>(context, R.layout.item_store_locator, ArrayList(assignedStoreList)){

    interface Handler {
        fun onStoreItemClicked(data: StoresData,openHours: String,resultKm: String)
    }

    /**
     * One view model serves all rows, so its distance field holds the value for whichever row was
     * bound last.
     */
    var storeVM : StoreLocatorViewModel = storeLocatorVm

    private fun onStoreItemClicked(data: StoresData, openHours: String, resultKm: String) {
        handler.onStoreItemClicked(data,openHours,resultKm)

    }

    fun updateList(updatedItems: ArrayList<StoresData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(binding: ItemStoreLocatorBinding, item: StoresData) {
        binding.storeSelectItem = item

        binding.executePendingBindings()
        // Must run before storeVM.distance is read below, because the label uses that field and
        // not a return value.
        storeVM.getDistanceKilometer(LatLng(item.latitude.toDouble(),item.longitude.toDouble()))

        // Uses one decimal place in the default locale; for example, 2.46 gives "2.5" and the
        // label "2.5 km".
        val distanceInKm = String.format("%.1f", storeVM.distance)

        // Shows the km label only when the device location check passes and the user's position is
        // not 0.0 on either axis. The text is still set and sent on tap when the label is hidden.
        if(storeVM.checkDeviceLocationSettings(context!!) && storeVM.userLatLng.latitude != 0.0 && storeVM.userLatLng.longitude != 0.0) {
            visible(binding.resultKmTextView,true)
        } else {
            visible(binding.resultKmTextView,false)
        }


        binding.resultKmTextView.text = "$distanceInKm km"

        /*
        *   STORE OPERATING HOURS
        * */

        if(item.storeBranchOperatingTemporaryStatus.isOpen24hours == 0) {

            // Any exception here, including an empty storeBranchOperatingHours list or a failed
            // parse, is logged and clears the hours text. An empty timeTo also clears it.
            try {
                if(item.storeBranchOperatingHours[0].timeTo.isNotEmpty()) {
                    // Parses timeTo and formats it back with the same formatter, so the closing
                    // time shows in that formatter's pattern; the parsed value is left in the
                    // shared Constant.date.
                    Constant.date = Constant.code12Hours.parse(item.storeBranchOperatingHours[0].timeTo)!!
                    val toTime = Constant.code12Hours.format(Constant.date)
                    binding.openHoursTextView.text = "${item.storeBranchOperatingHours[0].timeFrom}AM to ${toTime}PM"
                } else {
                    binding.openHoursTextView.text = ""
                }

            } catch (e: Exception) {
                Log.e("STORE_NAME","name : ${item.branchName}", e)
                binding.openHoursTextView.text = ""

            }
        } else {
            binding.openHoursTextView.text = "Open 24 hours"
        }



        binding.storeItemLayout.setOnClickListener{
            // Sends the hours and km text as shown at tap time, not raw values.
            onStoreItemClicked(item,binding.openHoursTextView.text.toString(),binding.resultKmTextView.text.toString())
        }


    }


}
