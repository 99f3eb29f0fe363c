package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(), OrderSummaryAdapter.Handler,
    GuestOrderSummaryAdapter.Handler,
    MyBagFulfillmentTypeBottomSheet.Handler {

    private lateinit var sharedPreferences: SharedPreferences
    private var alertDialog: AlertDialog? = null
    private var isCheckoutOpened = false
    private var isDashboardOpened = false
    private val cartListItems = arrayListOf<ProductCartListData>()
    private var isGuestUser = false
    private var guestCartData = arrayListOf<GuestCartListData>()
    private var customerUserId = 0
    private var isLoaded = false
    private var storeName = ""
    private var currentSubtotal = 0.0
    private var isReviewButtonClicked = false
    private var fulfillmentType = ""
    private var day: String = ""
    private var time: String = ""



    private fun openCheckoutActivity() {
        hideSnackBar()
        // This flag stops repeated taps from launching CheckOutActivity more than once. Nothing
        // here clears it.
        if (!isCheckoutOpened) {
            isCheckoutOpened = true
            val intent = Intent(requireContext(), CheckOutActivity::class.java)
            intent.putExtra("a_time", time)
            intent.putExtra("a_date", day )
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun openDashboardActivity() {
        hideSnackBar()
        var test = "passing date and time $time $day"
        println(test)
        // This flag stops repeated taps from opening the sign-in flow twice. The time and day go
        // under KEY_A_TIME and KEY_A_DATE, not the a_time and a_date keys used for checkout.
        if(!isDashboardOpened) {
            isDashboardOpened = true
            val intent = Intent(requireContext(), OnboardingActivity::class.java)
            intent.putExtra("KEY_SHOW_TOOLBAR", true)
            intent.putExtra("KEY_GO_TO_CHECKOUT_GUEST", true)
            intent.putExtra("KEY_FACEBOOK_LOGIN", true)
            intent.putExtra("KEY_LOGGED_IN", true)
            intent.putExtra("KEY_A_TIME", time)
            intent.putExtra("KEY_A_DATE", day)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * With a null intent both flags are null, so neither reload runs.
     */
    private fun productUnavailableActivityResultData(data: Intent?) {
        val isProductDeletedSignedInUser = data?.getBooleanExtra("product_deleted", false)
        val isProductDeletedGuestUser = data?.getBooleanExtra("product_deleted_guest", false)
        if (isProductDeletedSignedInUser == true) {
            reloadApiCalls(false)
        }

        if (isProductDeletedGuestUser == true) {
            // The review button sets this flag before the same loadGuestData call, so it is
            // cleared here for a reload caused by a removed product.
            isReviewButtonClicked = false
            loadGuestData()
        }
    }

    private fun removeItemAndDiscount(
        functionPositive: () -> Unit,
        functionNegative: () -> Unit,
    ) {
        if (isSafe()) {
            // Any dialog still showing is dismissed first, so at most one modal is open. The new
            // one is stored for the next call.
            alertDialog?.let { if (it.isShowing) it.dismiss() }
            val (modalDialog, positiveButton, negativeButton) =
                MaterialModalUtil.showCustomDefaultBodyOutsideRed(
                    titleTxt = resources.getString(R.string.txt_modal_deleted_item_with_discount),
                    subTitleTxt = SpannableStringBuilder(resources.getString(R.string.txt_modal_description_deleted_item_with_discount)),
                    hasShowEmojiDefaultIcon = true,
                    hasBoldAccented = true,
                    context = requireActivity(),
                    btnPrimaryTxt = resources.getString(R.string.txt_modal_button_positive_discount),
                    btnAccentedTxt = resources.getString(R.string.txt_modal_button_negative_discount)
                )

            // Each button runs its callback before closing the modal.
            positiveButton.setOnClickListener {
                functionPositive()
                modalDialog.dismiss()
            }
            negativeButton.setOnClickListener {
                functionNegative()
                modalDialog.dismiss()
            }
            alertDialog = modalDialog
        }
    }


    private fun saveUpdatedGuestCartData(guestCartData: ArrayList<GuestCartListData>) {
        val editor = sharedPreferences.edit()
        // The guest cart is kept as JSON under "guest". apply() writes it asynchronously.
        editor.putString("guest", gson.toJson(guestCartData))
        editor.apply()
    }

    private fun setOnCheckedChangeListener() {
        // The choice is stored as "1" or "0", not as a boolean.
        binding.rbRequestCutlery.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                saveCutleryState("1")
            } else {
                saveCutleryState("0")
            }
        }
    }

    private fun setOnClickListeners() {
        toolbarBinding.toolbarAction.setOnClickListener { _ ->
            requireActivity().finish()
        }

        binding.goBackButton.setOnClickListener {
            val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
            // These extras tell the dashboard to open the menu fragment and record that the
            // request came from this screen.
            intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
            intent.putExtra("KEY_REDIRECT", "KEY_MENU_FRAGMENT")
            intent.putExtra("KEY_FROM", "KEY_CHECKOUT_MY_BAG_FRAGMENT")
            startActivity(intent)
            // Animate the transition
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        binding.changeOrderTypeText.setOnClickListener {
            MyBagFulfillmentTypeBottomSheet(
                this,
                requireContext(),
                daySet,
                daySetValues,
                timeSet,
                timeSetForToday,
                fulfillmentType
            )
                .show(requireActivity().supportFragmentManager, "TAG1")
        }

        binding.reviewButton.setOnClickListener {
            // Hide the snack bar before proceeding
            hideSnackBar()
            // isLoaded is reset so the reload below runs as a fresh load.
            isLoaded = false

            if (!isGuestUser) {
                isReviewButtonClicked = true
                // The store name falls back to an empty string when no store is bound. The user id
                // is sent as text.
                firebaseEventManager?.loggerBeginCheckoutLoggedUser(
                    userStoreBind?.data?.storeBranch?.storeName ?: "",
                    currentSubtotal,
                    cartListItems,
                    customerUserId.toString()
                )
                reloadApiCalls(false)
            }else {
                isReviewButtonClicked = true
                loadGuestData()
            }

        }
    }

    private fun setUpItemTouchHelper() {
        // Only left swipes are enabled; drag flags are 0, so rows cannot be reordered.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            var xMark: Drawable? = null
            var xMarkMargin = 0
            private val textPaint = TextPaint()
            val font: Typeface =
                Typeface.createFromAsset(resources.assets, "font/speedee_regular.ttf")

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

                // Set up the delete icon
                xMark = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_delete
                )

                // Get delete icon margin from resources
                xMarkMargin = requireActivity().resources.getDimension(R.dimen.dimen_12dp).toInt()

                // Set up text paint for the "DELETE" text
                textPaint.typeface = font
                textPaint.isAntiAlias = true
                textPaint.color = Color.WHITE
                // This size is in raw pixels, so it is not scaled for screen density.
                textPaint.textSize = 38f

                // Any exception while drawing, such as a null delete drawable hitting the !!
                // calls, is caught and printed. A failed frame then skips the swipe decoration
                // instead of crashing the list.
                try {
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        val itemView = viewHolder.itemView
                        val itemHeight = itemView.bottom - itemView.top

                        // Move the item itself
                        val itemView2 = viewHolder.itemView
                        // The row slides only a fifth of the swipe distance. With dX = -500 it
                        // moves 100 px left, and the red strip below fills exactly the 100 px it
                        // uncovers.
                        itemView2.translationX = dX / 5

                        // Background color
                        paint.color = Color.parseColor("#DA222B")
                        // dX is negative for a left swipe, so the left edge is right + dX / 5.
                        // This matches the row's translationX, which keeps the fill flush with the
                        // moved row.
                        val background = RectF(
                            itemView.right + dX / 5,
                            itemView.top.toFloat(),
                            itemView.right.toFloat(),
                            (itemView.bottom).toFloat()
                        )
                        c.drawRect(background, paint)

                        val intrinsicWidth = xMark!!.intrinsicWidth
                        val intrinsicHeight = xMark!!.intrinsicHeight

                        // Delete icon position (shifted left)
                        val shiftHorizontal = -10  // Move the icon horizontally
                        val shiftVertical = -105     // Move the icon vertically

                        // The icon is centred vertically on the row, then raised 105 px and moved
                        // 10 px left. The bounds below widen it by 25 px on each side and add 45
                        // px to its height, so it is drawn larger than its intrinsic size.
                        val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2 + shiftVertical
                        val deleteIconLeft = itemView.right - intrinsicWidth - xMarkMargin + shiftHorizontal
                        val deleteIconRight = itemView.right + shiftHorizontal - xMarkMargin
                        val deleteIconBottom = deleteIconTop + 20 + intrinsicHeight

                        // Draw the delete icon
                        xMark?.let {
                            it.setBounds(deleteIconLeft - 25, deleteIconTop, deleteIconRight + 25, deleteIconBottom + 25)
                            it.draw(c)
                        }

                        // Draw the "DELETE" text
                        val deleteText = "DELETE"
                        val textWidth = textPaint.measureText(deleteText)
                        val textX = itemView.right - itemView.paddingRight - textWidth
                        // The text baseline sits at the same (itemHeight - intrinsicHeight) / 2
                        // offset as the icon, 70 px below the row top. The text is right-aligned
                        // inside the row's right padding.
                        val textY = (itemHeight - intrinsicHeight) / 2f + (itemView.top + 70)
                        c.drawText(deleteText, textX, textY, textPaint)

                    } else {
                        // Default behavior if not swiping
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Swipes are ignored while products are loading, so a delete is not started
                // against a list that is being refreshed.
                if (productsVM.isLoading.value == true) {
                    return // If loading, do nothing
                }
                try {
                    // The signed-in list is checked for emptiness before indexing; the guest list
                    // is indexed directly.
                    val position = viewHolder.absoluteAdapterPosition
                    if (isGuestUser) {
                        onGuestDeleteProductItemClicked(guestCartData[position])
                    } else {
                        if (cartListItems.isNotEmpty()) {
                            onDeleteProductItemClicked(cartListItems[position])
                        }
                    }
                } catch (exception: ArrayIndexOutOfBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.orderSummaryRV)
    }

    private fun showAppAlerts() {
        appAlertVM.getAppAlerts()
    }

    private fun saveCutleryState(state: String?) {
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = requireActivity().getSharedPreferences("cutlery_request", 0)
        var editor: SharedPreferences.Editor? = null
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        if (editor != null) {
            editor.putString("cutlery", state)
        }
        if (editor != null) {
            editor.apply()
        }
    }
}
