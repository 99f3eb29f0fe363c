/*
 * Drives a three-level picker for a "Send to Many" order: package categories, the products in the
 * chosen category, and that product's add-ons with quantities, then hands every choice to
 * StmRecipientDetailsActivity. onViewCreated reads the incoming extras, wires observers and asks
 * the view model for the product list. When the list arrives, the first category is selected,
 * which selects its first product, which loads that product's add-ons, so each level resets the
 * ones below it. The selection lives in the activity's mutable fields and the selectedAddOns map,
 * which the adapter callbacks update and the Next button packs into the outgoing Intent.
 */
package ph.valvato.mcdelivery.view.stm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmFoodPackageBinding
import ph.valvato.mcdelivery.databinding.ItemStmAddOnBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.AppTypeSTMBodyCategory
import ph.valvato.mcdelivery.models.stm.AlacarteAddon
import ph.valvato.mcdelivery.models.stm.GetProductListStmData
import ph.valvato.mcdelivery.models.stm.StmProduct
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.stm.adapters.StmProductAddOnsAdapter
import ph.valvato.mcdelivery.view.stm.adapters.StmProductCategoryAdapter
import ph.valvato.mcdelivery.view.stm.adapters.StmProductListAdapter

class StmFoodPackageActivity : BaseMainActivity<ActivityStmFoodPackageBinding>(), StmProductListAdapter.Handler, StmProductCategoryAdapter.Handler, StmProductAddOnsAdapter.Handler {
    private val stmVM by viewModels<StmProductsViewModel>()
    private val stmProductCategoryItems = arrayListOf<GetProductListStmData>()
    private val stmProductItems         = arrayListOf<StmProduct>()
    private val stmProductAddOns        = arrayListOf<AlacarteAddon>()
    /**
     * The addOn* fields and packageSelectedAddOnPoscode describe only the add-on tapped most
     * recently; the full set of chosen add-ons is kept in selectedAddOns.
     */
    private var addOnFoodMenuEntryId    = 0
    private var packageCategory         = ""
    private var packageSelected         = ""
    private var packageSelectedPoscode  = ""
    private var packageSelectedAddOnPoscode  = ""
    private var foodMenuEntryId         = 0
    private var categoryId              = 0
    /**
     * Stays 0 in this class, so the list response always shows the first category's products.
     */
    private var indexStmProducts        = 0
    private var productPrice            = 0.00
    private var addOnPrice              = 0.00
    private var addOnQty                = 0
    private var addOnSelected           = ""
    private var stmDateFormat           = ""
    private var stmTimeFormat           = ""
    /**
     * Price of the chosen product as a two-decimal string for the summary text, kept beside the
     * numeric productPrice that is forwarded.
     */
    private var foodMenuEntryPrice      = ""

