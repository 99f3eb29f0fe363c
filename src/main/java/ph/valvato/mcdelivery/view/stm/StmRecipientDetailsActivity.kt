/*
 * Shows a "Send to Many" order's event and package details, lists its saved recipients, and lets
 * the user add, edit or delete them before moving to checkout. The recipients live as a Gson JSON
 * array in the private "recipient_details_data" preferences under "recipients_data".
 * loadRecipientData reads that array into stmRecipientsItems on create and on every resume, so
 * entries saved by the add and edit screens appear when this one returns. Adding goes through
 * LocationMapActivity, editing through StmRecipientAddressStoreDetailsActivity with the entry's
 * fields in a bundle, and deleting rewrites the stored array here. Package, price and add-on
 * extras are copied into fields in onViewCreated and forwarded to checkout under new keys.
 */
package ph.valvato.mcdelivery.view.stm

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmRecipientDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.stm.AlacarteAddon
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.updateHighlightLargeButton
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.stm.adapters.StmRecipientDetailsAdapter

/**
 * Acts as the adapter's Handler, so delete and edit taps on a recipient row call back into this
 * activity with the row's item and adapter position.
 */
class StmRecipientDetailsActivity : BaseMainActivity<ActivityStmRecipientDetailsBinding>(),
    StmRecipientDetailsAdapter.Handler {
    override fun getLayoutId(): Int = R.layout.activity_stm_recipient_details
    override fun reloadApiCalls() {}
    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * Read from the "add_on_price_package" extra and passed on to the location, edit and checkout
     * screens.
     */
    var addOnPrice: Double = 0.0
    /**
     * In-memory copy of the stored recipients that backs the RecyclerView; loadRecipientData
     * replaces it with a new list rather than filling it in place.
     */
    private var stmRecipientsItems = ArrayList<RecipientDetail>()
    var addOnQty: Int = 0
    /**
     * A missing key falls back to a serialized empty list, so a first visit yields an empty list
     * rather than a parse of nothing; the button state is refreshed after every load.
     */
    private fun loadRecipientData() {
        val sharedPref = getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
        val empty = Gson().toJson(arrayListOf<RecipientDetail>())
        val json = sharedPref.getString("recipients_data", empty)
        stmRecipientsItems = Gson().fromJson(json, object : TypeToken<ArrayList<RecipientDetail>>() {}.type)
        // The list is held in reverse of stored order, so adapter positions count from the last
        // stored entry: with three stored entries, position 0 is stored index 2.
        stmRecipientsItems.reverse()
        updateUIButtons()
    }
    var addOnId = 0
    var foodMenuEntryId = 0
    var categoryId = 0
    var categorySelectedPackage = ""
    var packageSelectedPoscode = ""
    var packageSelectedAddOnPoscode = ""
    var foodPackage = ""
    var addOnPackage = ""
    var productPrice = 0.00
    private val locationVm: LocationSharedViewModel by viewModels()
    var stmDateFormat = ""
    var stmTimeFormat = ""

    var sDstoreId: Int = 0
    var sDstoreName: String = ""
    var sDstoreCode: String = ""
    var sDrelevance: String = ""
    var sDstreet: String = ""
    var sDintersectStreet: String = ""
    var sDcoordinates: String = ""
    var sDdeliveryTime: String = ""
    var sDcity: String = ""
    var sDAreaSubdDistrict: String = ""
    var sDrtaId: String = ""
    private var storeItems: ArrayList<Store> = arrayListOf()
    var foodQty: Int = 0
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var dDCityId: String = ""
    var dDAddressRemarks: String = ""
    var dDCompanyName: String = ""
    var street: String = ""
    var subdv: String = ""
    var brgy: String = ""
    var city: String = ""
    var landmark: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var mobileNo: String = ""
    var email: String = ""
    var notesToRider: String = ""
    var oAmount: Int = 0
    var tAmount: Int = 0
    /**
     * Maps each chosen add-on to its quantity; only the names are displayed, while the whole map
     * is forwarded to checkout as a Serializable extra and to the location screen as JSON.
     */
    private var selectedAddOns: HashMap<AlacarteAddon, Int> = hashMapOf()
    var dDStreet: String = ""
    var dDArea: String = ""
    var dDBuilding: String = ""
    var dDLandmark: String = ""
    var dDFloor: String = ""
    var houseNo: String = ""
    /**
     * Fresh copy read from preferences on each delete tap; the confirm handler edits this copy and
     * writes it back, so it is the source of truth for deletions.
     */
    private var stmRecipientsItemsSharedPref = ArrayList<RecipientDetail>()

    var eventName = ""
    var eventDeliveryDate = ""
    var deliveryTime = ""

    var userCity = ""

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.whiteFix)
        // Pad the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Pad the content above the navigation bar and tint the area behind it
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }
        // English-locale geocoder on the shared location view model; nothing else in this activity
        // reads it.
        locationVm.geoCoder = Geocoder(this, Locale.ENGLISH)
        val extras = intent.extras
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Send to Many"
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }

        supportActionBar?.hide()

        // Expects the launching screen to pass SELECTED_ADDONS as a serializable HashMap of add-on
        // to quantity.
        selectedAddOns =
            this.intent
                .getSerializableExtra("SELECTED_ADDONS") as HashMap<AlacarteAddon, Int>
        Log.i("STM_ADDONS", this.selectedAddOns.toString())
        // String extras default to "--" and numbers to 0 or 0.0, except add_on_package, which
        // defaults to an empty string.
        if (extras != null) {
            // Instance details
            extras.getString("occasion_stm_package", "--")?.let { eventName = it }
            extras.getString("date_stm_package", "--")?.let { eventDeliveryDate = it }
            extras.getString("time_stm_package", "--")?.let { deliveryTime = it }
            // Category Details
            extras.getInt("category_id_package", 0).let { categoryId = it }
            extras.getString("selected_package", "--")?.let { categorySelectedPackage = it }
            extras.getString("selected_package_poscode", "--")?.let { packageSelectedPoscode = it }
            extras.getString("selected_addOn_package_poscode", "--")
                ?.let { packageSelectedAddOnPoscode = it }
            // Package Details
            extras.getInt("food_menu_entry_id_package", 0).let { foodMenuEntryId = it }
            extras.getInt("add_on_id_package", 0).let { addOnId = it }
            extras.getInt("add_on_qty", 0).let { addOnQty = it }
            extras.getString("food_menu_entry_package", "--")?.let { foodPackage = it }
            extras.getString("add_on_package", "")?.let { addOnPackage = it }
            // Pricing
            extras.getDouble("food_menu_product_price_package", 0.00).let { productPrice = it }
            extras.getDouble("add_on_price_package", 0.00).let { addOnPrice = it }
            extras.getString("format_date_stm_details", "--")?.let { stmDateFormat = it }
            extras.getString("format_time_stm_details", "--")?.let { stmTimeFormat = it }
        }
        // The two large buttons switch between the two layouts through twenty_b_visibility and
        // twenty_a_visibility, each also moving the highlight to the tapped button.
        binding.twoTwentyButton.setOnClickListener {
            twenty_b_visibility()
        }
        binding.twentyOneAndAboveButton.setOnClickListener {
            twenty_a_visibility()
        }
        binding.checkOutButton.setOnClickListener {
            toCheckOut()
        }
        binding.recipientButton.setOnClickListener {
            // The cap is checked on the in-memory list: with 19 recipients the map screen opens,
            // with 20 the limit dialog shows instead.
            if (stmRecipientsItems.size >= 20) {
                showRecipientLimit()
            } else {
                openLocationActivity()
            }
        }
        // With no saved recipients the list and empty-state layouts keep whatever visibility the
        // layout file gives them.
        loadRecipientData()
        if (stmRecipientsItems.isNotEmpty()) {
            binding.recipientsLayout.visible(true)
            binding.tTwentyLayout.visible(false)
            binding.recipientsRV.adapter = StmRecipientDetailsAdapter(
                this,
                this,
                stmRecipientsItems
            )
            binding.recipientsRV.layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        }
        binding.occasionLabel.text = eventName
        binding.eventDeliveryLabel.text = eventDeliveryDate
        binding.deliveryTimeLabel.text = deliveryTime
        binding.packageLabel.text = foodPackage
        // Each add-on name goes on its own line with a trailing newline; order follows HashMap
        // iteration, so it is not fixed.
        var addonString = ""
        if ((this.selectedAddOns != null) && (!this.selectedAddOns.isEmpty())) {
            for ((key, value) in this.selectedAddOns) {
                val quantity = value
                addonString += "${key.name}\n"
            }
            binding.addOnsLabel.text = addonString
            binding.addOnsText.visible(true)
        } else {
            binding.addOnsText.visible(false)
        }
    }
    /**
     * Reloads after returning from the add or edit screens and binds a new adapter each time, so
     * the list reflects whatever those screens saved.
     */
    override fun onResume() {
        super.onResume()
        loadRecipientData()
        if (stmRecipientsItems.isNotEmpty()) {
            binding.recipientsLayout.visible(true)
            binding.tTwentyLayout.visible(false)
            binding.recipientsRV.adapter = StmRecipientDetailsAdapter(
                this,
                this,
                stmRecipientsItems
            )
            binding.recipientsRV.layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        }
    }

    /**
     * Runs when the delete dialog is cancelled, for example by back press; it rebinds the adapter
     * to the unchanged list.
     */
    private fun refreshOnDeleteDialogDismiss(activity: StmRecipientDetailsActivity, dialog: DialogInterface) {
        (activity.binding.recipientsRV.adapter as StmRecipientDetailsAdapter).updateList(activity.stmRecipientsItems)
    }


    /**
     * Cancel button path of the delete dialog: closes it and refreshes the adapter with the
     * current list, leaving storage untouched.
     */
    private fun dismissDeleteDialogAndRefresh(dialog: AlertDialog, activity: StmRecipientDetailsActivity, view: View?) {
        dialog.dismiss()
        (activity.binding.recipientsRV.adapter as StmRecipientDetailsAdapter).updateList(activity.stmRecipientsItems)
    }


    /**
     * Deletion works on the stored array, not on the displayed list: the entry equal to the tapped
     * item is removed there, the displayed list is refilled from it, and the result is written
     * back to the same key.
     */
    override fun onRecipientsItemDeleteClicked(item: RecipientDetail, position: Int) {
        val sharedPref = getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val editor = sharedPref.edit()
        val json =
            sharedPref.getString("recipients_data", null)
        stmRecipientsItemsSharedPref = gson.fromJson(
            json,
            object : TypeToken<ArrayList<RecipientDetail>>() {}.type
        )
        // The modal helper returns the dialog with its confirm and cancel buttons so their
        // listeners can be set before it is shown.
        val (dialog, confirmButton, cancelButton) =
            MaterialModalUtil.deleteRecipientDialogModal(this)
        confirmButton.setOnClickListener {
            // If no saved entry equals the chosen one, nothing is removed, but the view is still
            // refreshed and the list rewritten.
            val itemToRemove = stmRecipientsItemsSharedPref.find { i -> i == item }
            // Only the first equal entry is removed, so of two identical stored recipients one
            // stays.
            if (itemToRemove != null) {
                stmRecipientsItemsSharedPref.remove(itemToRemove)
                stmRecipientsItems.clear()
                stmRecipientsItems.addAll(stmRecipientsItemsSharedPref)
            }
            (binding.recipientsRV.adapter as StmRecipientDetailsAdapter).updateList(stmRecipientsItems)
            // Once the last recipient is removed the empty-state layout comes back and checkout is
            // disabled.
            if (stmRecipientsItemsSharedPref.isEmpty()) {
                binding.tTwentyLayout.visible(true)
                binding.checkOutButton.enable(false)
            }
            updateUIButtons()
            // Written only after the screen is updated; apply saves in the background, so a later
            // read in this process already sees the new list.
            editor.putString("recipients_data", gson.toJson(stmRecipientsItemsSharedPref))
            editor.apply()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener { dismissDeleteDialogAndRefresh(dialog, this, it) }
        dialog.setOnCancelListener { refreshOnDeleteDialogDismiss(this, it) }
        dialog.show()
    }

    override fun onRecipientsItemEditClicked(item: RecipientDetail, position: Int) {
        openEditRecipients(item, position)
    }

    override fun onRecipientsItemClicked(item: RecipientDetail) {

    }

    /**
     * Looks the tapped item up again in the stored array by equality; if nothing matches, no
     * bundle is built and no screen opens.
     */
    private fun openEditRecipients(item: RecipientDetail, position: Int) {
        val sharedPref = this.getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val listOfType = object : TypeToken<ArrayList<RecipientDetail>>() {}.type
        val json = sharedPref?.getString("recipients_data", null)
        val recipientsItems: ArrayList<RecipientDetail> = gson.fromJson(json, listOfType)
        val stmRecipient = recipientsItems.find { i -> i == item }
        // Values come partly from the stored match and partly from the tapped item; since the
        // lookup matched by equality, they are expected to agree.
        val extras = stmRecipient?.let { it.deliveryAddressDetail.let { it1 ->
            Bundle().apply {
            putString("stm_address_label", it1.fullAddress)
            putString("stm_address_remarks", item.deliveryAddressDetail.addressRemarks)
            putString("stm_company_name", it1.companyName)
            putString("stm_city_name", it1.cityName)
            // Coordinates are taken from the recipient itself, while store coordinates come from
            // its storeDetail as a separate string.
            putDouble("stm_latitude", item.latitude)
            putDouble("stm_longitude", item.longitude)
            putString("stm_building", it1.building)
            putString("stm_floor", it1.floor)
            putString("stm_area", it1.area)
            putString("stm_street", it.street)
            putString("stm_store_area_subd_district", it.subdivision)
            putString("stm_store_city", it.city)
            putString("stm_store_city_id", it1.cityId)
            putString("stm_store_coordinates", it.storeDetail.coordinates)
            putString("stm_store_delivery_time", it.storeDetail.deliveryTime)
            putString("stm_store_intersect_street", it.storeDetail.intersectStreet)
            putString("stm_store_relevance", it.storeDetail.relevance)
            putString("stm_store_rta_id", it.storeDetail.rtaId)
            putString("stm_store_store_code", it.storeDetail.storeCode)
            putInt("stm_store_store_id", it.storeDetail.storeId)
            putString("stm_store_store_name", it.storeDetail.storeName)
            putString("stm_store_street", it.storeDetail.street)
            // Package and add-on prices come from this screen's fields, not from the recipient, so
            // an edit reuses the current package pricing.
            putDouble("stm_product_price",  productPrice)
            putDouble("stm_addOn_product_price",  addOnPrice)
            // The next screen receives isEdit true plus the row position, which counts in the
            // reversed display order.
            putBoolean("isEdit", true)
            // Quantity travels as a string, unlike the numeric price and position extras.
            putString("stm_qty", item.foodQuantity.toString())
            putString("stm_first_name", item.firstname)
            putString("stm_last_name", item.lastname)
            putString("stm_notes_to_rider", item.notesToRider)
            putString("stm_mobile_num", item.mobileNo)
            putInt("stm_current_position", position)
            }}
        }
        if (extras != null) {
            val mainActivityIntent = Intent(
                this, StmRecipientAddressStoreDetailsActivity::class.java
            ).apply {
                putExtras(extras)
            }
            this.startActivity(mainActivityIntent)
        }
    }
    /**
     * Leaving the screen hides the 21-and-above layout, while the button highlight and the other
     * layouts stay as they were.
     */
    override fun onStop() {
        super.onStop()
        binding.twentyALayout.visibility = View.GONE
    }
    /**
     * Shows only the 21-and-above layout, hiding the recipient list, the empty-state layout and
     * the bottom buttons.
     */
    private fun twenty_a_visibility() {
        binding.twoTwentyButton.updateHighlightLargeButton(binding.twentyOneAndAboveButton, this)
        binding.twentyALayout.visible(true)
        binding.tTwentyLayout.visible(false)
        binding.recipientsLayout.visible(false)
        binding.buttonLayout.visible(false)
    }
    /**
     * Restores the bottom buttons and shows the list when recipients exist, otherwise the
     * empty-state layout; it does not hide the one it leaves out.
     */
    private fun twenty_b_visibility() {
        binding.twentyOneAndAboveButton.updateHighlightLargeButton(binding.twoTwentyButton, this)
        binding.twentyALayout.visible(false)
        binding.buttonLayout.visible(true)
        if (stmRecipientsItems.isNotEmpty()) {
            binding.recipientsLayout.visible(true)
        } else {
            binding.tTwentyLayout.visible(true)
        }
    }
    /**
     * Forwards every package, pricing and schedule value it received, renamed with a "_checkout"
     * suffix; recipients are not put in the intent.
     */
    private fun toCheckOut() {
        val bundle = Bundle()
        val intent = Intent(this, StmCheckOutActivity::class.java)
        bundle.putString("occasion_stm_checkout", eventName)
        bundle.putString("date_stm_checkout", eventDeliveryDate)
        bundle.putString("time_stm_checkout", deliveryTime)
        bundle.putInt("category_id_checkout", categoryId)
        bundle.putString("selected_package_checkout", categorySelectedPackage)
        bundle.putString("selected_package_poscode_checkout", packageSelectedPoscode)
        bundle.putString(
            "selected_addOn_package_poscode_checkout",
            packageSelectedAddOnPoscode
        )
        bundle.putInt("food_menu_entry_id_checkout", foodMenuEntryId)
        bundle.putInt("add_on_id_checkout", addOnId)
        bundle.putInt("add_on_qty_checkout", addOnQty)
        bundle.putString("food_menu_entry_checkout", foodPackage)
        bundle.putString("add_on_checkout", addOnPackage)
        bundle.putDouble("food_menu_product_price_checkout", productPrice)
        bundle.putDouble("add_on_price_checkout", addOnPrice)
        bundle.putString("format_date_stm_checkout", stmDateFormat)
        bundle.putString("format_time_stm_checkout", stmTimeFormat)
        intent.putExtras(bundle)
        // The add-on map goes as a Serializable extra under the same key this screen read it from.
        intent.putExtra(
            "SELECTED_ADDONS",
            this.selectedAddOns
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left)
    }

    /**
     * Opens the map with the add-recipient flag and current prices; add-ons are sent as a JSON
     * string because this bundle holds no Serializable map.
     */
    private fun openLocationActivity() {
        val bundle = Bundle()
        val intent = Intent(this, LocationMapActivity::class.java)
        bundle.putBoolean("stmAddRecipientLocation", true)
        bundle.putDouble("stmFoodPackageSelectedPrice", productPrice)
        bundle.putDouble("stmFoodPackageSelectedAddOnPrice", addOnPrice)
        bundle.putString(
            "stmFoodPackageSelectedAddOnPriceItemPackage",
            Gson().toJson(selectedAddOns)
        )
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left)
    }

    /**
     * Non-cancellable dialog (the false argument) whose only button closes it; the list is not
     * changed.
     */
    private fun showRecipientLimit() {
        val (dialog, dismissButton) = MaterialModalUtil.showDefaultDialog(
            "Adding Recipient limit",
            "You can only save up to 20 recipients.",
            "Okay",
            false,
            this
        )
        dismissButton.setOnClickListener { dismissLimitDialog(dialog, it) }
    }

    private fun dismissLimitDialog(dialog: AlertDialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * Checkout needs at least two recipients: 0 or 1 disables it, 2 enables it. At 20 or more the
     * add button's text turns grey but stays clickable, and its click shows the limit dialog.
     */
    private fun updateUIButtons() {
        if (stmRecipientsItems.isNotEmpty()) {
            if (stmRecipientsItems.size >= 2) {
                binding.checkOutButton.enable(true)
            } else {
                binding.checkOutButton.enable(false)
            }
        } else {
            binding.checkOutButton.enable(false)
        }
        if (stmRecipientsItems.size >= 20) {
            binding.recipientButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey_outline
                )
            )
        } else {
            binding.recipientButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        }
    }

}
