/*
 * Binds the guest checkout screen's views to typed fields. Static tables assign each view id and
 * each included layout a slot in a 111-entry array. The constructor fills that array through
 * mapBindings and hands the slots to the superclass fields. All mutable state is one long of dirty
 * bits, guarded by synchronizing on the binding: invalidateAll sets it, onFieldChange ORs in a bit
 * when the toolbar reports a change, and executeBindings clears it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the same seven
 * contained bindings (the toolbar and six shimmer placeholders), so the tree is refreshed as one
 * unit.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityCheckoutGuestBindingImpl extends ActivityCheckoutGuestBinding  {

    /**
     * Describes which layouts are included and which slot each included binding occupies;
     * mapBindings reads it once per construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 111 is the total slot count: slot 0 is the root layout, slots 1 and 2 the two
        // LinearLayouts that hold shimmer includes, slots 3 to 9 the seven included bindings, and
        // slots 10 to 110 the views listed in sViewsWithIds. It must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(111);
        // The view at slot 0 includes the toolbar layout under the tag name "toolbar". Its binding
        // lands in slot 3, which the constructor passes to the superclass as toolbarView.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // The LinearLayout at slot 1 includes the shimmer item layout three times. The three
        // bindings land in slots 4, 5 and 6 and are read back as mboundView11, mboundView12 and
        // mboundView13.
        sIncludes.setIncludes(1, 
            new String[] {"item_order_summary_shimmer", "item_order_summary_shimmer", "item_order_summary_shimmer"},
            new int[] {4, 5, 6},
            new int[] {ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer, ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer, ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer});
        // Same as above for the LinearLayout at slot 2: slots 7, 8 and 9 become mboundView21,
        // mboundView22 and mboundView23.
        sIncludes.setIncludes(2, 
            new String[] {"item_order_summary_shimmer", "item_order_summary_shimmer", "item_order_summary_shimmer"},
            new int[] {7, 8, 9},
            new int[] {ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer, ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer, ph.valvato.mcdelivery.R.layout.item_order_summary_shimmer});
        // Maps each view id to its slot so mapBindings can place views found by id. For example,
        // R.id.addChangeEditText goes to slot 58, which the constructor casts to TextInputEditText
        // as the first view argument of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 10);
        sViewsWithIds.put(R.id.checkoutMarginLeft, 11);
        sViewsWithIds.put(R.id.checkoutMarginRight, 12);
        sViewsWithIds.put(R.id.threshHoldBanner, 13);
        sViewsWithIds.put(R.id.contactDetailsCV, 14);
        sViewsWithIds.put(R.id.contactDetailsLayout, 15);
        sViewsWithIds.put(R.id.detailsMarginLeft, 16);
        sViewsWithIds.put(R.id.detailsMarginRight, 17);
        sViewsWithIds.put(R.id.personImg, 18);
        sViewsWithIds.put(R.id.contactDetailsLabel, 19);
        sViewsWithIds.put(R.id.fullNameText, 20);
        sViewsWithIds.put(R.id.mobileNumberText, 21);
        sViewsWithIds.put(R.id.tvAddRecipientDetail, 22);
        sViewsWithIds.put(R.id.chevronContactDetails, 23);
        sViewsWithIds.put(R.id.deliveryPickupCV, 24);
        sViewsWithIds.put(R.id.deliverCV, 25);
        sViewsWithIds.put(R.id.deliverLayout, 26);
        sViewsWithIds.put(R.id.deliveryMarginLeft, 27);
        sViewsWithIds.put(R.id.deliveryMarginRight, 28);
        sViewsWithIds.put(R.id.locationImg, 29);
        sViewsWithIds.put(R.id.deliverLabel, 30);
        sViewsWithIds.put(R.id.deliverAddressTextView, 31);
        sViewsWithIds.put(R.id.addressDetailTextView, 32);
        sViewsWithIds.put(R.id.notesToRiderTextView, 33);
        sViewsWithIds.put(R.id.detailsDeliverText, 34);
        sViewsWithIds.put(R.id.chevronDeliverTo, 35);
        sViewsWithIds.put(R.id.pickupCV, 36);
        sViewsWithIds.put(R.id.pickupLayout, 37);
        sViewsWithIds.put(R.id.pickupMarginLeft, 38);
        sViewsWithIds.put(R.id.pickupMarginRight, 39);
        sViewsWithIds.put(R.id.pickupLocationImg, 40);
        sViewsWithIds.put(R.id.pickupStoreLabel, 41);
        sViewsWithIds.put(R.id.pickupLabel, 42);
        sViewsWithIds.put(R.id.pickupAddressTextView, 43);
        sViewsWithIds.put(R.id.paymentMethodCV, 44);
        sViewsWithIds.put(R.id.paymentMethodLayout, 45);
        sViewsWithIds.put(R.id.paymentMarginLeft, 46);
        sViewsWithIds.put(R.id.paymentMarginRight, 47);
        sViewsWithIds.put(R.id.paymentImg, 48);
        sViewsWithIds.put(R.id.paymentLabel, 49);
        sViewsWithIds.put(R.id.shimmerPaymentLayout, 50);
        sViewsWithIds.put(R.id.radioGroup, 51);
        sViewsWithIds.put(R.id.radioDebitCredit, 52);
        sViewsWithIds.put(R.id.radioGcash, 53);
        sViewsWithIds.put(R.id.radioPaymaya, 54);
        sViewsWithIds.put(R.id.radioCashOnDelivery, 55);
        sViewsWithIds.put(R.id.amountLayout, 56);
        sViewsWithIds.put(R.id.changeAmountLayout, 57);
        sViewsWithIds.put(R.id.addChangeEditText, 58);
        sViewsWithIds.put(R.id.orderSummaryCV, 59);
        sViewsWithIds.put(R.id.orderSummaryLayout, 60);
        sViewsWithIds.put(R.id.orderSummaryMarginLeft, 61);
        sViewsWithIds.put(R.id.orderSummaryMarginRight, 62);
        sViewsWithIds.put(R.id.orderSummaryLabel, 63);
        sViewsWithIds.put(R.id.orderSummaryRV, 64);
        sViewsWithIds.put(R.id.shimmerLayout, 65);
        sViewsWithIds.put(R.id.orderSummaryDiv, 66);
        sViewsWithIds.put(R.id.toPayLayout, 67);
        sViewsWithIds.put(R.id.toPayMarginLeft, 68);
        sViewsWithIds.put(R.id.toPaySummaryMarginRight, 69);
        sViewsWithIds.put(R.id.subtotalLabel, 70);
        sViewsWithIds.put(R.id.subtotalPrice, 71);
        sViewsWithIds.put(R.id.vatLabel, 72);
        sViewsWithIds.put(R.id.vatAmount, 73);
        sViewsWithIds.put(R.id.scPwdLabel, 74);
        sViewsWithIds.put(R.id.scPwdRemoveLayout, 75);
        sViewsWithIds.put(R.id.scPwdRemoveLabel, 76);
        sViewsWithIds.put(R.id.scPwdToolTip, 77);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 78);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 79);
        sViewsWithIds.put(R.id.deliveryPrice, 80);
        sViewsWithIds.put(R.id.layoutCoupon, 81);
        sViewsWithIds.put(R.id.couponTextCode, 82);
        sViewsWithIds.put(R.id.couponRemoveLayout, 83);
        sViewsWithIds.put(R.id.couponRemoveLabel, 84);
        sViewsWithIds.put(R.id.couponDiscountAmount, 85);
        sViewsWithIds.put(R.id.couponDiscountFreeItem, 86);
        sViewsWithIds.put(R.id.applyCouponCV, 87);
        sViewsWithIds.put(R.id.applyCouponLayout, 88);
        sViewsWithIds.put(R.id.couponMarginLeft, 89);
        sViewsWithIds.put(R.id.couponMarginRight, 90);
        sViewsWithIds.put(R.id.applyCouponLabel, 91);
        sViewsWithIds.put(R.id.chevronApplyCoupon, 92);
        sViewsWithIds.put(R.id.scPwdCV, 93);
        sViewsWithIds.put(R.id.scPwdLayout, 94);
        sViewsWithIds.put(R.id.scPwdMarginLeft, 95);
        sViewsWithIds.put(R.id.scPwdMarginRight, 96);
        sViewsWithIds.put(R.id.seniorCitizenLabel, 97);
        sViewsWithIds.put(R.id.chevronSeniorCitizen, 98);
        sViewsWithIds.put(R.id.checkedApplyScPwd, 99);
        sViewsWithIds.put(R.id.reviewLayout, 100);
        sViewsWithIds.put(R.id.bagMarginLeft, 101);
        sViewsWithIds.put(R.id.bagMarginRight, 102);
        sViewsWithIds.put(R.id.totalPriceLayout, 103);
        sViewsWithIds.put(R.id.totalLabel, 104);
        sViewsWithIds.put(R.id.totalPrice, 105);
        sViewsWithIds.put(R.id.placeOrderButton, 106);
        sViewsWithIds.put(R.id.requiredFieldsMessageGuest, 107);
        sViewsWithIds.put(R.id.progressIndicator, 108);
        sViewsWithIds.put(R.id.burgerGifCard, 109);
        // Slot 110 is the highest index, one less than the size 111. Adding an id here needs the
        // next free slot number and a larger size both in the IncludedLayouts constructor and in
        // the mapBindings call.
        sViewsWithIds.put(R.id.burgerGif, 110);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 1 and 2 have no id in sViewsWithIds and are held privately here. The constructor
     * clears their tags after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The three shimmer bindings included inside the LinearLayout at slot 1. mboundView21 to
     * mboundView23 are the matching three inside slot 2.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView11;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView12;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView21;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView22;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView23;

    /**
     * mapBindings walks the inflated root once, using both static tables, and returns the
     * 111-element array that the private constructor unpacks.
     */
    public ActivityCheckoutGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange treats as
        // the toolbar binding. Each cast pairs a slot with the superclass constructor parameter in
        // the same position. Reordering either side stores the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[101]
            , (androidx.constraintlayout.widget.Guideline) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.cardview.widget.CardView) bindings[109]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[89]
            , (androidx.constraintlayout.widget.Guideline) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[80]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[59]
            , (android.view.View) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[106]
            , (android.widget.ProgressBar) bindings[108]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[55]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[52]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[53]
            , (android.widget.RadioGroup) bindings[51]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (com.google.android.material.card.MaterialCardView) bindings[93]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.Guideline) bindings[95]
            , (androidx.constraintlayout.widget.Guideline) bindings[96]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[97]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[65]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[104]
            , (com.google.android.material.textview.MaterialTextView) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; slots 1 and 2 get the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[4];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding. The same is done for every included binding, including the
        // toolbar.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        // toolbarView was assigned by the superclass from slot 3 and is registered here like the
        // shimmer bindings.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later bind or getBinding on that root returns
        // this instance instead of creating another.
        setRootTag(root);
        // Replaces the all-ones initial flags with a real dirty bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a different bit from the toolbar's 0x1. Any nonzero value is enough for
                // hasPendingBindings to report true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, so a full refresh of this screen also
        // rebinds the toolbar and the six shimmer placeholders.
        toolbarView.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 12: handler, 5: checkoutVm
        if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else if (BR.checkoutVm == variableId) {
            setCheckoutVm((ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mHandler = Handler;
    }
    @Override
    public void setCheckoutVm(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel CheckoutVm) {
        // Like setHandler, only stores the reference without marking anything dirty.
        this.mCheckoutVm = CheckoutVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to each included binding, so
        // LiveData observed by the included layouts follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single local field declared in the constructor. Returning true
        // tells the caller a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all fields at once marks bit 0x1. A change to any single named
     * field of the toolbar returns false and triggers nothing here.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // 0: any field changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any bit already set, such as 0x8 from invalidateAll, so no pending
                    // work is lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means that a change reported while they execute
            // sets a fresh bit, and hasPendingBindings will see it afterwards.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView13);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView21);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView22);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
