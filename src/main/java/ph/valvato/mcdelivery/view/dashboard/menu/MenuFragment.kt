/*
 * Shows the menu screen: a search entry, a grid of product categories and app alerts shown as
 * modal dialogs. onViewCreated wires the listeners, builds the category grid from category JSON
 * cached in userPreferences, and watches redirect links from the alert and carousel view models to
 * open other screens. App alerts flow from appAlertVM's response through AppAlertUtil filtering
 * into alertFiltered. showDialogOneAtATime and dismissAndShowNextAlert then step through that list
 * using alertIndex. The alert observer is registered before getAppAlerts is called, and the stored
 * id lists feed both the filter and the ids saved after an alert is shown.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentMenuBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.MelvalorUtil
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoriesCardAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealsActivity

/**
 * Implements the category adapter's Handler, so taps on a category card come back to
 * onMenuItemClicked.
 */
class MenuFragment : BaseFragment<FragmentMenuBinding>(),
    MenuCategoriesCardAdapter.Handler {
    /**
     * The first two view models are scoped to the activity and shared with other screens; the last
     * two below belong to this fragment only.
     */
    private val viewModel: DashboardSharedViewModel by activityViewModels()
    private val appAlertRedirectVm : AlertRedirectionViewModel by activityViewModels()
    private val appAlertVM: AppAlertViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()

    /**
     * Holds the dialog currently on screen so that showing the next alert can hide it first.
     */
    private var alertModalDialog: AlertDialog? = null
    /**
     * Alerts left after filtering for the "menu" page, shown in list order.
     */
    private var alertFiltered : List<AppAlert> = emptyList()
    private var alertFilteredSize = 0
    /**
     * Index of the next alert to show, not the one on screen, because showDialogOneAtATime
     * increments it before showing.
     */
    private var alertIndex : Int = 0
    /**
     * Comma-joined id lists loaded from userPreferences, used by the filter and extended when a
     * published-once alert is closed or followed.
     */
    private var alertIds : String = ""
    private var alertIdsPublishedOnce : String = ""

    companion object {
        const val KEY_MENU_FRAGMENT = "KEY_MENU_FRAGMENT"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_menu
    }

    override fun onViewCreated() {
        // The status bar color is set again each time the view is created.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.yellowFFC72C)

        //region listener

        /**
         * text view click name or search meal
         */
        binding.menuSearchEditText.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), SearchMealsActivity::class.java))
            // Slides the search screen in from the right.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        //endregion

        subscribeGetCategories()

        binding.swipeRefreshLayout.setOnRefreshListener {
            subscribeGetCategories()
            // The pull indicator is cleared at once; loading is shown by progressIndicator through
            // the isLoading observer.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        //region observer.
        appAlertRedirectVm.alertLinkPage.observe(viewLifecycleOwner){ pageRedirect->
            if(pageRedirect != null){
                // After a bag redirect the flag is reset once the activity starts, so the same
                // value delivered again does not reopen it.
                if (pageRedirect == AppAlertUtil.RedirectLink.MY_BAG.redirectPage ){
                    startActivity(Intent(requireActivity(), CheckOutMyBagActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    appAlertRedirectVm.resetRedirectViewModel()
                }else if(pageRedirect == AppAlertUtil.RedirectLink.MENU.redirectPage){
                    appAlertRedirectVm.resetRedirectViewModel()
                    // Category id 0 is passed when the menu is reached through a redirect rather
                    // than a card tap.
                    openCategoriesMealActivity(0)
                }
            }
        }

        viewModel.carouselLinkPage.observe(viewLifecycleOwner) { pageNumber ->
            if (pageNumber == AppAlertUtil.RedirectLink.MENU.redirectPage) {
                // Replaces the link with "-1" before opening, so a later delivery of the same
                // value does not match MENU again.
                viewModel.setCarouselRedirectLink("-1")
                openCategoriesMealActivity(0)
            }
        }

        // This is observed with the view lifecycle, so the latest id list is delivered again on view
        // recreation.
        userPreferences.alertIds.asLiveData().observe(viewLifecycleOwner) { alert_ids ->
            if(alert_ids != null) alertIds = alert_ids
        }

        // Keeps the latest published-once id list for filtering and for appending new ids.
        userPreferences.alertIdsPublishedOnce.asLiveData().observe(viewLifecycleOwner) { alert_ids ->
            if(alert_ids != null) alertIdsPublishedOnce = alert_ids
        }

        // The observer is registered before the request, so the response is delivered to it.
        observeAppAlerts()
        showAppAlerts()
    }

    private fun subscribeGetCategories() {
        // Drives the progress indicator and hides the swipe layout while products load.
        productsVM.isLoading.observe(viewLifecycleOwner) { showLoading ->
            updateLoadingState(showLoading)
        }

        // The login type is copied from the observer into this local variable, and the branch
        // below reads it.
        var loginTypeHold : String ? = null
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) { loginType ->
            loginTypeHold = loginType
        }

        //region is schedule later
        var isScheduleLater : Boolean ? = null
        var orderSchedule : String ? = null
        // Observed with the fragment itself as owner and removed after the first value.
        userPreferences.isScheduleLater.asLiveData().observeOnce(this) { scheduleLater ->
            isScheduleLater = scheduleLater
        }

        // Guests take the schedule from the stored order schedule, and only when schedule-later is
        // set; other users take it from the delivery address of the bound store.
        if (loginTypeHold == "Guest") {
            userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) { schedule ->
                if (schedule != null && isScheduleLater == true) {
                    // Define the input and output formats
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

                    // Parse the input date
                    val date: Date? = inputFormat.parse(schedule)


                    // Format the date to the desired hour format
                    if (date != null) {
                        // With "2024-05-01 14:30:00" as input, orderSchedule becomes "14:30".
                        orderSchedule = outputFormat.format(date)
                    }
                }
            }
        }else{
            userPreferences.userStoreBind.asLiveData()
                .observe(viewLifecycleOwner) { storeBindJson ->
                    userStoreBind = gson.fromJson(
                        storeBindJson,
                        typeStoreBind
                    )
                    val orderType =
                        userStoreBind?.data?.deliveryAddress?.orderType
                    val orderStartDatetime =
                        userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                    // Only "advance" orders with a start time set a schedule here.
                    if (orderType == "advance" && orderStartDatetime != null) {
                        // Define the input and output formats
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                        val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

                        // Parse the input date
                        val date: Date? = inputFormat.parse(orderStartDatetime)


                        // Format the date to the desired hour format
                        if (date != null) {
                            orderSchedule = outputFormat.format(date)
                        }
                    }
                }
        }

        // Falls back to the current hour and minute when no schedule has been set.
        if (orderSchedule == null) {
            val currentTimeMillis = System.currentTimeMillis()
            val currentDate = Date(currentTimeMillis)
            val formatHour: String =
                SimpleDateFormat("HH:mm", Locale.ENGLISH).format(currentDate)
            orderSchedule = formatHour
        }

        try {
            binding.progressIndicator.visible(false)
            // Rebuilds the grid each time the cached category JSON changes.
            userPreferences.productListCategoryDataResponse.asLiveData()
                .observe(viewLifecycleOwner) { productStoreCategories ->
                    renderCategories(productStoreCategories)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //endregion
    }

    private fun updateLoadingState(showLoading: Boolean?) {
        // The value must be non-null here.
        binding.progressIndicator.visible(showLoading!!)
        binding.swipeRefreshLayout.visibility = if (showLoading) View.GONE else View.VISIBLE
    }

    private fun renderCategories(productStoreCategories: String?) {
        var data : ProductCategoryResponse ? = null

        // A null or empty string leaves the current grid as it is.
        if (!productStoreCategories.isNullOrEmpty()) {
            data = gson.fromJson(
                productStoreCategories,
                typeProductCategoryResponse
            )

            // The category list lives on the hosting DashboardHomeActivity, so this fragment must
            // be hosted by that activity.
            val activity = activity as DashboardHomeActivity

            activity.let {
                // The shared list is cleared and refilled in place, and the new adapter receives
                // the same list instance.
                it.categoryData.clear()
                // Three categories are removed by exact name before display.
                val categories = data!!.data
                    .filter { category -> category.name != "McDelivery Exclusives" }
                    .filter { category -> category.name != "AFTER DINNER HOURS" }
                    .filter { category -> category.name != "MIDNIGHT HOURS" }
                it.categoryData.addAll(categories)

                binding.menusCardsRV.apply {
                    adapter = MenuCategoriesCardAdapter(requireContext(), this@MenuFragment, it.categoryData)
                    // Column count comes from the physical screen size in spanCount.
                    layoutManager = GridLayoutManager(requireContext(), spanCount,
                        LinearLayoutManager.VERTICAL, false)
                }
            }
        }
    }

    /**
     * Works out the screen diagonal in inches from pixels and dpi. At 1080x1920 pixels and 420
     * dpi, width 2.57 and height 4.57 give about 5.2 inches, so 2 columns. At 1600x2560 and 320
     * dpi, 5 and 8 give about 9.4 inches, so 3 columns.
     */
    private val spanCount: Int get(){
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val h = displayMetrics.heightPixels / displayMetrics.ydpi
        val w = displayMetrics.widthPixels / displayMetrics.xdpi
        val diagonalInches = Math.sqrt((h * h + w * w).toDouble())

        return if(diagonalInches >= 9){
            3
        }else {
            2
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the category screen, then records the tapped category in CategoriesData and logs the
     * category event.
     */
    override fun onMenuItemClicked(item: ProductCategoryData, idCategory: Int) {
        openCategoriesMealActivity(idCategory)
        CategoriesData.apply {
            itemListId = item.id.toString()
            itemListName = item.name
        }

        MelvalorUtil.logCategoryEvent(requireActivity(), item.name)
    }

    private fun openCategoriesMealActivity(idCategory: Int) {
        try {
            // Without a connection, the no-internet display is shown and no activity is started.
            if (hasConnection()) {
                val intentGetMenus =
                    Intent(requireActivity(), CategoriesMealActivity::class.java)
                // The receiving activity reads the selected category id under this key.
                intentGetMenus.putExtra("EXTRA_CATEGORY_ID_SELECTED", idCategory)
                startActivity(intentGetMenus)
            } else {
                displayNoInternetConnection()
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun observeAppAlerts(){
        appAlertVM.appAlertResponse.observe(viewLifecycleOwner){
            // A null response is ignored.
            if(it == null) return@observe
            appAlertVM.setAppAlerts()
            // The page number goes through a string and a double, so values like 1 or 1.0 both
            // become 1. Only pages above 0 are processed.
            if (it.data.currentPage != null && it.data.currentPage.toString().toDouble().toInt() > 0){
                val appAlerts = it.data.data
                alertFiltered = AppAlertUtil.getFilteredAppAlerts(appAlerts,"menu", alertIds, alertIdsPublishedOnce, 0.0)
                // Alerts are only shown while showAlertFromData is true. Each response restarts
                // the sequence at the first alert.
                if(appAlertRedirectVm.showAlertFromData.value == true && alertFiltered.isNotEmpty()){
                    alertFilteredSize = alertFiltered.size
                    alertIndex = 0
                    showDialogOneAtATime(alertFiltered[0])
                }
            }
        }
    }
    private fun showAppAlerts(){
        appAlertVM.getAppAlerts()
    }
    private fun showDialogOneAtATime(alert: AppAlert){
        // Increments first, so after showing alertFiltered[0] the index is 1 and points at the
        // next alert.
        alertIndex+=1
        alertModalDialog?.hide()
        // The returned triple gives the dialog, an image view, and a pair of close and background
        // views.
        MaterialModalUtil.appAlertDialogModal(
            alert.title,
            alert.description,
            requireActivity()
        ).apply {
            alertModalDialog = first
            third.let { (alert_close, alert_bgColor) ->
                if(alert.hasBackgroundColor == 1){
                    if(!alert.backGroundColor.isNullOrBlank()) alert_bgColor.setBackgroundColor(Color.parseColor(alert.backGroundColor))
                }else{
                    if(alert.appAlertImage != null && alert.appAlertImage!!.path != null){
                        GlideUtil.renderRoundedImageWithGlide(requireActivity(), alert.appAlertImage!!.path, second, R.drawable.alert_placeholder, 5)
                    }
                }

                // Tapping the alert body follows its link instead of moving on to the next alert.
                alert_bgColor.setOnClickListener {
                    onAlertRedirect(first, this@MenuFragment, alert, it)
                }

                val dialog = first
                // Closing steps to the next alert. With 3 alerts, the third close finds alertIndex
                // 3, not below 3, so no further dialog is shown.
                alert_close.setOnClickListener {
                    dismissAndShowNextAlert(dialog, this@MenuFragment, alert, it)
                }
            }

            alertModalDialog!!.show()
        }
    }

    private fun onAlertRedirect(
        dialog: AlertDialog,
        menuFragment: MenuFragment,
        alert: AppAlert,
        view: View
    ) {
        // Stops further alerts from data and records the target page with a redirect flag for the
        // shared redirect view model.
        menuFragment.appAlertRedirectVm.showAlertFromData(false)
        menuFragment.appAlertRedirectVm.setRedirectPageLink(alert.linkToPage)
        menuFragment.appAlertRedirectVm.setShouldRedirect(true)
        dialog.dismiss()
        // Published-once alerts get their id appended to both stored lists. For example, alertIds
        // "5" and id 7 are saved as "5,7".
        if(alert.isPublishedOnce == 1){
            appAlertVM.saveAlertIds("$alertIds,${alert.id}")
            appAlertVM.saveAlertIdsPublishedOnce("$alertIdsPublishedOnce,${alert.id}")
        }
    }

    private fun dismissAndShowNextAlert(
        dialog: AlertDialog,
        menuFragment: MenuFragment,
        alert: AppAlert,
        view: View
    ) {
        // The next alert is shown before the closed alert's id is saved.
        dialog.dismiss()
        if (alertIndex < alertFilteredSize){
            val newAlert = menuFragment.alertFiltered[alertIndex]
            showDialogOneAtATime(newAlert)
        }

        if( alert.isPublishedOnce == 1){
            appAlertVM.saveAlertIds("$alertIds,${alert.id}")
            appAlertVM.saveAlertIdsPublishedOnce("$alertIdsPublishedOnce,${alert.id}")
        }

    }


}
