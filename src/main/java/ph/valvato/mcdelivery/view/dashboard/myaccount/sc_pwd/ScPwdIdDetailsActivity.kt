/*
 * Shows the user's saved Senior Citizen/PWD ID in one of two modes, chosen by the
 * "checkoutToScPwdDetails" extra. In the My Account mode it lists the IDs the server returns,
 * opens an update screen on tap and deletes an ID on a left swipe. In the checkout mode the list
 * is backed by the TemporaryID holders: guestTempID for guests, userTempID for logged-in users and
 * tempSelectedID for the picks. These holders outlive this screen, and onBackPressed hands the
 * picks back to the caller. Login type, user id, store and guest cart are read once each from
 * userPreferences flows, so userId, storeId and storeCode are filled in asynchronously after
 * onViewCreated. Selecting sends a guest or logged-in discount computation through
 * CheckoutSharedViewModel, and the result is shown in a Snackbar that either closes the screen or
 * marks the picks as not eligible.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityScPwdIdDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.sc_pwd_id.DeleteScPwdIdBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarte
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarteAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodCartItemsGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVariance
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceFlavor
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceItem
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.adapter.ScPwdDetailsAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID

/**
 * Implements ScPwdDetailsAdapter.Handler, so every adapter built below reports taps and selection
 * changes back through onScPwdItemClicked.
 */
