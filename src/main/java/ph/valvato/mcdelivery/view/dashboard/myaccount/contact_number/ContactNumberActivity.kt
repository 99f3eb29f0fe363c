/*
 * Shows the signed-in customer's saved contact numbers in a swipeable list and lets them add,
 * edit, delete or, when opened from checkout, pick one to return. The list is fed only by the
 * stored user profile in userPreferences, which is parsed with gson and copied into
 * userContactNumberItem each time it emits. User actions move through bottom-sheet modals and
 * confirmation dialogs that call back into this activity, which then posts add, update or delete
 * bodies through ContactNumberSharedViewModel. Each success response re-requests the profile
 * through ProfileViewModel and saves a 200 reply. The customer id comes from preferences and must
 * have arrived before add, edit or delete bodies can be built.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityContactNumberBinding
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumber
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number.DeleteContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.update_contact_number.ContactNumber
import ph.valvato.mcdelivery.models.body.contact_number.update_contact_number.UpdateContactNumberBody
import ph.valvato.mcdelivery.models.response.contact_number.add_contact_number.AddContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number.DeleteContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.update_contact_number.UpdateContactNumberResponse
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.ContactNumberAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.dialog.DeleteConfirmationDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.dialog.UpdateConfirmationDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals.AddContactNumberModal
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals.UpdateContactNumberModal
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel.ContactNumberSharedViewModel

/**
 * Acts as the callback target for the adapter, the add and update modals and both confirmation
 * dialogs, so every user action on this screen ends in one of its override methods.
 */
