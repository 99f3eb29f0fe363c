/*
 * Fills the store search results list. Each row binds a StoresData, shows its distance from the
 * user and its opening hours, and on tap sends the store and its km text to the Handler. Distance
 * is read from the shared StoreLocatorViewModel after each bind updates it for that store.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.mapbox.mapboxsdk.geometry.LatLng
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ItemStoreLocatorResultBinding
import ph.valvato.mcdelivery.models.stores.StoresData
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel

class StoreLocatorSearchResultAdapter(context: Context,
                                      private val handler: Handler,
                                      assignedStoreList: List<StoresData>,
                                      storeLocatorVm: StoreLocatorViewModel) :
    BaseRecyclerAdapter<ItemStoreLocatorResultBinding,StoresData>(context, R.layout.item_store_locator_result, ArrayList(assignedStoreList)){

    /**
     * One instance serves every row; each bind overwrites its distance before this row reads it.
     */
    var storeVM : StoreLocatorViewModel = storeLocatorVm

    interface Handler {
        fun onStoreResultItemClicked(data: StoresData, distance: String)
    }

    private fun onStoreResultItemClicked(data: StoresData, distance: String) {
        handler.onStoreResultItemClicked(data, distance)

    }

    fun updateList(updatedItems: ArrayList<StoresData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(binding: ItemStoreLocatorResultBinding, item: StoresData) {
        binding.storeSelectItem = item
        binding.executePendingBindings()

        // Runs before storeVM.distance is read for this row's label below.
        storeVM.getDistanceKilometer(LatLng(item.latitude.toDouble(),item.longitude.toDouble()))

        /*
           * SET LOCATION KM
           * */




        if(storeVM.checkDeviceLocationSettings(context!!) && storeVM.userLatLng.latitude != 0.0 && storeVM.userLatLng.longitude != 0.0) {
            visible(binding.searchResultKmTextView,true)
        } else {
            visible(binding.searchResultKmTextView,false)
        }


        // Set even when the label is hidden; for example, a distance of 0.04 reads "0.0 km".
        val distanceInKm = String.format("%.1f", storeVM.distance)
        binding.searchResultKmTextView.text = "$distanceInKm km"

        /*
        * SET STORE HOURS
        * */

        if(item.storeBranchOperatingTemporaryStatus.isOpen24hours == 0 && item.storeBranchOperatingHours[0].timeTo.isNotEmpty()) {
            // Parses timeTo and formats it back with the shared formatter, leaving the parsed
            // value in Constant.date; timeFrom is shown as stored.
            Constant.date = Constant.code12Hours.parse(item.storeBranchOperatingHours[0].timeTo)!!
            val toTime = Constant.code12Hours.format(Constant.date)
            binding.openHoursTextView.text = "${item.storeBranchOperatingHours[0].timeFrom}AM to ${toTime}PM"
        } else {

            binding.openHoursTextView.text = "Open 24 hours"
        }



        binding.storeItemLayout.setOnClickListener{

            // Only the km text is passed; the hours shown in the row are not.
            onStoreResultItemClicked(item,binding.searchResultKmTextView.text.toString())
        }


    }

}
