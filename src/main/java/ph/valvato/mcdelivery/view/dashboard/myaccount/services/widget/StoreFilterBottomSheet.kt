/*
 * Shows store services as checkable filter rows in a bottom sheet and reports Apply and Clear
 * presses to the host activity. onAttach takes both listeners from the host context, onCreate sets
 * the dialog style, and onCreateView inflates the binding, wires the two buttons and starts
 * observing the view model's stores. Each stores emission refills filteringServiceItems in place
 * and builds a new StoreBranchFilterAdapter over that same list. The companion functions receive
 * the sheet as host, which lets them reach its private listeners and its binding.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.BottomSheetStoreLocatorFilteringBinding
import ph.valvato.mcdelivery.models.stores.GetStoresResponse
import ph.valvato.mcdelivery.models.stores.StoreMasterService
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchFilterAdapter

/**
 * Bottom sheet listing store services as filter options. The host activity must implement both
 * listener interfaces, or attaching throws. When the system rebuilds the sheet (rotation, process
 * restore) it has no handler and closes itself.
 */
class StoreFilterBottomSheet(
    handler: StoreBranchFilterAdapter.Handler? = null,
    storeLocatorVM: StoreLocatorViewModel? = null
) : BottomSheetDialogFragment(){

    /**
     * Handed to every adapter built in onStoresLoaded through a non-null assertion.
     */
    var bottomSheetHandler = handler
    /**
     * When null, nothing is observed, so the list stays empty and no adapter is created.
     */
    var storeVM = storeLocatorVM
    private var filterListener: ApplyFilterListener? = null
    private var clearFilterListener: ClearFilterListener? = null
    lateinit var storeMasterService: StoreMasterService
    lateinit var bottomSheetBinding: BottomSheetStoreLocatorFilteringBinding
    /**
     * One instance for the sheet's lifetime; it is cleared and refilled rather than replaced, so
     * the adapter built over it sees the same object.
     */
    val filteringServiceItems = ArrayList<StoreMasterService>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            filterListener = context as ApplyFilterListener
        }catch (e: ClassCastException){
            throw ClassCastException(
                    "$context must implement ApplyFilterListener"
            )
        }
        // Runs only after the first cast succeeds, so a context that implements neither interface
        // reports only the ApplyFilterListener message.
        try {
            clearFilterListener = context as ClearFilterListener
        }catch (e: ClassCastException){
            throw ClassCastException(
                    "$context must implement ClearFilterListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
        if (bottomSheetHandler == null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and not attached; the root is returned below as the fragment's
        // view.
        bottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_store_locator_filtering, null, false)

            // Bound to the view lifecycle, so the observer is removed when the view is destroyed,
            // and a recreated view gets the current stores value again when it starts.
            storeVM?.stores?.observe(viewLifecycleOwner, Observer {
                onStoresLoaded(this, it)
            })

        bottomSheetBinding.applyButton.setOnClickListener { onApplyFilterClick(this, it) }
        bottomSheetBinding.clearCheckedFilter.setOnClickListener { onClearFilterClick(this, it)}

        return bottomSheetBinding.root
    }

    interface ApplyFilterListener {
        fun onApplyCheckedFilter()
    }

    interface ClearFilterListener {
        fun onClearAllFilter()
    }

    /*
    * UI Listener
    * */

    companion object {

        /**
         * Notifies the host first, then hands the adapter the list it was built with. Before any
         * stores arrive there is no adapter, and only the host is notified.
         */
        fun onClearFilterClick(host: StoreFilterBottomSheet, v: View) {
            host.clearFilterListener?.onClearAllFilter()
            host.bottomSheetBinding.searchFilteringRV.adapter?.let {
                (it as StoreBranchFilterAdapter).updateList(host.filteringServiceItems)
            }
        }

        /**
         * The host is notified before the sheet closes.
         */
        fun onApplyFilterClick(host: StoreFilterBottomSheet, v: View) {
            host.filterListener?.onApplyCheckedFilter()
            host.dismiss()
        }

        /**
         * Called for each stores emission; it rebuilds the layout manager and the adapter every
         * time instead of updating the existing adapter.
         */
        private fun onStoresLoaded(host: StoreFilterBottomSheet, storeMasterResponse: GetStoresResponse) {

            // Each emission replaces the contents of this list. A new adapter is then
            // built and handed the same list.
            host.filteringServiceItems.clear()
            host.filteringServiceItems.addAll(storeMasterResponse.storeMasterServices)

            host.bottomSheetBinding.apply {
                searchFilteringRV.layoutManager = LinearLayoutManager(host.activity, LinearLayoutManager.VERTICAL, false)
                searchFilteringRV.setHasFixedSize(true)
                // bottomSheetHandler must be non-null at this point, or the assertion throws.
                searchFilteringRV.adapter = StoreBranchFilterAdapter(host.requireContext(), host.bottomSheetHandler!!, host.filteringServiceItems)
            }
        }
    }
}