class ContactNumberActivity : BaseMainActivity<ActivityContactNumberBinding>(), ContactNumberAdapter.Handler,
    AddContactNumberModal.Handler,
    UpdateContactNumberModal.Handler, UpdateConfirmationDialog.Handler, DeleteConfirmationDialog.Handler {
    /**
     * Set only in handleUserIdReceived when the stored id is non-null; add and edit check
     * isInitialized before opening their modals, and the request bodies convert it with toInt().
     */
    private lateinit var customerUserId: String
    /**
     * True when the launching intent carries checkoutToContactNumber as true; a row tap then
     * returns the number instead of opening the edit modal.
     */
    var isFromCheckout = false

    // Shared ViewModels
    private val contactNumberVM: ContactNumberSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()

    /**
     * One list instance shared with the adapter and read by swipe, count and limit checks; it is
     * cleared and refilled in place rather than replaced.
     */
    private val userContactNumberItem = arrayListOf<UserContactNumber>()
    override fun getLayoutId() = R.layout.activity_contact_number

    override fun getToolbarBinding() = binding.toolbarView

    /**
     * Guards contactNumbersDisplay so the profile observer is registered once, even though success
     * handlers call it again after every change.
     */
    private var isProfileObserved = false

    /**
     * Later calls are no-ops; refreshing the rows depends on the single observer below re-running
     * whenever the stored profile changes.
     */
    private fun contactNumbersDisplay() {
        if (isProfileObserved) return
        isProfileObserved = true
        // Each emission is a JSON string, parsed with the inherited gson and typeToken and kept in
        // the inherited userProfile.
        userPreferences.userProfile.asLiveData().observe(this) { userProfileStringResponse ->
            val userProfileResponse =
                gson.fromJson<UserProfileDataResponse>(userProfileStringResponse, typeToken)
            userProfile = userProfileResponse

            // A null contactNumbers list shows the empty view; an empty but non-null list still
            // takes this branch and shows an empty RecyclerView.
            userProfile?.profile?.contactNumbers?.let { contactNumbers ->
                userContactNumberItem.clear()
                userContactNumberItem.addAll(contactNumbers)
                binding.contactNumberEmptyView.visible(false)
                binding.contactNumberRv.visible(true)
                // A new adapter and layout manager are set on each emission, so handlers that cast
                // the adapter only work after the first profile emission.
                binding.contactNumberRv.adapter =
                    ContactNumberAdapter(applicationContext, this@ContactNumberActivity, userContactNumberItem)
                binding.contactNumberRv.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            } ?: run {
                binding.contactNumberEmptyView.visible(true)
                binding.contactNumberRv.visible(false)
            }
        }
    }

    /**
     * Left empty, so the base class gets no extra calls to repeat from here.
     */
    override fun reloadApiCalls() {

    }


    /**
     * Runs when a delete is cancelled, and also when it is confirmed while offline; the adapter is
     * given the unchanged list again.
     */
    override fun onCancelConfirmButton(item: UserContactNumber) {
        val adapter = (binding.contactNumberRv.adapter as ContactNumberAdapter)
        adapter.updateList(userContactNumberItem)
    }

    /**
     * Sets up edge-to-edge insets and the toolbar, starts the user id and profile load, reads the
     * checkout flag, and subscribes to the three contact-number responses before attaching
     * swipe-to-delete.
     */
    override fun onViewCreated() {

        val extras = intent.extras

        // The status bar is drawn red here, and the inset listener below also paints the root view
        // red behind it.
        window.statusBarColor = ContextCompat.getColor(this, R.color.red)

        //insets
        window.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

        // Pads the window root by the status bar height, so content starts below the bar once
        // decor fitting is turned off.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val dimen = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = dimen.top)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            insets
        }

        // Pads the binding root by the navigation bar height at the bottom and gives it a white
        // background.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val dimen = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = dimen.bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        getToolbarBinding().toolbarAction.visible(true)

        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "My Contact Numbers"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))

        // Starts fetching the customer id; until it arrives, add and edit taps do nothing.
        reloadUserProfileData()

        binding.toolbarView.toolbarAction.setOnClickListener {
            onBackClick(it)
        }


        // A missing extras bundle gives null and leaves isFromCheckout false.
        val checkoutToContactNumber = extras?.getBoolean("checkoutToContactNumber", false)
        if (checkoutToContactNumber != null) {
            this.isFromCheckout = checkoutToContactNumber
        }

        // Registers the profile observer; it fills the list from whatever profile is already
        // stored, before any refreshed profile arrives.
        contactNumbersDisplay()

        binding.contactNumberAddNew.setOnClickListener {
            onAddClick(it)
        }

        // Each of the three responses is routed to its own handler; status 200 triggers a profile
        // reload.
        contactNumberVM.updateContactNumber
            .observe(this) { response ->
                handleUpdateResponse(response)
            }

        contactNumberVM.addContactNumber
            .observe(this) { response ->
                handleAddResponse(response)
            }

        contactNumberVM.deleteContactNumber
            .observe(this) { response ->
                handleDeleteResponse(response)
            }

        // Attached after the adapter observer is registered, but rows can be swiped only once the
        // adapter has been set.
        setUpItemTouchHelper()
    }

    /**
     * Opens the add modal only when under the limit and the customer id is known; the tag check
     * stops a second modal opening on a double tap.
     */
    private fun onAddClick(it: View?) {
        // Six is the cap: with 6 saved numbers the limit dialog shows, with 5 the add modal opens.
        if (userContactNumberItem.size >= 6) {
            showContactNumberLimit()
        } else if (::customerUserId.isInitialized) {
            val modalBottomSheet = AddContactNumberModal(customerUserId, this)
            if (supportFragmentManager.findFragmentByTag("customDialog") == null)
                modalBottomSheet.show(supportFragmentManager, "customDialog")
        }
    }

    /**
     * Shows a non-cancellable dialog whose only button dismisses it.
     */
    private fun showContactNumberLimit() {
        val dialog: AlertDialog
        val (alertDialog, button) = MaterialModalUtil.showDefaultDialog(
            "Saved contact number limit",
            "You can only save up to 6 contact numbers. If you need to add a new contact number please remove rarely used ones.",
            "Okay",
            false,
            this
        )
        dialog = alertDialog
        button.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Plays the slide-in-left and slide-out-right animation after the back action.
     */
    private fun onBackClick(it: View?) {
        onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * In checkout mode it returns the tapped number and id to the caller; otherwise it opens the
     * edit modal, passing the current count.
     */
    override fun onContactNumberClicked(item: UserContactNumber?) {
        if (isFromCheckout) {
            val intent = Intent()
            // substring(1) drops the first character of the stored number, so an 11-character
            // value returns its last 10.
            intent.putExtra(Constant.loggedInContactNumberData, item!!.contactNumber.substring(1))
            intent.putExtra(Constant.loggedInContactNumberIdData, item.id)
            setResult(RESULT_OK, intent)
            finish()
        } else if (::customerUserId.isInitialized) {
            val modalBottomSheet = UpdateContactNumberModal(item!!, customerUserId, this, userContactNumberItem.size)
            if (supportFragmentManager.findFragmentByTag("customDialog") == null)
                modalBottomSheet.show(supportFragmentManager, "customDialog")
        }
    }

    /**
     * Reached from the swipe callback; opens the delete confirmation for the swiped item, passing
     * the current count.
     */
    override fun onDeleteButton(item: UserContactNumber) {
        val modalBottomSheet =
            DeleteConfirmationDialog(
                "Delete Contact Number",
                "Are you sure you want to remove this item?",
                "Delete",
                "Cancel",
                true,
                item,
                customerUserId,
                this,
                userContactNumberItem.size
            )

        // Unlike the add and edit modals, this one is shown without first checking for an existing
        // customDialog fragment.
        modalBottomSheet.show(supportFragmentManager, "customDialog")
    }

    /**
     * All three ids are sent as Int, so item.id, item.delisted and customerUserId must be numeric
     * strings or toInt() throws.
     */
    override fun onDeleteConfirmButton(item: UserContactNumber) {
        if (isConnectionOn()) {
            contactNumberVM.postDeleteContactNumber(
                DeleteContactNumberBody(
                    item.id.toInt(),
                    item.delisted.toInt(),
                    customerUserId.toInt()
                )
            )
        } else {
            // When offline the list is handed back to the adapter before the no-connection message
            // is shown.
            onCancelConfirmButton(item)
            displayNoInternetConnection()
        }
    }

    /**
     * Wraps the entered number with the inherited prefix into a one-element list for the add
     * request.
     */
    override fun onSaveButton(item: String) {
        if (isConnectionOn()) {
            contactNumberVM.postAddContactNumber(
                AddContactNumberBody(
                    mutableListOf(
                        AddContactNumber(
                            item,
                            prefix
                        )
                    ),
                    customerUserId.toInt()
                )
            )
        } else {
            // The entered number is not sent when there is no connection.
            displayNoInternetConnection()
        }
    }

    /**
     * Asks for confirmation before an edit; the new number and the original item travel through
     * the dialog into onUpdateConfirmButton.
     */
    override fun onUpdateButton(number: String, item: UserContactNumber) {
        val modalBottomSheet =
            UpdateConfirmationDialog(
                "Update Contact Number",
                "Are you sure you want to update your saved contact number?",
                "Update",
                "Cancel",
                true,
                customerUserId,
                number,
                item,
                this
            )

        modalBottomSheet.show(supportFragmentManager, "customDialog")
    }

    /**
     * Sends a single-element update keyed by the item's id, with the country code fixed as "+63"
     * rather than taken from the inherited prefix used when adding.
     */
    override fun onUpdateConfirmButton(number: String, item: UserContactNumber) {
        if (isConnectionOn()) {
            contactNumberVM.postUpdateContactNumber(
                UpdateContactNumberBody(
                    arrayListOf(ContactNumber(number, item.id.toInt(), "+63")),
                    customerUserId.toInt()
                )

            )
        } else {
            displayNoInternetConnection()
        }
    }

    /**
     * Status 200 reloads the profile; 422 shows an invalid-format dialog; any other status does
     * nothing visible.
     */
    private fun handleUpdateResponse(response: UpdateContactNumberResponse) {
        if (response.status == 200) {
            reloadUserProfileData()
            // Returns at once after the first call, so the rows are refreshed by the existing
            // profile observer, not by this call.
            contactNumbersDisplay()
        }

        if (response.status == 422) {
            val (alertDialog, button) = MaterialModalUtil.showDefaultDialog(
                "Oops",
                "Invalid format.",
                "Okay",
                false,
                this
            )
            button.setOnClickListener { alertDialog.dismiss() }
        }
    }

    /**
     * Same status handling as updates: 200 reloads the profile, 422 shows the invalid-format
     * dialog.
     */
    private fun handleAddResponse(response: AddContactNumberResponse) {
        if (response.status == 200) {
            reloadUserProfileData()
            contactNumbersDisplay()
        }

        if (response.status == 422) {
            val (alertDialog, button) = MaterialModalUtil.showDefaultDialog(
                "Oops",
                "Invalid format.",
                "Okay",
                false,
                this
            )
            button.setOnClickListener { alertDialog.dismiss() }
        }
    }

    /**
     * Unlike add and update, this handler has no 422 branch.
     */
    private fun handleDeleteResponse(response: DeleteContactNumberResponse) {
        // The list is handed back to the adapter for every delete response, whatever its status.
        val adapter = (binding.contactNumberRv.adapter as ContactNumberAdapter)
        adapter.updateList(userContactNumberItem)
        if (response.status == 200) {
            reloadUserProfileData()
            contactNumbersDisplay()
        }
    }

    /**
     * Each call adds a one-shot id observer and a profile-response observer bound to this
     * activity's lifecycle.
     */
    private fun reloadUserProfileData() {
        // Retrieve the user ID from preferences once
        userPreferences.userIdData.asLiveData().observeOnce(this, ::handleUserIdReceived)

        // Observe the user profile response from the ViewModel
        profileVM.userProfileResponse.observe(this, ::handleUserProfileResponse)
    }

    /**
     * A null id is ignored, which leaves customerUserId uninitialized and keeps add and edit
     * disabled.
     */
    private fun handleUserIdReceived(customerUserId: String?) {
        // Use the customerUserId if it's not null
        customerUserId?.let {
            profileVM.postGetUserProfile(UserIdBody(customerUserId))
            // Stored after the profile request has been posted.
            this.customerUserId = customerUserId
        }
    }

    /**
     * Clears the ViewModel value after reading it; the null this triggers on the observer is
     * skipped by the let.
     */
    private fun handleUserProfileResponse(response: UserProfileDataResponse?) {
        response?.let {
            profileVM.setGetUserProfile(null)
            if (response.status == 200) {
                // Only a 200 response is saved; other statuses are dropped without a message.
                profileVM.saveUserProfile(response)
            }
        }
    }


    /**
     * Handles left swipes only and disables drag-to-move; a completed swipe asks for delete
     * confirmation and does not remove the row itself.
     */
    private fun setUpItemTouchHelper() {
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            private val textPaint = TextPaint()
            var xMark: Drawable? = null
            var xMarkMargin = 0
            /**
             * The font is loaded from assets once, when the callback object is built, and is
             * reused for every draw.
             */
            val font = Typeface.createFromAsset(this@ContactNumberActivity.resources.assets,  "font/speedee_regular.ttf")
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            /**
             * bindingAdapterPosition indexes straight into userContactNumberItem, so the adapter's
             * order must match this list.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                onDeleteButton(userContactNumberItem[position])


            }

            /**
             * The drawable, margin and text paint are fetched again on every frame of the swipe.
             */
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val paint = Paint()
                xMark = ContextCompat.getDrawable(applicationContext, R.drawable.ic_delete)
                xMarkMargin =
                    resources.getDimension(
                        R.dimen.ic_clean_margin
                    ).toInt()
                textPaint.setTypeface(font)
                textPaint.isAntiAlias = true
                textPaint.color = Color.WHITE
                textPaint.setTextSize(38f)
                try {
                    // Only swipes are custom-drawn; other action states use the default drawing.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        val itemView = viewHolder.itemView
                        val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                        // The row moves a fifth of the finger travel: dX = -500 gives a
                        // translation of -100, and the red background below covers the 100 pixels
                        // uncovered at the right edge.
                        viewHolder.itemView.translationX = dX / 5
                        paint.color = Color.parseColor("#DA222B")
                        val background = RectF(
                            itemView.right + dX / 5, itemView.top.toFloat(),
                            itemView.right.toFloat(), itemView.bottom.toFloat()
                        )
                        c.drawRect(background, paint)
                        val itemHeight = itemView.bottom - itemView.top
                        // Example with right = 1080, margin 20 and a 48×48 icon: left =
                        // 1080-10-20-48-25 = 977 and right = 1080+15-20 = 1075, so the drawn icon
                        // is 98 wide, not 48.
                        val xMarkSize = xMark!!.intrinsicWidth
                        val xMarkSizeHeight = xMark!!.intrinsicHeight
                        val xMarkLeft =
                            itemView.right - 10 - xMarkMargin - xMarkSize - 25
                        val xMarkRight =
                            itemView.right + 15 - xMarkMargin
                        // With top = 0 and height 200, top = -15 + (200-48)/2 = 61 and bottom =
                        // 61+48+45 = 154, so the icon is stretched taller than its intrinsic size.
                        val xMarkTop = itemView.top - 15 + (itemHeight - xMarkSizeHeight) / 2
                        val xMarkBottom = xMarkTop + xMarkSizeHeight + 45
                        xMark?.let {
                            it.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                            it.draw(c)
                        }
                    } else {
                        super.onChildDraw(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while drawing is printed and skipped, so that frame is drawn
                    // without the custom background.
                    e.printStackTrace()
                }
            }
        }.also {
            // The callback object is created, attached to the contact list, and kept by the
            // ItemTouchHelper; the activity stores no reference to it.
            ItemTouchHelper(it).attachToRecyclerView(binding.contactNumberRv)
        }
    }
}
