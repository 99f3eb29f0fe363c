/*
 * Binds the track-order layout tree to typed view references and keeps five included bindings in
 * step with this one: the toolbar and the four item_track_order_*shimmer* layouts. The two static
 * tables tell mapBindings which of 89 slots each included layout and each id'd view fills. The
 * private constructor hands those slots to the parent's final fields, links the included bindings,
 * and calls invalidateAll. From then on, invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each forward to the five children, while mDirtyFlags records only whether this
 * binding itself needs a pass. It has no expressions of its own, so executeBindings just clears
 * the flags and runs the children.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityTrackOrderBindingImpl extends ActivityTrackOrderBinding  {

    /**
     * Records, for binding slots 1 to 5, the name of the layout each one includes, the slot where
     * that include's binding is stored, and its layout resource. For example, the container at
     * slot 1 includes "toolbar", and that binding lands at slot 6. The capacity of 89 matches the
     * slot range 0 to 88 used by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 11 to 88, so mapBindings can
     * place each one by id. For example, R.id.cancelOrderButton goes to slot 88, which the
     * constructor passes on as a MaterialButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_track_order_stepview_shimmer"},
            new int[] {7},
            new int[] {R.layout.item_track_order_stepview_shimmer});
        sIncludes.setIncludes(3, 
            new String[] {"item_track_order_summary_shimmer2"},
            new int[] {8},
            new int[] {R.layout.item_track_order_summary_shimmer2});
        sIncludes.setIncludes(4, 
            new String[] {"item_track_order_summary_shimmer3"},
            new int[] {9},
            new int[] {R.layout.item_track_order_summary_shimmer3});
        sIncludes.setIncludes(5, 
            new String[] {"item_track_order_summary_shimmer4"},
            new int[] {10},
            new int[] {R.layout.item_track_order_summary_shimmer4});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 13);
        sViewsWithIds.put(R.id.marginLeft, 14);
        sViewsWithIds.put(R.id.marginRight, 15);
        sViewsWithIds.put(R.id.orderTrackerLayout, 16);
        sViewsWithIds.put(R.id.orderTrackGif, 17);
        sViewsWithIds.put(R.id.orderTrackerStepView, 18);
        sViewsWithIds.put(R.id.divTracker, 19);
        sViewsWithIds.put(R.id.orderSubmittedStepView, 20);
        sViewsWithIds.put(R.id.orderProcessedStepView, 21);
        sViewsWithIds.put(R.id.orderBeingPreparedStepView, 22);
        sViewsWithIds.put(R.id.orderDeliveryOnItsWayStepView, 23);
        sViewsWithIds.put(R.id.orderDeliveredStepView, 24);
        sViewsWithIds.put(R.id.orderCurrentStatus, 25);
        sViewsWithIds.put(R.id.orderProcessedStatus, 26);
        sViewsWithIds.put(R.id.orderBeingPreparedStatus, 27);
        sViewsWithIds.put(R.id.orderDeliveryOnItsWayStatus, 28);
        sViewsWithIds.put(R.id.orderDeliveredStatus, 29);
        sViewsWithIds.put(R.id.paymentProcessLayout, 30);
        sViewsWithIds.put(R.id.stmHeaderOrderStatus, 31);
        sViewsWithIds.put(R.id.stmDescriptionOrderStatus, 32);
        sViewsWithIds.put(R.id.orderTrackGifComplete, 33);
        sViewsWithIds.put(R.id.orderStatusComplete, 34);
        sViewsWithIds.put(R.id.descriptionOrderStatusComplete, 35);
        sViewsWithIds.put(R.id.placeOrderLayout, 36);
        sViewsWithIds.put(R.id.orderDetailCard, 37);
        sViewsWithIds.put(R.id.orderDetailsLayout, 38);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginLeft, 39);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginRight, 40);
        sViewsWithIds.put(R.id.estimatedOATText, 41);
        sViewsWithIds.put(R.id.estimatedOATLabel, 42);
        sViewsWithIds.put(R.id.divDetails, 43);
        sViewsWithIds.put(R.id.orderDetailsLabel, 44);
        sViewsWithIds.put(R.id.copyOrderIdButton, 45);
        sViewsWithIds.put(R.id.orderNumberText, 46);
        sViewsWithIds.put(R.id.storeBranchText, 47);
        sViewsWithIds.put(R.id.orderNumber, 48);
        sViewsWithIds.put(R.id.storeBranch, 49);
        sViewsWithIds.put(R.id.addressLayout, 50);
        sViewsWithIds.put(R.id.deliveryAddressText, 51);
        sViewsWithIds.put(R.id.deliveryAddress, 52);
        sViewsWithIds.put(R.id.platformVersionText, 53);
        sViewsWithIds.put(R.id.platformVersion, 54);
        sViewsWithIds.put(R.id.orderSummaryTrackCard, 55);
        sViewsWithIds.put(R.id.toPayLayout, 56);
        sViewsWithIds.put(R.id.toPayLayoutMarginLeft, 57);
        sViewsWithIds.put(R.id.toPayLayoutMarginRight, 58);
        sViewsWithIds.put(R.id.orderSummaryLabel, 59);
        sViewsWithIds.put(R.id.orderSummaryRV, 60);
        sViewsWithIds.put(R.id.div, 61);
        sViewsWithIds.put(R.id.subtotalLabel, 62);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 63);
        sViewsWithIds.put(R.id.scPwdLabel, 64);
        sViewsWithIds.put(R.id.vatLabel, 65);
        sViewsWithIds.put(R.id.couponLabel, 66);
        sViewsWithIds.put(R.id.couponDiscountAmountPercent, 67);
        sViewsWithIds.put(R.id.couponDiscountAmount, 68);
        sViewsWithIds.put(R.id.giftCertificateLabel, 69);
        sViewsWithIds.put(R.id.giftCertificateDiscountAmount, 70);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 71);
        sViewsWithIds.put(R.id.vatAmount, 72);
        sViewsWithIds.put(R.id.totalPriceLabel, 73);
        sViewsWithIds.put(R.id.subtotalPrice, 74);
        sViewsWithIds.put(R.id.deliveryPrice, 75);
        sViewsWithIds.put(R.id.couponPrice, 76);
        sViewsWithIds.put(R.id.totalPrice, 77);
        sViewsWithIds.put(R.id.paymentMethodTrackCard, 78);
        sViewsWithIds.put(R.id.paymentLayout, 79);
        sViewsWithIds.put(R.id.paymentLayoutMarginLeft, 80);
        sViewsWithIds.put(R.id.paymentLayoutMarginRight, 81);
        sViewsWithIds.put(R.id.paymentLabel, 82);
        sViewsWithIds.put(R.id.paymentImg, 83);
        sViewsWithIds.put(R.id.llPaymentMethodLabel, 84);
        sViewsWithIds.put(R.id.giftCertificatePaymentLabel, 85);
        sViewsWithIds.put(R.id.paymentMethodLabel, 86);
        sViewsWithIds.put(R.id.buttonLayout, 87);
        sViewsWithIds.put(R.id.cancelOrderButton, 88);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 is the view that hosts the toolbar include, as set up in sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slots 7 to 10 hold the bindings of the shimmer includes nested in containers 2 to 5. They
     * are kept here so that invalidation, lifecycle and execution can be forwarded to them.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderStepviewShimmerBinding mboundView2;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding mboundView3;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding mboundView4;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding mboundView5;

    /**
     * mapBindings walks the root once and fills an 89-element array from layout tags, sIncludes
     * and sViewsWithIds. The array must exist before super runs, because the parent's fields are
     * final and are assigned there.
     */
    public ActivityTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    private ActivityTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the
        // toolbar binding. Each argument is cast in the order the parent constructor declares. A
        // slot whose view type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            );
        // Slots 0 and 1 come from tagged views; setTag(null) removes the binding tag that the
        // layout left on them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding makes this binding the container of each included binding, so a
        // child's rebind requests are routed through this binding.
        this.mboundView2 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderStepviewShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding) bindings[10];
        setContainedBinding(this.mboundView5);
        // The four shimmer containers at slots 2 to 5 also carried binding tags, which are cleared
        // the same way.
        this.shimmerLayout.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout3.setTag(null);
        this.stepViewShimmerLayout.setTag(null);
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so that a later lookup on the same root finds this
        // instance instead of creating a new one.
        setRootTag(root);
        // Called last, once every field and child link is set, because invalidateAll dereferences
        // all five child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with the single full-invalidation bit 0x4. Every
        // method that touches mDirtyFlags does so under this same instance lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        // The children are invalidated first, so the scheduled pass finds them dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work it finds. It checks its own flags, then
        // the toolbar, then shimmer bindings 2 to 5 in order, and returns false only when all six
        // are clean.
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the handler id is accepted. Its value is cast to CheckoutMyBagFragment, so a value
        // of another type throws ClassCastException, while null passes the cast. Any other id
        // returns false, so the caller sees that the variable was not handled here.
        boolean variableSet = true;
        // 12 is the id of the "handler" variable
        if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        // Only stores the reference; mDirtyFlags is left unchanged and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent call comes first, then the same owner is passed to all five included bindings
        // so they observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, because the count of 1 was passed to super,
        // and it holds the toolbar binding. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a change reported with the _all field id sets bit 0x1 and returns true, which lets
        // the caller schedule a rebind; a specific field id returns false. For example, if a full
        // invalidation is still pending, the flags become 0x4 | 0x1 = 0x5.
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
            // Flags are cleared first and under the lock, so a change that arrives while the
            // children run sets fresh bits and is not lost. The flag values are never inspected,
            // because this binding has no expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings first, then shimmer bindings 2 to 5, each through
        // executeBindingsOn.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
