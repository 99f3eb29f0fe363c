/*
 * Binds the past-orders screen layout. The static tables tell the base class where each view and
 * included layout sits in an 83-slot array, and the private constructor hands those slots to the
 * abstract parent's fields. The setters record which inputs changed as bits in mDirtyFlags. When
 * the base class runs executeBindings, those bits decide which of the four rating-section adapter
 * calls run, and then the toolbar and four shimmer placeholder bindings are executed as well.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * same five included bindings, so adding an include means updating every one of those methods.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ActivityPastOrdersBindingImpl extends ActivityPastOrdersBinding  {

    /**
     * Maps a parent slot to the included layouts it holds. Each setIncludes call gives the include
     * tag, the slot its binding will occupy and its layout resource. The size 83 is one more than
     * the highest slot used below, which is 82.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(83);
        // Slot 0 is the root ConstraintLayout. Its toolbar include lands in slot 8, which the
        // constructor passes to the parent as toolbarView.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // Slots 1, 2, 3 and 7 are shimmer layouts, each wrapping one placeholder include whose
        // binding goes to slots 9, 10, 11 and 12 in that order. The fields mboundView1/2/3/7 are
        // named after the parent slot, not the binding slot.
        sIncludes.setIncludes(1, 
            new String[] {"item_track_order_summary_shimmer2"},
            new int[] {9},
            new int[] {ph.valvato.mcdelivery.R.layout.item_track_order_summary_shimmer2});
        sIncludes.setIncludes(2, 
            new String[] {"item_track_order_summary_shimmer3"},
            new int[] {10},
            new int[] {ph.valvato.mcdelivery.R.layout.item_track_order_summary_shimmer3});
        sIncludes.setIncludes(3, 
            new String[] {"item_track_order_summary_shimmer4"},
            new int[] {11},
            new int[] {ph.valvato.mcdelivery.R.layout.item_track_order_summary_shimmer4});
        sIncludes.setIncludes(7, 
            new String[] {"item_track_order_rating_summary_shimmer"},
            new int[] {12},
            new int[] {ph.valvato.mcdelivery.R.layout.item_track_order_rating_summary_shimmer});
        // Views found by resource id take slots 13 through 82. Each slot number must stay in step
        // with the index read in the private constructor, because a mismatch casts the wrong view
        // there and can throw ClassCastException when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 13);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 14);
        sViewsWithIds.put(R.id.pastOrderLayout, 15);
        sViewsWithIds.put(R.id.marginLeft, 16);
        sViewsWithIds.put(R.id.marginRight, 17);
        sViewsWithIds.put(R.id.cancelledOrderLayout, 18);
        sViewsWithIds.put(R.id.cancelledLayoutMarginLeft, 19);
        sViewsWithIds.put(R.id.cancelledLayoutMarginRight, 20);
        sViewsWithIds.put(R.id.orderCancelledDescription, 21);
        sViewsWithIds.put(R.id.paymentFailedText, 22);
        sViewsWithIds.put(R.id.paymentFailedDescription, 23);
        sViewsWithIds.put(R.id.trackOrderCV, 24);
        sViewsWithIds.put(R.id.trackOrderLayout, 25);
        sViewsWithIds.put(R.id.estimatedLayoutMarginLeft, 26);
        sViewsWithIds.put(R.id.estimatedLayoutMarginRight, 27);
        sViewsWithIds.put(R.id.orderId, 28);
        sViewsWithIds.put(R.id.copyOrderIdButton, 29);
        sViewsWithIds.put(R.id.orderDate, 30);
        sViewsWithIds.put(R.id.divOrderTracker, 31);
        sViewsWithIds.put(R.id.storeBranchText, 32);
        sViewsWithIds.put(R.id.storeBranch, 33);
        sViewsWithIds.put(R.id.deliveryAddressLayout, 34);
        sViewsWithIds.put(R.id.deliveryAddressText, 35);
        sViewsWithIds.put(R.id.deliveryAddress, 36);
        sViewsWithIds.put(R.id.fullfillmentTypeLayout, 37);
        sViewsWithIds.put(R.id.fulfillmentTypeText, 38);
        sViewsWithIds.put(R.id.fulfillmentDateText, 39);
        sViewsWithIds.put(R.id.platformVersionText, 40);
        sViewsWithIds.put(R.id.platformVersion, 41);
        sViewsWithIds.put(R.id.orderSummaryTrackCard, 42);
        sViewsWithIds.put(R.id.toPayLayout, 43);
        sViewsWithIds.put(R.id.toPayLayoutMarginLeft, 44);
        sViewsWithIds.put(R.id.toPayLayoutMarginRight, 45);
        sViewsWithIds.put(R.id.orderSummaryLabel, 46);
        sViewsWithIds.put(R.id.orderSummaryRV, 47);
        sViewsWithIds.put(R.id.div, 48);
        sViewsWithIds.put(R.id.subtotalLabel, 49);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 50);
        sViewsWithIds.put(R.id.scPwdLabel, 51);
        sViewsWithIds.put(R.id.vatLabel, 52);
        sViewsWithIds.put(R.id.couponLabel, 53);
        sViewsWithIds.put(R.id.couponDiscountAmountPercent, 54);
        sViewsWithIds.put(R.id.couponDiscountAmount, 55);
        sViewsWithIds.put(R.id.giftCertificateLabel, 56);
        sViewsWithIds.put(R.id.giftCertificateDiscountAmount, 57);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 58);
        sViewsWithIds.put(R.id.vatAmount, 59);
        sViewsWithIds.put(R.id.totalPriceLabel, 60);
        sViewsWithIds.put(R.id.subtotalPrice, 61);
        sViewsWithIds.put(R.id.deliveryPrice, 62);
        sViewsWithIds.put(R.id.couponPrice, 63);
        sViewsWithIds.put(R.id.totalPrice, 64);
        sViewsWithIds.put(R.id.paymentMethodTrackCard, 65);
        sViewsWithIds.put(R.id.paymentLayout, 66);
        sViewsWithIds.put(R.id.paymentLayoutMarginLeft, 67);
        sViewsWithIds.put(R.id.paymentLayoutMarginRight, 68);
        sViewsWithIds.put(R.id.paymentLabel, 69);
        sViewsWithIds.put(R.id.paymentImg, 70);
        sViewsWithIds.put(R.id.llPaymentMethodLabel, 71);
        sViewsWithIds.put(R.id.giftCertificatePaymentLabel, 72);
        sViewsWithIds.put(R.id.paymentMethodLabel, 73);
        sViewsWithIds.put(R.id.ratingLayout, 74);
        sViewsWithIds.put(R.id.ratingLayoutMarginLeft, 75);
        sViewsWithIds.put(R.id.ratingLayoutMarginRight, 76);
        sViewsWithIds.put(R.id.ratingSummaryLabel, 77);
        sViewsWithIds.put(R.id.ratingSummaryError, 78);
        sViewsWithIds.put(R.id.reOrderLayout, 79);
        sViewsWithIds.put(R.id.bagMarginLeft, 80);
        sViewsWithIds.put(R.id.bagMarginRight, 81);
        sViewsWithIds.put(R.id.reOrderButton, 82);
    }
    /**
     * Root ConstraintLayout from slot 0. Only its tag is touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included placeholder bindings held only by this class. Each one is registered as contained,
     * invalidated, given the lifecycle owner and executed alongside the toolbar.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding mboundView1;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding mboundView2;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding mboundView3;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemTrackOrderRatingSummaryShimmerBinding mboundView7;

    /**
     * mapBindings walks root once and fills an 83-element array from the two static tables. The
     * array has to exist before super() can run, which is why the call sits inside the this(...)
     * argument.
     */
    public ActivityPastOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private ActivityPastOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the toolbar binding, which
        // onFieldChange handles as id 0. The remaining arguments are positional and must match the
        // parent constructor's parameter order; for example, reOrderButton is slot 82 and the
        // toolbar binding is slot 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            );
        // Slots 0 to 7 hold views found through layout tags rather than ids. Each tag is cleared
        // after lookup, so later code sees a null tag on these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding ties each included binding to this one, so the base class treats it
        // as a child of this layout.
        this.mboundView1 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer2Binding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer3Binding) bindings[10];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderSummaryShimmer4Binding) bindings[11];
        setContainedBinding(this.mboundView3);
        this.mboundView7 = (ph.valvato.mcdelivery.databinding.ItemTrackOrderRatingSummaryShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView7);
        // Slots 4 to 7 are the rating views that executeBindings writes to; slots 1 to 3 are the
        // summary shimmers. All of their lookup tags are cleared the same way.
        this.orderRatingTrackCard.setTag(null);
        this.ratingSummaryLabelEdit.setTag(null);
        this.ratingSummaryRV.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout3.setTag(null);
        this.shimmerLayoutOrderRating.setTag(null);
        setContainedBinding(this.toolbarView);
        // Stores this binding on root so a later bind on the same view can find it. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x20 is the catch-all bit included in both masks in
        // executeBindings (0x34 and 0x36), so the next pass re-runs every adapter call, and the
        // all-ones starting value is replaced.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately
        // before the rebind is requested.
        toolbarView.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then each included
        // binding in turn. The first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. The cast throws ClassCastException if
     * the value has the wrong type, while a null value passes through as null. An unknown id
     * returns false, so the caller can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. The state bit is 0x2, which only the 0x36 mask
     * includes, so a state change on its own re-runs just the click-listener adapter.
     */
    @Override
    public void setState(@Nullable ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * The activity bit 0x4 is in both masks, so changing the activity re-runs all four adapter
     * calls.
     */
    @Override
    public void setActivity(@Nullable ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings does
     * not read mHandler.
     */
    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        this.mHandler = Handler;
    }
    /**
     * The view-model bit 0x10 is also in both masks.
     */
    @Override
    public void setViewModel(@Nullable ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the toolbar binding. Any other id is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar bit 0x1, and returning true tells
        // the base class the change counts. Bit 0x1 is in neither mask, so it triggers no adapter
        // call here; the toolbar rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every included binding, so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter running during this pass then sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so every adapter call in this pass sees the same
        // values.
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener state = mState;
        ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity activity = mActivity;
        ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel viewModel = mViewModel;

        // 0x34 is activity (0x4) | viewModel (0x10) | full invalidate (0x20). For example, after
        // setViewModel alone dirtyFlags is 0x10, and 0x10 & 0x34 = 0x10, so the card, list and
        // loading shimmer are all rebound. After setState alone it is 0x2, which gives 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x34L) != 0) {
                ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryListBindingsKt.setRatingLayout(this.orderRatingTrackCard, activity, viewModel);
                ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryListBindingsKt.setSurveyListSurveyOrder(this.ratingSummaryRV, activity, viewModel);
                ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryListBindingsKt.setLoadingSurveyOrder(this.shimmerLayoutOrderRating, activity, viewModel);
        }
        // 0x36 adds the state bit 0x2 to the same set, because the click-listener adapter is the
        // only call here that takes state.
        if ((dirtyFlags & 0x36L) != 0) {
                ph.valvato.mcdelivery.view.dashboard.survey.SurveyOrderHistoryListBindingsKt.setOnClickListener(this.ratingSummaryLabelEdit, state, viewModel, activity);
        }
        // Included bindings run after this layout's own adapter calls, each only if it has pending
        // work of its own.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): state
        flag 2 (0x4L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
