/*
 * Routes a View click to one of thirty static handlers on adapters, an activity, a fragment and
 * utility classes, choosing by kind. Each handler gets the two stored objects, cast to the types
 * its case expects, followed by the clicked View, so one listener class serves many different
 * clicks. Kinds 0 to 28 have their own cases, and every other value goes to the default. The
 * object keeps no state beyond three final fields set in the constructor, so one instance always
 * routes to the same handler.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amplifyframework.devmenu.DevMenuFileIssueFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.timepicker.MaterialTimePicker;

import ph.valvato.mcdelivery.models.HolderBeverage;
import ph.valvato.mcdelivery.models.HolderBurger;
import ph.valvato.mcdelivery.models.HolderFries;
import ph.valvato.mcdelivery.models.HolderSides;
import ph.valvato.mcdelivery.models.Inbox;
import ph.valvato.mcdelivery.models.OrderAgain;
import ph.valvato.mcdelivery.models.ProductMeal;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder;
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData;
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem;
import ph.valvato.mcdelivery.models.response.Store;
import ph.valvato.mcdelivery.models.stm.GetProductListStmData;
import ph.valvato.mcdelivery.models.stm.StmProduct;
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail;
import ph.valvato.mcdelivery.models.stores.StoreBranchService;
import ph.valvato.mcdelivery.models.stores.StoreMasterService;
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber;
import ph.valvato.mcdelivery.utils.MaterialModalUtil;
import ph.valvato.mcdelivery.utils.MaterialTimePickerKt;
import ph.valvato.mcdelivery.utils.SnackBarUtil;
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity;
import ph.valvato.mcdelivery.view.dashboard.adapters.BundleBeverageHolderAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.BundleBurgerHolderAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.BundleFriesHolderAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.BundleSidesHolderAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.ContactNumberAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.EditSelectedBeverageAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.EditSelectedBeverageSizeAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.EditSelectedFriesAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.InboxAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoriesCardAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderAgainAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.ProductMealAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.SelectionBeverageAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.SelectionBeverageSizeAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.SelectionBundleBeverageAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.SelectionBundleBurgersAdapter;
import ph.valvato.mcdelivery.view.dashboard.adapters.SelectionBundleFreeToyAdapter;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchFilterAdapter;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchServicesAdapter;
import ph.valvato.mcdelivery.view.dashboard.order.adapters.OngoingOrdersAdapter;
import ph.valvato.mcdelivery.view.location.adapter.SelectStoreAdapter;
import ph.valvato.mcdelivery.view.stm.adapters.StmProductCategoryAdapter;
import ph.valvato.mcdelivery.view.stm.adapters.StmProductListAdapter;
import ph.valvato.mcdelivery.view.stm.adapters.StmRecipientDetailsAdapter;

// One shared click listener; kind selects the handler that receives target and payload.
public final class ClickRouter implements android.view.View.OnClickListener {
    /**
     * What target and payload hold depends on kind; typed as Object, they can carry any pair, and
     * the casts in onClick throw ClassCastException if a pair was built with the wrong kind.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Stores the three values as given; kind is not checked here, and an out-of-range value simply
     * selects the default case.
     */
    public ClickRouter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case passes view last; most pass the adapter as target and the clicked item as
        // payload, but cases 3 and 7 to 11 use other pairings, noted below.
        switch (kind) {
            case 0:
                // Cases 0 and 1 pass the store-branch adapters with their service models; nothing
                // here changes the pair, so each click forwards the same objects.
                StoreBranchFilterAdapter.handleItemClick((StoreBranchFilterAdapter) target, (StoreMasterService) payload, view);
                break;
            case 1:
                StoreBranchServicesAdapter.handleItemClick((StoreBranchServicesAdapter) target, (StoreBranchService) payload, view);
                break;
            case 2:
                OngoingOrdersAdapter.onOngoingOrderClick((OngoingOrdersAdapter) target, (OngoingOrder) payload, view);
                break;
            case 3:
                // Reversed pairing: target is the Store and payload is the SelectStoreAdapter,
                // matching the handler's parameter order.
                SelectStoreAdapter.onStoreRowClicked((Store) target, (SelectStoreAdapter) payload, view);
                break;
            case 4:
                StmProductCategoryAdapter.onCategoryRowClicked((StmProductCategoryAdapter) target, (GetProductListStmData) payload, view);
                break;
            case 5:
                StmProductListAdapter.onProductRowClicked((StmProductListAdapter) target, (StmProduct) payload, view);
                break;
            case 6:
                StmRecipientDetailsAdapter.bindItemClick((StmRecipientDetailsAdapter) target, (RecipientDetail) payload, view);
                break;
            case 7:
                // target is the fragment and payload a Context; both are forwarded unchanged to
                // the fragment's static d.
                DevMenuFileIssueFragment.d((DevMenuFileIssueFragment) target, (Context) payload, view);
                break;
            case 8:
                // target is a String and payload an Activity, forwarded with the view in that
                // order.
                MaterialModalUtil.openLinkInBrowser((String) target, (Activity) payload, view);
                break;
            case 9:
                // target is the MaterialTimePicker and payload the MaterialAutoCompleteTextView
                // handed to the handler.
                MaterialTimePickerKt.setSelectedTimeText((MaterialTimePicker) target, (MaterialAutoCompleteTextView) payload, view);
                break;
            case 10:
                // Built with the Snackbar as target and an Activity as payload.
                SnackBarUtil.handleGuestLoginClick((Snackbar) target, (Activity) payload, view);
                break;
            case 11:
                // Here the activity is target and the AlertDialog is payload, so construction must
                // put them in that order.
                DashboardHomeActivity.onAccountRequiredLoginClick((DashboardHomeActivity) target, (AlertDialog) payload, view);
                break;
            case 12:
                // Cases 12 to 15 share one shape: a bundle holder adapter as target and the
                // matching Holder model as payload.
                BundleBeverageHolderAdapter.handleBeverageHolderClick((BundleBeverageHolderAdapter) target, (HolderBeverage) payload, view);
                break;
            case 13:
                BundleBurgerHolderAdapter.handleBurgerHolderClick((BundleBurgerHolderAdapter) target, (HolderBurger) payload, view);
                break;
            case 14:
                BundleFriesHolderAdapter.handleFriesHolderClick((BundleFriesHolderAdapter) target, (HolderFries) payload, view);
                break;
            case 15:
                BundleSidesHolderAdapter.handleSidesHolderClick((BundleSidesHolderAdapter) target, (HolderSides) payload, view);
                break;
            case 16:
                ContactNumberAdapter.handleContactNumberClick((ContactNumberAdapter) target, (UserContactNumber) payload, view);
                break;
            case 17:
                // Cases 17 to 19, 25 to 28 and the default all take a WithItem payload, so among
                // them only the target cast catches a wrong kind.
                EditSelectedBeverageAdapter.handleBeverageClick((EditSelectedBeverageAdapter) target, (WithItem) payload, view);
                break;
            case 18:
                EditSelectedBeverageSizeAdapter.handleBeverageSizeClick((EditSelectedBeverageSizeAdapter) target, (WithItem) payload, view);
                break;
            case 19:
                EditSelectedFriesAdapter.handleFriesClick((EditSelectedFriesAdapter) target, (WithItem) payload, view);
                break;
            case 20:
                // Cases 20 and 22 both take ProductCategoryData but use different adapters and
                // handlers, so kind alone decides which one runs.
                HomeMenusAdapter.clickMenu((HomeMenusAdapter) target, (ProductCategoryData) payload, view);
                break;
            case 21:
                InboxAdapter.onInboxClicked((InboxAdapter) target, (Inbox) payload, view);
                break;
            case 22:
                MenuCategoriesCardAdapter.onMenuCardClicked((MenuCategoriesCardAdapter) target, (ProductCategoryData) payload, view);
                break;
            case 23:
                OrderAgainAdapter.handleItemClick((OrderAgainAdapter) target, (OrderAgain) payload, view);
                break;
            case 24:
                ProductMealAdapter.onProductMealClicked((ProductMealAdapter) target, (ProductMeal) payload, view);
                break;
            case 25:
                // Cases 25 to 28 and the default each call a method named dispatchItemClick, each
                // on its own adapter class.
                SelectionBeverageAdapter.dispatchItemClick((SelectionBeverageAdapter) target, (WithItem) payload, view);
                break;
            case 26:
                SelectionBeverageSizeAdapter.dispatchItemClick((SelectionBeverageSizeAdapter) target, (WithItem) payload, view);
                break;
            case 27:
                SelectionBundleBeverageAdapter.dispatchItemClick((SelectionBundleBeverageAdapter) target, (WithItem) payload, view);
                break;
            case 28:
                SelectionBundleBurgersAdapter.dispatchItemClick((SelectionBundleBurgersAdapter) target, (WithItem) payload, view);
                break;
            // Catches every kind outside 0 to 28, including negatives and not only 29, so an
            // out-of-range kind still reaches this handler and fails only if the casts do.
            default:
                SelectionBundleFreeToyAdapter.dispatchItemClick((SelectionBundleFreeToyAdapter) target, (WithItem) payload, view);
                break;
        }
    }
}