    /**
     * Maps each chosen add-on to its quantity. Keys are matched with AlacarteAddon's equals and
     * hashCode.
     */
    private var selectedAddOns = HashMap<AlacarteAddon, Int>()
    /**
     * Assigned only in maxAddOnsReached, right before it is read there.
     */
    private lateinit var modalDialogMaxReached: AlertDialog

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun getLayoutId() =
        R.layout.activity_stm_food_package

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.dark)

        // Pads the toolbar by the system-bar top inset and the root by the bottom inset. Both
        // listeners return the insets unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        val bundle = intent.extras

        with(getToolbarBinding()) {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Send to Many"
        }
        // Keeps userID in step with the stored user id; null emissions leave the previous value.
        userPreferences.userIdData.asLiveData().observe(this) {
            if (it != null) {
                userID = it
            }
        }
        stmVM.stmProductList.observe(this) { response ->
            if (response.status == 200) {
                stmProductCategoryItems.clear()
                stmProductCategoryItems.addAll(response.data)
                // packageCategory is set again by onStmCategoryClicked two lines later, so this
                // value only stands until then.
                response.data.firstOrNull()?.let { packageCategory = it.name }
                if (stmProductCategoryItems.isNotEmpty()) {
                    binding.nextButton.enable(true)
                    val adapter = StmProductCategoryAdapter(this, this, stmProductCategoryItems)
                    // The adapter gets the id of the category that the next line selects.
                    adapter.rowIndex = stmProductCategoryItems.first().id
                    // This runs before the adapter is attached: it fills stmProductItems through
                    // productList(0), which in turn selects the first product and its add-ons.
                    onStmCategoryClicked(stmProductCategoryItems.first(), 0)
                    with(binding.stmCategoryRv) {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(this@StmFoodPackageActivity, RecyclerView.HORIZONTAL, false)
                    }
                } else {
                    binding.nextButton.enable(false)
                }
                // With indexStmProducts at 0, this repeats the first category's product setup
                // after a non-empty response. With an empty list, productList's guard makes it do
                // nothing.
                productList(indexStmProducts)
            }
        }
        with(getToolbarBinding()) {
            toolbarAction.setOnClickListener {
                onBackPressed()
            }
        }
        // The receiving screen reads these keys. "selected_package" carries the category name,
        // while "food_menu_entry_package" carries the product name.
        binding.nextButton.setOnClickListener {
            val detailsBundle = Bundle()
            val detailsIntent = Intent(this, StmRecipientDetailsActivity::class.java)
            detailsBundle.putString("occasion_stm_package", binding.occasionLabel.text.toString())
            detailsBundle.putString("date_stm_package", binding.eventDeliveryLabel.text.toString())
            detailsBundle.putString("time_stm_package", binding.deliveryTimeLabel.text.toString())
            detailsBundle.putInt("category_id_package", categoryId)
            detailsBundle.putString("selected_package", packageCategory)
            detailsBundle.putString("selected_package_poscode", packageSelectedPoscode)
            detailsBundle.putString("selected_addOn_package_poscode", packageSelectedAddOnPoscode)
            detailsBundle.putInt("food_menu_entry_id_package", foodMenuEntryId)
            detailsBundle.putInt("add_on_id_package", addOnFoodMenuEntryId)
            detailsBundle.putInt("add_on_qty", addOnQty)
            detailsBundle.putString("food_menu_entry_package", packageSelected)
            detailsBundle.putString("add_on_package", addOnSelected)
            detailsBundle.putDouble("food_menu_product_price_package", productPrice)
            detailsBundle.putDouble("add_on_price_package", addOnPrice)
            detailsBundle.putString("add_on_item_package", Gson().toJson(selectedAddOns))
            detailsBundle.putString("format_date_stm_details", stmDateFormat)
            detailsBundle.putString("format_time_stm_details", stmTimeFormat)
            detailsIntent.putExtras(detailsBundle)
            // The same add-on map is sent twice: once as JSON under "add_on_item_package" and once
            // as a raw extra.
            detailsIntent.putExtra("SELECTED_ADDONS", selectedAddOns)
            startActivity(detailsIntent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            Log.i("STM_ADDONS", selectedAddOns.toString())
        }

        // getString with a default yields "--" when a key is absent. So with extras present, a
        // missing value shows "--", while with no extras at all the labels keep their layout text.
        bundle?.getString("occasion_stm_details","--")?.let {
            binding.occasionLabel.text = it
        }
        bundle?.getString("date_stm_details","--")?.let {
            binding.eventDeliveryLabel.text = it
        }
        bundle?.getString("time_stm_details","--")?.let {
            binding.deliveryTimeLabel.text = it
        }
        bundle?.getString("format_date_stm_details","--")?.let {
            stmDateFormat = it
        }
        // Must run before the request below, which sends stmTimeFormat.
        bundle?.getString("format_time_stm_details","--")?.let {
            stmTimeFormat = it
        }
        stmVM.is401.observe(this) {
            if (it) {
                accountLoginExpired()
            }
        }
        stmVM.isLoading.observe(this) {
            // Brought to front so the indicator draws over the lists.
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)
        }
        stmVM.getSTMProductList(AppTypeSTMBodyCategory("mobile", stmTimeFormat, userID))
    }

    override fun reloadApiCalls() {
    }

    /**
     * Order matters here. productList selects the category's first product, and that step writes
     * the summary with the previous category name. Setting packageCategory afterwards and updating
     * the summary again corrects it.
     */
    override fun onStmCategoryClicked(item: GetProductListStmData, position: Int) {
        categoryId = item.id
        productList(position)
        packageCategory = item.name
        updateSummaryPackage(packageCategory,packageSelected,foodMenuEntryPrice)

        //clear addOns
        selectedAddOns.clear()
        if (!stmProductAddOns.isNullOrEmpty()) {
            for (addons in stmProductAddOns)
                if (addons.quantity != 0) {
                    selectedAddOns[addons] = addons.quantity
                }
        }
        refreshUpdateAddOnsList()
    }

    /**
     * position indexes stmProductItems and is reused by productAddOns to load that product's
     * add-ons.
     */
    override fun onProductItemClicked(item: StmProduct, position: Int) {
        foodMenuEntryId         = item.id
        packageSelected         = item.name
        productPrice            = item.price.toDouble()
        println("package selected $productPrice")
        packageSelectedPoscode  = item.pos_code
        // Formats with the default locale to two decimals. For example, a price of 149.5 becomes
        // "149.50".
        foodMenuEntryPrice      = String.format("%.2f", item.price.toBigDecimal())
        updateSummaryPackage(packageCategory,packageSelected,foodMenuEntryPrice)
        productAddOns(position)

        //clear Addons
        selectedAddOns.clear()
        if (!stmProductAddOns.isNullOrEmpty()) {
            for (addons in stmProductAddOns)
                if (addons.quantity != 0) {
                    selectedAddOns[addons] = addons.quantity
                }
        }
        refreshUpdateAddOnsList()
    }

    override fun onAddOnsProductItemClicked(item: AlacarteAddon) {
    }

    /**
     * When the adapter reports the cap, only the dialog is shown and nothing is counted.
     */
    override fun onAddQuantityItemClicked(item: AlacarteAddon, addOnStmBinding: ItemStmAddOnBinding, maxReached: Boolean) {
        if (maxReached) {
            maxAddOnsReached()
        } else {
            // The new quantity comes from the row's label text plus one: a label of "2" gives 3.
            // Text that is not an integer throws NumberFormatException.
            val newQty = addOnStmBinding.quantityLabel.text.toString().toInt().plus(1)
            addOnQty = newQty
            addOnSelected = item.name
            addOnPrice = item.price.toDouble()
            packageSelectedAddOnPoscode = item.posCode
            if (newQty != 0) {
                binding.addOnsLabel.visible(true)
                binding.addOnsText.visible(true)
            }
            addOnFoodMenuEntryId = item.addonFoodMenuEntryId
            updateSummaryAddOnPackage(item.name,String.format("%.2f", item.price.toBigDecimal()))
            updateAddOnsList(item,addOnQty)
        }
    }

    override fun onMinusQuantityItemClicked(item: AlacarteAddon, addOnStmBinding: ItemStmAddOnBinding) {
        // A label of "1" gives 0, which clears the single-add-on fields and hides the add-on
        // summary. The 0 then removes the entry from selectedAddOns.
        val newQty = addOnStmBinding.quantityLabel.text.toString().toInt().minus(1)
        addOnQty = newQty
        if (newQty == 0) {
            addOnSelected = ""
            addOnFoodMenuEntryId = 0
            addOnPrice = 0.00
            binding.addOnsLabel.visible(false)
            binding.addOnsText.visible(false)
            updateSummaryAddOnPackage(item.name,String.format("%.2f", item.price.toBigDecimal()))
            packageSelectedAddOnPoscode = ""
        }
        updateAddOnsList(item,addOnQty)

    }

    /**
     * Builds a fresh adapter over the add-ons of the product at position. An empty product list
     * leaves the current add-on row as it was.
     */
    private fun productAddOns(position: Int) {
        if (stmProductItems.isNotEmpty()) {
            stmProductAddOns.clear()
            stmProductAddOns.addAll(stmProductItems[position].alacarteAddons)

            val adapter = StmProductAddOnsAdapter(this, this, stmProductAddOns)

            with(binding.stmAddOnRv) {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@StmFoodPackageActivity, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    /**
     * position must be a valid index into stmProductCategoryItems. With no categories, nothing
     * changes.
     */
    private fun productList(position: Int) {
        if (stmProductCategoryItems.isNotEmpty()) {
            stmProductItems.clear()
            stmProductItems.addAll(stmProductCategoryItems[position].products)

            val adapter = StmProductListAdapter(this, this, stmProductItems)

            // With an empty category, nothing is selected. Package and add-on fields are reset and
            // stmProductAddOns is emptied.
            if(stmProductItems.isNotEmpty()) {
                // Highlights and selects the first product, cascading into productAddOns and the
                // add-on map.
                adapter.rowIndex = stmProductItems.first().id
                onProductItemClicked(stmProductItems.first(),0)
            } else {
                foodMenuEntryId             = 0
                packageSelected             = ""
                productPrice                = 0.00
                packageSelectedPoscode      = ""
                foodMenuEntryPrice          = ""
                addOnFoodMenuEntryId        = 0
                addOnSelected               = ""
                addOnPrice                  = 0.00
                addOnQty                    = 0
                packageSelectedAddOnPoscode = ""
                stmProductAddOns.clear()
                selectedAddOns.clear()
                // A new adapter over the emptied list clears the add-on row on screen.
                binding.stmAddOnRv.adapter = StmProductAddOnsAdapter(this, this, stmProductAddOns)
            }
            with(binding.stmPackageSelectionRv) {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@StmFoodPackageActivity, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    /**
     * Lists each chosen add-on's name followed by a blank line, in HashMap iteration order,
     * without quantities. For example, {Fries=1, Coke=2} can render as "Fries\n\nCoke\n\n". When
     * the map is empty, the label shows "--" but its visibility is left as it was.
     */
    private fun refreshUpdateAddOnsList() {
        Log.i("STM_ADDONS", selectedAddOns.toString())
        if (selectedAddOns.size > 0) {
            var toAddOnsListText = ""

            for ((key, value) in selectedAddOns.entries) {
                toAddOnsListText += "${key.name}\n\n"
            }
            binding.addOnsLabel.text = toAddOnsListText
            binding.addOnsLabel.visible(true)
            binding.addOnsText.visible(true)
        } else {
            binding.addOnsLabel.text = "--"
        }
    }

    /**
     * A quantity of 0 removes a present add-on, and a positive quantity inserts or overwrites it.
     * A 0 for an absent add-on or a negative value leaves the map unchanged.
     */
    private fun updateAddOnsList(addon: AlacarteAddon, quantity: Int) {
        if (selectedAddOns.containsKey(addon) && quantity == 0) {
            selectedAddOns.remove(addon)
        } else if (quantity > 0) {
            selectedAddOns[addon] = quantity
        }

        Log.i("STM_ADDONS", selectedAddOns.toString())

        if (selectedAddOns.size > 0) {
            var toAddOnsListText = ""

            for ((key, value) in selectedAddOns.entries) {
                toAddOnsListText += "${key.name}\n\n"
            }
            binding.addOnsLabel.text = toAddOnsListText
            binding.addOnsLabel.visible(true)
            binding.addOnsText.visible(true)
        } else {
            binding.addOnsLabel.text = "--"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSummaryPackage(category: String, product: String, price: String) {
        binding.packageLabel.text = category + " \n \n" +product + " \n\n " + getString(R.string.php_float, price)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSummaryAddOnPackage(name: String, price: String) {
    }

    /**
     * A new dialog is built on every call. MaterialModalUtil returns it paired with its positive
     * button, and that button is wired here to dismiss it.
     */
    private fun maxAddOnsReached() {
        val maxReachedProduct = resources.getString(R.string.max_add_on)
        val whyIsThis = resources.getString(R.string.why_is_this)
        val gotIt = resources.getString(R.string.got_it)
        val response = MaterialModalUtil.showDefaultDialogMaxedWidth(responseTitle = maxReachedProduct, responseMessage = whyIsThis, positiveButtonText = gotIt, false, this)

        val modalDialog = response.first
        val btnOk: Button = response.second
        btnOk.setOnClickListener {
            modalDialog.dismiss()
        }
        modalDialogMaxReached = modalDialog
        if (!modalDialogMaxReached.isShowing) {
            modalDialogMaxReached.show()
        }
    }
}
