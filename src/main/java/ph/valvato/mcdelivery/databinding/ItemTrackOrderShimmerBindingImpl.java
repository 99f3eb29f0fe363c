/*
 * Connects the item_track_order_shimmer view tree to the abstract binding. A static table lists
 * two included layouts and the ids of 66 further views. mapBindings walks the root into a 71-slot
 * array, and the private constructor casts each slot into the matching base-class field. After
 * construction, the class forwards lifecycle owner, invalidation, pending-binding checks and
 * execution to the nested toolbar and order summary bindings. It clears its own dirty flags on
 * each pass but sets no view values itself, and the handler is only stored.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemTrackOrderShimmerBindingImpl extends ItemTrackOrderShimmerBinding {

    /**
     * Describes include tags: the view in slot 1 includes the toolbar layout and the view in slot
     * 2 includes the order summary shimmer layout. Their nested bindings land in slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views located by id rather than by a binding tag. These slots
     * start at 5 because slots 0 to 4 are taken by the root, the two include hosts and the two
     * nested bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 71 is the total number of binding slots, indices 0 through 70, and must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // The string names the include's layout tag, and the first int array gives the slot for
        // its binding; that is how bindings[3] becomes toolbarView below.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Slot 2 is the include host exposed as shimmerOrderSummary, while slot 4 holds the nested
        // binding kept in mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"item_track_order_summary_shimmer"},
            new int[] {4},
            new int[] {R.layout.item_track_order_summary_shimmer});
        // For example, R.id.progressIndicator maps to slot 5, and the constructor casts
        // bindings[5] to ProgressBar for progressIndicator. If an index here disagrees with a cast
        // below, construction fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 7);
        sViewsWithIds.put(R.id.marginLeft, 8);
        sViewsWithIds.put(R.id.marginRight, 9);
        sViewsWithIds.put(R.id.orderTrackerLayout, 10);
        sViewsWithIds.put(R.id.orderTrackGif, 11);
        sViewsWithIds.put(R.id.orderTrackerStepView, 12);
        sViewsWithIds.put(R.id.divTracker, 13);
        sViewsWithIds.put(R.id.orderSubmittedStepView, 14);
        sViewsWithIds.put(R.id.orderProcessedStepView, 15);
        sViewsWithIds.put(R.id.orderBeingPreparedStepView, 16);
        sViewsWithIds.put(R.id.orderDeliveryOnItsWayStepView, 17);
        sViewsWithIds.put(R.id.orderDeliveredStepView, 18);
        sViewsWithIds.put(R.id.orderCurrentStatus, 19);
        sViewsWithIds.put(R.id.orderProcessedStatus, 20);
        sViewsWithIds.put(R.id.orderBeingPreparedStatus, 21);
        sViewsWithIds.put(R.id.orderDeliveryOnItsWayStatus, 22);
        sViewsWithIds.put(R.id.orderDeliveredStatus, 23);
        sViewsWithIds.put(R.id.orderTrackGifComplete, 24);
        sViewsWithIds.put(R.id.orderStatusComplete, 25);
        sViewsWithIds.put(R.id.descriptionOrderStatusComplete, 26);
        sViewsWithIds.put(R.id.placeOrderLayout, 27);
        sViewsWithIds.put(R.id.orderDetailCardShimmer, 28);
        sViewsWithIds.put(R.id.orderDetailsLayout, 29);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginLeft, 30);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginRight, 31);
        sViewsWithIds.put(R.id.estimatedOATText, 32);
        sViewsWithIds.put(R.id.estimatedOATLabel, 33);
        sViewsWithIds.put(R.id.divDetails, 34);
        sViewsWithIds.put(R.id.orderDetailsLabel, 35);
        sViewsWithIds.put(R.id.copyOrderIdButton, 36);
        sViewsWithIds.put(R.id.orderNumberText, 37);
        sViewsWithIds.put(R.id.storeBranchText, 38);
        sViewsWithIds.put(R.id.orderNumber, 39);
        sViewsWithIds.put(R.id.storeBranch, 40);
        sViewsWithIds.put(R.id.deliveryAddressText, 41);
        sViewsWithIds.put(R.id.deliveryAddress, 42);
        sViewsWithIds.put(R.id.orderSummaryTrackCard, 43);
        sViewsWithIds.put(R.id.toPayLayout, 44);
        sViewsWithIds.put(R.id.toPayLayoutMarginLeft, 45);
        sViewsWithIds.put(R.id.toPayLayoutMarginRight, 46);
        sViewsWithIds.put(R.id.orderSummaryLabel, 47);
        sViewsWithIds.put(R.id.div, 48);
        sViewsWithIds.put(R.id.subtotalLabel, 49);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 50);
        sViewsWithIds.put(R.id.scPwdLabel, 51);
        sViewsWithIds.put(R.id.vatLabel, 52);
        sViewsWithIds.put(R.id.couponLabel, 53);
        sViewsWithIds.put(R.id.couponDiscountAmount, 54);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 55);
        sViewsWithIds.put(R.id.vatAmount, 56);
        sViewsWithIds.put(R.id.totalPriceLabel, 57);
        sViewsWithIds.put(R.id.subtotalPrice, 58);
        sViewsWithIds.put(R.id.deliveryPrice, 59);
        sViewsWithIds.put(R.id.couponPrice, 60);
        sViewsWithIds.put(R.id.totalPrice, 61);
        sViewsWithIds.put(R.id.paymentMethodTrackCard, 62);
        sViewsWithIds.put(R.id.paymentLayout, 63);
        sViewsWithIds.put(R.id.paymentLayoutMarginLeft, 64);
        sViewsWithIds.put(R.id.paymentLayoutMarginRight, 65);
        sViewsWithIds.put(R.id.paymentLabel, 66);
        sViewsWithIds.put(R.id.paymentImg, 67);
        sViewsWithIds.put(R.id.paymentMethodLabel, 68);
        sViewsWithIds.put(R.id.buttonLayout, 69);
        // 70 is the highest slot used, which is why the slot count is 71.
        sViewsWithIds.put(R.id.cancelOrderButton, 70);
    }
    /**
     * Root CoordinatorLayout from slot 0, held here but not exposed to callers.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Nested binding for the included summary layout, taken from slot 4. Unlike toolbarView it is
     * not observed as a local field, but it still receives every invalidate, execute and lifecycle
     * call.
     */
    @Nullable
    private final ItemTrackOrderSummaryShimmerBinding mboundView2;

    /**
     * Entry point when the layout is inflated or bound. mapBindings fills the 71-slot array using
     * sIncludes and sViewsWithIds, and the private constructor unpacks it.
     */
    public ItemTrackOrderShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ItemTrackOrderShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only toolbarView is observed, as local field 0.
        // Arguments follow the base constructor's alphabetical parameter order, so each slot index
        // must line up with its parameter. For example, bindings[69] goes to buttonLayout,
        // matching R.id.buttonLayout mapped to 69 above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (ToolbarBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            );
        // Set after super because Java allows no use of this before it; the base-class fields are
        // already assigned at this point.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ItemTrackOrderSummaryShimmerBinding) bindings[4];
        // Marks the summary binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView2);
        this.shimmerOrderSummary.setTag(null);
        // The toolbar binding gets the same containment registration.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that root
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flags to 0x4 and schedules the first pass, replacing the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both nested ones. 0x4 is the bit this method sets,
     * and 0x1 is the toolbar-change bit set in onChangeToolbarView.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and onChangeToolbarView also update
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        mboundView2.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so the pass happens
        // later unless executePendingBindings is called.
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each nested binding; any one of them pending
     * makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns true for BR.handler and false for any other
     * id, leaving state unchanged in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the "handler" variable
        if (BR.handler == variableId) {
            // A variable of any other type throws ClassCastException here; null is accepted and
            // clears the handler.
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the handler.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toolbarView, the only observed field given the count of 1 passed to
        // super; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty with 0x1. Any specific
        // property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared up front under the lock. A change arriving during the nested
            // passes therefore sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own, so the pass consists of running the
        // toolbar's pending bindings and then the summary binding's.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView2);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