class ScPwdIdDetailsActivity : BaseMainActivity<ActivityScPwdIdDetailsBinding>(),
    ScPwdDetailsAdapter.Handler {
    /**
     * Set to "0" for guests and to the stored user id otherwise, then sent in DeleteScPwdIdBody;
     * it stays empty until the preference read in onUserTypeReceived completes.
     */
    var userId = ""
    /**
     * Set to true when a checkout-mode delete rebuilds the adapter, and returned to the caller
     * under "isDeleted" by onBackPressed.
     */
    var isDeleted = false
    /**
     * Read from the "checkoutToScPwdDetails" extra before any mode check in onViewCreated, so
     * every later branch sees the final value.
     */
    var isFromCheckout = false
    var getSelectedScPwdIdType = 0
    /**
     * Set from the adapter callback and when earlier picks are restored; deleteTempScPwd rebuilds
     * the adapter only while this is true.
     */
    var hasItemSelected = false

    var id = 0

    /**
     * Set to true when a computation comes back with a zero discount, and not reset anywhere in
     * this class; from then on onBackPressed clears the picks instead of returning them.
     */
    var notEligible = false

    var pwdFullName = ""
    var pwdIdNumber = ""

    /**
     * Holds the id of the first ID in the server response in checkout mode; a checkout
     * swipe-delete calls the delete API only for the entry with this id.
     */
    var savedIdFromMyAccount = 0
    /**
     * Set to true only when the checkout-mode fetch returns 200, and used by deleteSaveID to
     * choose which temporary list to uncheck.
     */
    private var isLoggedIn = false
    /**
     * Replaced by the adapter's selection on each checkout tap and by tempSelectedID on select;
     * its size becomes the discountCount sent for the computation.
     */
    var selectedUserId = arrayListOf<UserScPwdIdDetails>()
    /**
     * Both stay "0" until the local store (guest) or the store binding (logged in) preference is
     * parsed; both are sent in the computation bodies.
     */
    var storeId = "0"
    var storeCode = "0"
    private var guestCartData = arrayListOf<GuestCartListData>()
    /**
     * Filled from guestCartData by checkOutGuestRequest and sent as the cart of the guest
     * computation.
     */
    private val checkoutFoodCartItemsGuest = arrayListOf<CGFoodCartItemsGuest>()
    /**
     * Each of these two lists holds at most one Scpwd, because onSelectIdClicked clears it before
     * adding.
     */
    private val scPwdListCheckoutItems = arrayListOf<Scpwd>()
    private val scPwdListCheckoutGuestItems = arrayListOf<Scpwd>()
    /**
     * Holds the My Account list. Its size enforces the one-ID limit in onAddIdClicked, and a swipe
     * position indexes into it when deleting outside checkout.
     */
    val scPwdListItems = arrayListOf<UserScPwdIdDetails>()
    /**
     * Points at the same list object as TemporaryID.tempSelectedID at the time a checkout adapter
     * is built; it is not a copy.
     */
    private var loadedSelectedId = arrayListOf<UserScPwdIdDetails>()
    /**
     * Holds the latest server list in checkout mode; it is passed to the add screen as
     * "checkoutAddScPwdData".
     */
    private val scPwdItemResp = arrayListOf<UserScPwdIdDetails>()

    //PREF
    private var scPwdDetailsDataSharedPref = arrayListOf<UserScPwdIdDetails>()

    //VM
    private val scPwdIdVM by viewModels<ScPwdIdViewModel>()
    /**
     * Its guest and logged-in computation LiveData are observed in onViewCreated; each result
     * handler sets the value back to null once it has read it.
     */
    private val checkoutVM by viewModels<CheckoutSharedViewModel>()
    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }


    /**
     * If no zero-discount result has been seen, returns RESULT_OK with isDeleted and the current
     * tempSelectedID. Otherwise it only clears the picks; since setResult is not called on that
     * path, the caller gets the default canceled result.
     */
    override fun onBackPressed() {
        if (!notEligible) {
            val bundle = Bundle()
            val intent = Intent()
            bundle.putBoolean("isDeleted", isDeleted)
            bundle.putSerializable("selected_sc_pwd_id", TemporaryID.tempSelectedID)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
        } else {
            deleteSaveID()
        }
        super.onBackPressed()
    }

    /**
     * Runs again each time the screen returns to the foreground, including after the add and
     * update screens close. Guests rebuild from guestTempID, and logged-in users refetch from the
     * server.
     */
    override fun onResume() {
        super.onResume()
        userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { userTypeLogin ->
            if (userTypeLogin == "Guest") {
                loadScPwdGuestData()
            } else {
                reloadApiCalls()
                if (isFromCheckout) {
                    // In checkout mode scPwdListItems is only ever cleared, never filled, so this
                    // call rebuilds the list from TemporaryID.userTempID alone.
                    loadScPwdTempoData(scPwdListItems)
                }
            }
        }
    }

    /**
     * In checkout mode it records the adapter's current selection and enables Select only while
     * that selection is non-empty. Outside checkout it opens the update screen with every field of
     * the tapped ID.
     */
    override fun onScPwdItemClicked(
        item: UserScPwdIdDetails,
        getSelectedScPwdIdType: Int,
        availableUserId: ArrayList<UserScPwdIdDetails>,
        hasItemSelected: Boolean
    ) {
        if (isFromCheckout) {
            selectedUserId = availableUserId
            this.getSelectedScPwdIdType = getSelectedScPwdIdType
            this.hasItemSelected = hasItemSelected
            if (availableUserId.isEmpty()) {
                binding.selectScPwdIdCheckoutButton.enable(false)
            } else {
                binding.selectScPwdIdCheckoutButton.enable(true)
            }

        } else {
            val intent = Intent(this, ScPwdIdUpdateActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("user_id", item.userId)
            intent.putExtra("type_id", item.typeId)
            intent.putExtra(
                "senior_citizen_supporting_gov_id",
                item.seniorCitizenSupportingGovId
            )
            intent.putExtra(
                "senior_citizen_supporting_gov_id_number",
                item.seniorCitizenSupportingGovIdNumber
            )
            intent.putExtra("pwd_fullname", item.pwdFullName)
            intent.putExtra("pwd_id_number", item.pwdIdNumber)
            intent.putExtra("is_senior_citizen", item.isSeniorCitizen)
            intent.putExtra("is_pwd", item.isPwd)
            // The result comes back to launchScPwdIdUpdateActivity, which refetches the list on
            // RESULT_OK.
            launchScPwdIdUpdateActivity.launch(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated() {
        val intent = intent
        val bundle = intent.extras

        window.statusBarColor = ContextCompat.getColor(this, R.color.semi_white)
        // Pads the toolbar root by the status-bar inset so the title is drawn below the system
        // bar.
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().toolbar.rootView) { v, insets ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, padding, v.paddingRight, v.paddingBottom)
            insets
        }
        // Pads the bottom of the root by the navigation-bar inset and paints the root white, so
        // the area under that bar matches the screen.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, padding)
            val color = ContextCompat.getColor(this, com.ph.valvato.global.R.color.white)
            v.setBackgroundColor(color)
            insets
        }

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "My Senior Citizen/PWD ID"
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
        // When the extra is missing, getBoolean returns false; when there is no bundle at all, the
        // let block is skipped. Either way the screen stays in My Account mode.
        bundle?.getBoolean("checkoutToScPwdDetails", false)?.let {
            isFromCheckout = it
        }

        // Fills userId and the store fields; for guests it also builds the cart that the guest
        // computation needs.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) {
            onUserTypeReceived(it)
        }
        if (isFromCheckout) {
            binding.addScPwdIdButton.visible(false)
            binding.selectScPwdIdCheckoutButton.visible(true)
            binding.addScPwdIdCheckoutButton.visible(true)
        }
        binding.addScPwdIdButton.setOnClickListener { onAddIdClicked() }
        binding.addScPwdIdCheckoutButton.setOnClickListener { onCheckoutAddClicked() }

        // Starts the first fetch of saved IDs. No request is sent when no user id is stored, and
        // the response is handled by whichever mode branch below registers an observer.
        userPreferences.userIdData.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { id ->
            if (id != null) {
                scPwdIdVM.getScPwdIdDetails(UserIdBody(id))
            }
        }

        if (isFromCheckout) {
            // The checkout branch handles only the first fetch response because it uses
            // observeOnce; later fetches come in through onResume, which calls loadScPwdTempoData
            // with the empty scPwdListItems.
            userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { userTypeLogin ->
                if (userTypeLogin == "Guest") {
                    loadScPwdGuestData()
                } else {
                    scPwdIdVM.userScPwdIdResponse.observeOnce(this@ScPwdIdDetailsActivity) { response ->
                        if (response.status == 200) {
                            isLoggedIn = true
                            scPwdListItems.clear()
                            scPwdItemResp.clear()
                            // Merges the server list into TemporaryID.userTempID and draws the
                            // list; scPwdItemResp is refilled only after that.
                            loadScPwdTempoData(response.data)
                            scPwdItemResp.addAll(response.data)
                            if (response.data.isNotEmpty()) {
                                // Only the first entry is remembered. With a limit of one saved
                                // ID, that entry is the saved ID.
                                savedIdFromMyAccount = response.data.first().id
                            }
                        } else {
                            displayNoInternetConnection()
                        }
                    }
                }
            }
        } else {
            // Uses observe rather than observeOnce, so every later response on this LiveData
            // redraws the My Account list. A 200 response with an empty list leaves the
            // placeholder in place but still enables Add.
            scPwdIdVM.userScPwdIdResponse.observe(this@ScPwdIdDetailsActivity) { scPwdIdResponse ->
                if (scPwdIdResponse.status == 200) {
                    scPwdListItems.clear()
                    scPwdListItems.addAll(scPwdIdResponse.data)
                    if (scPwdListItems.isNotEmpty()) {
                        binding.scPwdRV.visible(true)
                        binding.scPwdRV.adapter = ScPwdDetailsAdapter(this, this, scPwdListItems)
                        binding.scPwdRV.layoutManager = LinearLayoutManager(this, VERTICAL, false)
                        binding.scPwdIdDetailsLayout.visible(false)
                    }
                    // Add is enabled here, after a successful load, so the one-ID check in
                    // onAddIdClicked runs against fetched data.
                    binding.addScPwdIdButton.enable(true)
                } else {
                    displayNoInternetConnection()
                }
            }
        }
        // The swipe-to-delete helper is attached in both modes; deleteScPwd then decides which
        // path the delete takes.
        setUpItemTouchHelper()

        binding.selectScPwdIdCheckoutButton.setOnClickListener { onSelectIdClicked() }
        checkoutVM.checkoutCustomerGuestComputation.observe(this) { result ->
            onGuestComputationResult(result)
        }
        checkoutVM.checkoutCustomerLoggedComputation.observe(this) { result ->
            onLoggedComputationResult(result)
        }
        // A 401 reported by the view model ends the session through accountLoginExpired.
        scPwdIdVM.is401.observe(this, this::onLoginExpiredChanged)
    }

    private fun onLoginExpiredChanged(loginExpired: Boolean) {
        if (loginExpired) {
            accountLoginExpired()
        }
    }

    /**
     * Refetches the IDs. The response goes to every observer currently registered on
     * userScPwdIdResponse.
     */
    override fun reloadApiCalls() {
        userPreferences.userIdData.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { userId ->
            if (userId != null) {
                scPwdIdVM.getScPwdIdDetails(UserIdBody(userId))
            }
        }
    }

    private fun onAddIdClicked() {
        // Saving is limited to one ID. With one ID already listed, 1 >= 1 holds and the limit
        // dialog is shown instead of the add screen.
        if (scPwdListItems.size >= 1) {
            showScPwdLimit()
        } else {
            openAddScPwdId()
        }
    }

    private fun openAddScPwdId() {
        // The add launcher's callback does nothing with the result; the list is redrawn by
        // onResume when this screen comes back.
        launchScPwdIdAddActivity.launch(Intent(this, ScPwdAddIdActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onSelectIdClicked() {
        val tempSelectedId = TemporaryID
        // first() throws on an empty list, so this method relies on tempSelectedID holding at
        // least one pick, which is when Select is enabled. The discount type comes from that first
        // pick: isPwd == 1 gives "pwd", and any other value gives "scd".
        val scType = if (tempSelectedId.tempSelectedID.first().isPwd == 1) {
            "pwd"
        } else {
            "scd"
        }
        selectedUserId = tempSelectedId.tempSelectedID

        // id is the number of selected IDs; for example, one selection gives id = 1. Each tap
        // replaces the entry in both lists.
        val scPwd = Scpwd(
            discountCount = selectedUserId.size,
            type = scType
        )
        scPwdListCheckoutItems.clear()
        scPwdListCheckoutItems.add(scPwd)
        val scPwdGuest = Scpwd(
            discountCount = selectedUserId.size,
            type = scType
        )
        scPwdListCheckoutGuestItems.clear()
        scPwdListCheckoutGuestItems.add(scPwdGuest)
        // Both branches call saveSelectedId on the adapter before a request is made. A computation
        // is posted only in checkout mode: the guest body with forPickup = true and the guest
        // cart, the logged-in body with forPickup = false and no coupon.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) {
            if (it == "Guest") {
                val adapter = binding.scPwdRV.adapter as ScPwdDetailsAdapter
                adapter.saveSelectedId()
                if (isFromCheckout) {
                    checkoutVM.getPostCustomerCheckoutGuestComputation(
                        CheckoutGuestComputationBody(
                            storeId = storeId,
                            forPickup = true,
                            scpwdList = scPwdListCheckoutGuestItems,
                            foodCartItemsGuest = checkoutFoodCartItemsGuest
                        )
                    )
                }
            } else {
                val adapter = binding.scPwdRV.adapter as ScPwdDetailsAdapter
                adapter.saveSelectedId()
                if (isFromCheckout) {
                    checkoutVM.getPostCustomerCheckoutLoggedComputation(
                        CheckoutLoggedComputationBody(
                            userId = userID,
                            storeId = storeId,
                            storeCode = storeCode,
                            scpwdList = scPwdListCheckoutItems,
                            couponId = 0,
                            couponCode = "",
                            forPickup = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Because of the as? cast, saveSelectedId is skipped when the list has no ScPwdDetailsAdapter
     * yet. The server list and the "checkoutAddScPwd" flag are then passed to the add screen.
     */
    private fun onCheckoutAddClicked() {
        val adapter = binding.scPwdRV.adapter as? ScPwdDetailsAdapter
        adapter?.saveSelectedId()
        val bundle = Bundle()
        val intent = Intent(this, ScPwdAddIdActivity::class.java)
        intent.putExtra("checkoutAddScPwdData", scPwdItemResp)
        bundle.putBoolean("checkoutAddScPwd", true)
        intent.putExtras(bundle)
        launchScPwdIdAddActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * LiveData hands its last value to any new observer, so a result is cleared to null as soon as
     * it is read; the early return then makes that null value a no-op.
     */
    private fun onGuestComputationResult(response: CheckoutGuestComputationResponse?) {
        if (response == null) return
        checkoutVM.setPostCustomerCheckoutGuestComputation(null)
        // Only status 200 is handled; any other status shows nothing on this screen.
        when (response.status) {
            200 -> {
                // A non-zero discount shows a success Snackbar, and its dismissal closes the
                // screen with the picks returned. A discount of exactly 0.0 shows a warning, sets
                // notEligible and keeps the screen open.
                if (response.scpwdDiscount != 0.0) {
                    val snackbar =
                        Snackbar.make(
                            binding.root, "SC/PWD Discount successfully applied",
                            Snackbar.LENGTH_LONG
                        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                // onDismissed fires on every kind of dismissal, whether timeout,
                                // swipe or replacement, so the screen closes whenever this
                                // Snackbar goes away.
                                onBackPressed()
                            }
                        })
                    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.green))
                    // Anchors the Snackbar above the bottom buttons so it does not cover them.
                    snackbar.anchorView = binding.buttonsLayout
                    snackbar.show()
                    val view = snackbar.view
                    // Looks up the Material Snackbar text view by its library id to change its
                    // gravity and alignment.
                    val tv = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    tv.gravity = Gravity.TOP
                    tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                } else {
                    val snackbar =
                        Snackbar.make(
                            binding.root, "Order items are not eligible for discount",
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.dark_yellow))
                    snackbar.anchorView = binding.buttonsLayout
                    snackbar.show()
                    // After this, leaving the screen by back clears the picks through deleteSaveID
                    // instead of returning them.
                    notEligible = true
                    val view = snackbar.view
                    val tv = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    tv.gravity = Gravity.TOP
                    tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                }
            }
        }
    }

    /**
     * Works the same way as onGuestComputationResult, but for the logged-in response and its own
     * clearing setter.
     */
    private fun onLoggedComputationResult(response: CheckoutLoggedComputationResponse?) {
        if (response == null) return
        checkoutVM.setCheckoutCustomerLoggedComputation(null)
        when (response.status) {
            200 -> {
                if (response.scpwdDiscount != 0.0) {
                    val snackbar =
                        Snackbar.make(
                            binding.root, "SC/PWD Discount successfully applied",
                            Snackbar.LENGTH_LONG
                        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                onBackPressed()
                            }
                        })
                    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.green))
                    snackbar.anchorView = binding.buttonsLayout
                    snackbar.show()
                    val view = snackbar.view
                    val tv = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    tv.gravity = Gravity.TOP
                    tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                } else {
                    // For logged-in users a zero discount is reported with a different message,
                    // but it leads to the same notEligible state.
                    val snackbar =
                        Snackbar.make(
                            binding.root, "Only 1 discount is applicable.",
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.dark_yellow))
                    snackbar.anchorView = binding.buttonsLayout
                    snackbar.show()
                    notEligible = true
                    val view = snackbar.view
                    val tv = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    tv.gravity = Gravity.TOP
                    tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                }
            }
        }
    }

    /**
     * Turns each stored guest cart entry into one CGFoodCartItemsGuest and appends it; for
     * example, a cart of two entries adds two items. Entries with isAlacarte == 1 send their
     * a-la-carte ids and an empty variance list, and all other entries do the reverse. Variance
     * items, add-ons, a-la-carte add-ons and flavors are copied for every entry.
     */
    private fun checkOutGuestRequest(guestCartList: ArrayList<GuestCartListData>) {
        for (guestData in guestCartList) {
            val foodMenuEntryId = guestData.foodMenuEntryId
            val isBundle = guestData.isBundle
            val isAlacarte = guestData.isAlacarte
            val quantity = guestData.quantity
            val cgFoodAddon: MutableList<CGFoodAddon> = mutableListOf()
            val cgFoodAlacarteAddon: MutableList<CGFoodAlacarteAddon> = mutableListOf()
            val cgFoodAlacarte: MutableList<CGFoodAlacarte> = mutableListOf()
            val cgFoodVariance: MutableList<CGFoodVariance> = mutableListOf()
            val cgFoodVarianceItem: MutableList<CGFoodVarianceItem> = mutableListOf()
            val cgFoodVarianceFlavor: MutableList<CGFoodVarianceFlavor> = mutableListOf()
            if (guestData.isAlacarte == 1) {
                guestData.foodAlacarte.forEach {
                    cgFoodAlacarte.add(
                        CGFoodAlacarte(
                            foodAlacarteId = it.foodAlacarteId
                        )
                    )
                }
            } else {
                guestData.foodVariance.forEach {
                    cgFoodVariance.add(
                        CGFoodVariance(
                            foodVarianceId = it.foodVarianceId
                        )
                    )
                }
            }
            guestData.foodVarianceWithItem.forEach {
                cgFoodVarianceItem.add(
                    CGFoodVarianceItem(
                        foodVarianceWithItemId = it.foodVarianceWithItemId
                    )
                )
            }
            guestData.foodAddon.forEach {
                cgFoodAddon.add(
                    CGFoodAddon(
                        foodAddonsId = it.foodAddonId,
                        quantity = it.quantity
                    )
                )
            }
            guestData.foodAlacarteAddon.forEach {
                cgFoodAlacarteAddon.add(
                    CGFoodAlacarteAddon(
                        foodAlacarteAddonId = it.id,
                        quantity = it.quantity
                    )
                )
            }
            guestData.foodVarianceFlavor.forEach {
                cgFoodVarianceFlavor.add(
                    CGFoodVarianceFlavor(
                        foodVarianceFlavorId = it.foodVarianceFlavorId,
                        quantity = it.quantity
                    )
                )
            }
            val checkoutGuestItems = CGFoodCartItemsGuest(
                foodMenuEntryId = foodMenuEntryId,
                isAlacarte = isAlacarte,
                isBundle = isBundle,

                quantity = quantity,
                foodAlacarte = cgFoodAlacarte,
                foodAlacarteAddon = cgFoodAlacarteAddon,
                foodVariance = cgFoodVariance,
                foodVarianceItem = cgFoodVarianceItem,
                foodAddons = cgFoodAddon,
                foodVarianceFlavor = cgFoodVarianceFlavor
            )
            checkoutFoodCartItemsGuest.add(checkoutGuestItems)
        }
    }


    /**
     * Guests get userId "0", a guest cart and the locally chosen store. Logged-in users get their
     * store from the store binding and their id from userIdData.
     */
    private fun onUserTypeReceived(userTypeLogin: String?) {
        if (userTypeLogin == "Guest") {
            userId = "0"
            loadData()
            userPreferences.localStoreBranch.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) {
                onLocalStoreLoaded(it)
            }
        } else {
//            logged in
            userPreferences.userStoreBind.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { userStoreBind ->
                onUserStoreBindLoaded(userStoreBind)
            }

            userPreferences.userIdData.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { id ->
                if (id != null) {
                    userId = id
                }
            }
        }
    }

    private fun onLocalStoreLoaded(localStoreData: String?) {
        // Gson returns null for a null JSON string, and the safe calls below then leave storeId
        // and storeCode at "0".
        localStore = gson.fromJson(localStoreData, typeLocalStoreToken)

        localStore?.storeCode?.let {
            storeCode = it
        }
        localStore?.storeId?.let {
            storeId = it
        }
    }

    private fun onUserStoreBindLoaded(userStoreBindData: String?) {
        // The store comes from data.storeBranch of the binding; any missing level leaves the
        // matching field unchanged.
        userStoreBind = gson.fromJson(userStoreBindData, typeStoreBind)

        userStoreBind?.data?.storeBranch?.storeCode?.let {
            storeCode = it
        }
        userStoreBind?.data?.storeBranch?.storeId?.let {
            storeId = it
        }
    }


    private fun loadData() {
        // When the "guest" key is missing, the default is an empty JSON array, so guestCartData is
        // empty and no cart items are built.
        val sharedPreferences = getSharedPreferences("guest_cart_data", MODE_PRIVATE)
        val json = sharedPreferences.getString("guest", Gson().toJson(arrayListOf<GuestCartListData>()))
        val type = object : TypeToken<ArrayList<GuestCartListData?>?>() {}.type
        guestCartData = Gson().fromJson(json, type)
        checkOutGuestRequest(guestCartData)
    }

    /**
     * Draws the guest checkout list from TemporaryID.guestTempID, or the placeholder when that
     * list is empty.
     */
    private fun loadScPwdGuestData() {
        if (TemporaryID.guestTempID.isNotEmpty()) {
            binding.scPwdRV.visible(true)
            loadedSelectedId = TemporaryID.tempSelectedID
            val adapter = ScPwdDetailsAdapter(
                this,
                this,
                TemporaryID.guestTempID
            )
            adapter.isCheckout = true
            adapter.isGuest = true
            // Restores earlier picks into the new adapter: an ID with isSeniorCitizen == 1 goes to
            // availableUserIdSC, and any other ID goes to availableUserIdPwd. Select is enabled
            // because a pick exists.
            if (loadedSelectedId.isNotEmpty()) {
                hasItemSelected = true
                binding.selectScPwdIdCheckoutButton.enable(true)
                loadedSelectedId.map {
                    if (it.isSeniorCitizen == 1) {
                        adapter.availableUserIdSC.add(it)
                    } else {
                        adapter.availableUserIdPwd.add(it)
                    }
                }
            }
            binding.scPwdRV.adapter = adapter
            binding.scPwdRV.layoutManager = LinearLayoutManager(this, VERTICAL, false)
            binding.scPwdIdDetailsLayout.visible(false)
        } else {
            binding.scPwdIdDetailsLayout.visible(true)
        }
    }

    /**
     * Unchecks every entry in the list matching isLoggedIn, meaning userTempID when the checkout
     * fetch succeeded and guestTempID otherwise. It then replaces tempSelectedID with a new empty
     * list, so the caller receives no picks.
     */
    private fun deleteSaveID() {
        val savedID: ArrayList<UserScPwdIdDetails>
        if (isLoggedIn) {
            savedID = arrayListOf()
            TemporaryID.userTempID.map {
                it.isChecked = false
            }
        } else {
            savedID = arrayListOf()
            TemporaryID.guestTempID.map {
                it.isChecked = false
            }
        }
        TemporaryID.tempSelectedID = savedID
    }

    /**
     * Merges the server list into TemporaryID.userTempID only when the server's first id is not
     * already there. For example, userTempID [7] with server list [7] stays [7], while server list
     * [9] gives [7, 9]. When both lists are empty, only the placeholder is shown and the adapter
     * is not replaced.
     */
    private fun loadScPwdTempoData(scPwdDetailsData: List<UserScPwdIdDetails>) {
        if (TemporaryID.userTempID.isEmpty() && scPwdDetailsData.isEmpty()) {
            binding.scPwdIdDetailsLayout.visible(true)
        } else {
            if (scPwdDetailsData.isNotEmpty()) {
                var found = false

                for (item in TemporaryID.userTempID) {
                    if (item.id == scPwdDetailsData.first().id) {
                        found = true
                        break
                    }
                }

                if (!found) {
                    TemporaryID.userTempID.addAll(scPwdDetailsData)
                }
            }

            binding.scPwdRV.visible(true)
            // Earlier picks are split into the SC and PWD lists just as in loadScPwdGuestData, but
            // against userTempID.
            loadedSelectedId = TemporaryID.tempSelectedID
            val adapter = ScPwdDetailsAdapter(
                this,
                this,
                TemporaryID.userTempID
            )
            adapter.isCheckout = true
            adapter.isGuest = false
            if (loadedSelectedId.isNotEmpty()) {
                hasItemSelected = true
                binding.selectScPwdIdCheckoutButton.enable(true)
                loadedSelectedId.map {
                    if (it.isSeniorCitizen == 1) {
                        adapter.availableUserIdSC.add(it)
                    } else {
                        adapter.availableUserIdPwd.add(it)
                    }
                }
            }
            binding.scPwdRV.adapter = adapter
            binding.scPwdRV.layoutManager = LinearLayoutManager(this, VERTICAL, false)
            binding.scPwdIdDetailsLayout.visible(false)
        }
    }
    //==========================LAUNCHER==========================

    private val launchScPwdIdUpdateActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                reloadApiCalls()
                scPwdIdVM.userScPwdIdResponse.observe(this@ScPwdIdDetailsActivity) { scPwdIdResponse ->
                    if (scPwdIdResponse.status == 200) {
                        scPwdListItems.clear()
                        scPwdListItems.addAll(scPwdIdResponse.data)
                        val scPwdRV = binding.scPwdRV
                        scPwdRV.adapter = ScPwdDetailsAdapter(
                            this@ScPwdIdDetailsActivity,
                            this@ScPwdIdDetailsActivity,
                            scPwdListItems
                        )
                        scPwdRV.layoutManager = LinearLayoutManager(this@ScPwdIdDetailsActivity, VERTICAL, false)
                        if (scPwdIdResponse.data.isEmpty()) {
                            binding.scPwdIdDetailsLayout.visible(true)
                            binding.scPwdRV.visible(false)
                        }
                    } else {
                        displayNoInternetConnection()
                    }
                }
            }
        }

    private val launchScPwdIdAddActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
            }
        }

    /**
     * Enables left swipes only, with drag off. While a row is swiped, it moves by a fifth of the
     * finger's travel, and the gap behind it is painted with a filled rectangle, an X icon and the
     * word DELETE. Releasing the swipe asks for confirmation in deleteScPwd.
     */
    private fun setUpItemTouchHelper() {
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, LEFT) {

            var xMark: Drawable? = null
            var xMarkMargin = 0
            private val textPaint = TextPaint()
            // The font asset is loaded once, when the callback is created, and reused on every
            // frame.
            val font: Typeface = Typeface.createFromAsset(
                resources.assets,
                "font/speedee_regular.ttf"
            )

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false means rows can never be reordered.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // bindingAdapterPosition is the row's index in the adapter, and deleteScPwd uses
                // it to index the list being deleted from.
                val position = viewHolder.bindingAdapterPosition
                deleteScPwd(position)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The paint, icon and margin are fetched again on each frame while the row is
                // drawn.
                val p = Paint()
                xMark =
                    ContextCompat.getDrawable(applicationContext, com.ph.valvato.global.R.drawable.ic_big_x)
                xMarkMargin =
                    resources.getDimension(com.ph.valvato.global.R.dimen.delete_icon_mgn_right)
                        .toInt()

                textPaint.typeface = font
                textPaint.isAntiAlias = true
                textPaint.color = Color.WHITE
                textPaint.textSize = 36f
                textPaint.textAlign = Paint.Align.LEFT

                try {
                    // Only the swipe state gets custom drawing; any other state falls back to the
                    // default ItemTouchHelper drawing.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        val itemView = viewHolder.itemView
                        val height = itemView.bottom - itemView.top
                        val width = height / 3
                        // The row is moved directly rather than through super, so it moves by dX /
                        // 5. For example, a drag of -300 px shifts the row by -60 px.
                        viewHolder.itemView.translationX = dX / 5

                        p.color = "#DA222B".toColorInt()

                        p.textAlign = Paint.Align.CENTER

                        // dX is negative for a left swipe, so this rectangle runs from the shifted
                        // right edge to the row's right edge. With dX = -300 it is 60 px wide.
                        val background = RectF(
                            itemView.right + dX / 5,
                            itemView.top.toFloat(),
                            itemView.right.toFloat(),
                            itemView.bottom.toFloat()
                        )

                        c.drawRect(background, p)

                        val itemHeight = itemView.bottom - itemView.top
                        val intrinsicWidth = xMark!!.intrinsicWidth
                        val intrinsicHeight = xMark!!.intrinsicHeight

                        // The icon is right-aligned, inset by xMarkMargin, and centered
                        // vertically, then raised 40 px. For example, with a 200 px row and a 48
                        // px icon, its top is itemTop - 40 + 76 = itemTop + 36.
                        val xMarkLeft = itemView.right - xMarkMargin - intrinsicWidth
                        val xMarkRight = itemView.right - xMarkMargin

                        val xMarkTop = itemView.top - 40 + (itemHeight - intrinsicHeight) / 2
                        val xMarkBottom = xMarkTop + intrinsicHeight
                        xMark!!.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)

                        xMark!!.draw(c)

                        // The width is measured with three leading spaces, but only "DELETE" is
                        // drawn. The text therefore starts that measured width to the left of the
                        // padded right edge, 70 px below the icon's centered line.
                        val text = "   DELETE"
                        val textWidth = textPaint.measureText(text)
                        c.drawText(
                            "DELETE",
                            itemView.right - itemView.paddingRight - textWidth,
                            itemView.top + 70 + (itemHeight - intrinsicHeight) / 2f,
                            textPaint
                        )
                    } else {
                        super.onChildDraw(
                            c, recyclerView, viewHolder, dX, dY,
                            actionState, isCurrentlyActive
                        )
                    }
                } catch (e: Exception) {
                    // Any exception during drawing is printed, and the frame is skipped without
                    // crashing.
                    e.printStackTrace()
                }
            }
        }
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.scPwdRV)
    }

    /**
     * Asks for confirmation before deleting the swiped row. The dialog cannot be cancelled, so the
     * user must pick Delete or the other button.
     */
    private fun deleteScPwd(position: Int) {

        val dialog = MaterialModalUtil.removeIdDialogModal(
            responseTitle = "Delete Saved ID",
            responseMessage = "Are you sure you want to remove this item?",
            positiveButtonText = "Delete",
            context = this@ScPwdIdDetailsActivity
        )
        val button = dialog.second
        val buttonNo = dialog.third

        button.setOnClickListener {
            dialog.first.dismiss()
            // Checkout mode removes the ID from the temporary lists for the current login type.
            // Otherwise the ID is deleted through the API and the list is replaced by the
            // placeholder; with the one-ID limit, that list held only the swiped ID.
            if (isConnectionOn()) {
                if (isFromCheckout) {
                    userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdIdDetailsActivity) { userTypeLogin ->
                        deleteTempScPwd(position, userTypeLogin)
                    }
                } else {
                    try {
                        // Any exception here, such as a position outside scPwdListItems, is
                        // swallowed.
                        scPwdIdVM.deleteScPwdId(DeleteScPwdIdBody(scPwdListItems[position].id, userId))
                        scPwdListItems.clear()
                        binding.scPwdRV.visible(false)
                        binding.scPwdIdDetailsLayout.visible(true)
                    } catch (e: Exception) {
                    }
                }
            } else {
                displayNoInternetConnection()
            }
        }
        buttonNo.setOnClickListener {
            (binding.scPwdRV.adapter as ScPwdDetailsAdapter).notifyDataSetChanged()
            dialog.first.dismiss()
        }
        dialog.first.setCancelable(false)
        dialog.first.show()
    }

    // Removes the swiped ID from the temporary checkout lists and refreshes the list
    private fun deleteTempScPwd(position: Int, userTypeLogin: String?) {
        if (userTypeLogin == "Guest") {
            // Checks whether the swiped ID is among the picks before removing it, so it can be
            // dropped from tempSelectedID too. When that leaves no picks, Select is disabled.
            val selectedItem = TemporaryID.tempSelectedID.firstOrNull {
                it == TemporaryID.guestTempID[position]
            }
            TemporaryID.guestTempID.removeAt(position)
            if (selectedItem != null) {
                TemporaryID.tempSelectedID.remove(selectedItem)
                if (TemporaryID.tempSelectedID.isEmpty()) {
                    binding.selectScPwdIdCheckoutButton.enable(false)
                }
            }
            // When a pick had been made, the adapter is rebuilt over guestTempID with the
            // remaining picks restored, and isDeleted is set for the caller.
            if (hasItemSelected) {
                val scPwdRV = binding.scPwdRV
                val adapter = ScPwdDetailsAdapter(this, this, TemporaryID.guestTempID)
                adapter.isCheckout = true
                adapter.isGuest = true
                if (TemporaryID.tempSelectedID.isNotEmpty()) {
                    hasItemSelected = true
                    binding.selectScPwdIdCheckoutButton.enable(true)
                    TemporaryID.tempSelectedID.map {
                        if (it.isSeniorCitizen == 1) {
                            adapter.availableUserIdSC.add(it)
                        } else {
                            adapter.availableUserIdPwd.add(it)
                        }
                    }
                }
                scPwdRV.adapter = adapter
                scPwdRV.layoutManager = LinearLayoutManager(this, VERTICAL, false)
                isDeleted = true
                binding.selectScPwdIdCheckoutButton.enable(false)
            }
            // A non-empty guest list is redrawn through updateList; an empty one switches to the
            // placeholder with Select disabled.
            if (TemporaryID.guestTempID.isNotEmpty()) {
                (binding.scPwdRV.adapter as ScPwdDetailsAdapter).updateList(TemporaryID.guestTempID)
                binding.scPwdRV.visible(true)
                binding.scPwdIdDetailsLayout.visible(false)
            } else {
                binding.scPwdIdDetailsLayout.visible(true)
                binding.scPwdRV.visible(false)
                binding.selectScPwdIdCheckoutButton.enable(false)
            }
        } else {
            try {
                // The id is read before removeAt so it can still be compared with
                // savedIdFromMyAccount afterwards.
                val scPwdId = TemporaryID.userTempID[position].id
                val selectedItem = TemporaryID.tempSelectedID.firstOrNull {
                    it == TemporaryID.userTempID[position]
                }
                TemporaryID.userTempID.removeAt(position)
                if (selectedItem != null) {
                    TemporaryID.tempSelectedID.remove(selectedItem)
                    if (TemporaryID.tempSelectedID.isEmpty()) {
                        binding.selectScPwdIdCheckoutButton.enable(false)
                    }
                }
                // For logged-in users a delete after any pick resets the selection in userTempID,
                // empties tempSelectedID and disables Select, so all picks must be made again.
                if (hasItemSelected) {
                    TemporaryID.resetSelectedList(TemporaryID.userTempID)
                    val scPwdRV = binding.scPwdRV
                    val adapter = ScPwdDetailsAdapter(this, this, TemporaryID.userTempID)
                    adapter.isCheckout = true
                    adapter.isGuest = false
                    TemporaryID.tempSelectedID = arrayListOf()
                    binding.selectScPwdIdCheckoutButton.enable(false)
                    scPwdRV.adapter = adapter
                    isDeleted = true
                    scPwdRV.layoutManager = LinearLayoutManager(this, VERTICAL, false)
                }
                // Only the entry that came from the server fetch is deleted through the API; any
                // other entry is removed from userTempID alone.
                if (savedIdFromMyAccount == scPwdId) {
                    scPwdIdVM.deleteScPwdId(DeleteScPwdIdBody(scPwdId, userId))
                }
                if (TemporaryID.userTempID.isEmpty()) {
                    binding.scPwdIdDetailsLayout.visible(true)
                    binding.scPwdRV.visible(false)
                    binding.selectScPwdIdCheckoutButton.enable(false)
                }
            } catch (e: Exception) {
                // On failure, for example a stale position, the error is logged and the rows are
                // redrawn so the swiped row comes back.
                Log.e("DELETE_ERROR", "ERROR : " + e.message)
                (binding.scPwdRV.adapter as ScPwdDetailsAdapter).notifyDataSetChanged()
            }
        }
    }

    //    ==========================================DIALOG MODAL==========================================
    private fun showScPwdLimit() {
        // An information dialog with only an OK button, which dismisses it.
        val dialog = MaterialModalUtil.showDefaultDialog(
            responseTitle = "Saved ID limit",
            responseMessage = "You can only save 1 Senior Citizen/PWD ID. " +
                    "If you need to add a new ID please remove rarely used ones.",
            positiveButtonText = "OK",
            isNegativeVisible = false,
            context = this@ScPwdIdDetailsActivity
        )
        val button = dialog.second

        button.setOnClickListener { dialog.first.dismiss() }
    }

    override
    fun getLayoutId(): Int = R.layout.activity_sc_pwd_id_details
}
