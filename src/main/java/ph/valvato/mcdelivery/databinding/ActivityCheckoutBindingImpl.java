/*
 * Binds the checkout screen layout: at construction it walks the view tree once, collecting 127
 * views into an array indexed by the slot numbers set up in the static block, and hands them as
 * typed fields to the base binding. It also owns one toolbar include and six
 * item_order_summary_shimmer includes, three under each of two LinearLayouts, and forwards
 * invalidation, pending-binding checks, the lifecycle owner and execution to each of them. Its own
 * dirty flags drive no view expressions: the two variable setters only store references, and
 * executeBindings clears the flags and then runs the child bindings. The toolbar is the single
 * observed local field, so a change it reports marks this binding dirty.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

/**
 * Every view reference lives in the base class; this class only fills those fields and manages the
 * eight nested bindings plus the two untagged-by-id LinearLayouts it keeps for itself.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Describes which views host include tags and which array slots the included bindings land in;
     * mapBindings reads it to build each child binding while it walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings knows where to
     * store each id'd view it finds. For example, R.id.placeOrderButton maps to 122, and the
     * private constructor casts bindings[122] to a MaterialButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 127 is the total slot count: slot 0 is the root, 1 and 2 are the two
        // LinearLayouts, 3 is the toolbar, 4 to 9 are the shimmer rows, and 10 to 126 are the 117
        // views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(127);
        // The view in slot 0 holds exactly one include, named toolbar, whose binding is stored at
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The view in slot 1 holds three includes of the same shimmer layout; they go to slots 4,
        // 5 and 6, in the order they appear in the layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_order_summary_shimmer", "item_order_summary_shimmer", "item_order_summary_shimmer"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_order_summary_shimmer, R.layout.item_order_summary_shimmer, R.layout.item_order_summary_shimmer});
        // Same shape as slot 1, but for the LinearLayout in slot 2, with its three shimmer
        // bindings placed at slots 7, 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"item_order_summary_shimmer", "item_order_summary_shimmer", "item_order_summary_shimmer"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_order_summary_shimmer, R.layout.item_order_summary_shimmer, R.layout.item_order_summary_shimmer});
        // Slots here must not overlap 0 to 9, which the tagged views and includes already use;
        // that is why the numbering starts at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 11);
        sViewsWithIds.put(R.id.checkoutMarginLeft, 12);
        sViewsWithIds.put(R.id.checkoutMarginRight, 13);
        sViewsWithIds.put(R.id.threshHoldBanner, 14);
        sViewsWithIds.put(R.id.contactDetailsCV, 15);
        sViewsWithIds.put(R.id.contactDetailsLayout, 16);
        sViewsWithIds.put(R.id.detailsMarginLeft, 17);
        sViewsWithIds.put(R.id.detailsMarginRight, 18);
        sViewsWithIds.put(R.id.personImg, 19);
        sViewsWithIds.put(R.id.contactDetailsLabel, 20);
        sViewsWithIds.put(R.id.llcontactDetailsL, 21);
        sViewsWithIds.put(R.id.fullNameText, 22);
        sViewsWithIds.put(R.id.mobileNumberText, 23);
        sViewsWithIds.put(R.id.tvAddRecipientDetail, 24);
        sViewsWithIds.put(R.id.chevronContactDetails, 25);
        sViewsWithIds.put(R.id.deliveryPickupCV, 26);
        sViewsWithIds.put(R.id.deliverCV, 27);
        sViewsWithIds.put(R.id.deliverLayout, 28);
        sViewsWithIds.put(R.id.deliveryMarginLeft, 29);
        sViewsWithIds.put(R.id.deliveryMarginRight, 30);
        sViewsWithIds.put(R.id.locationImg, 31);
        sViewsWithIds.put(R.id.deliverLabel, 32);
        sViewsWithIds.put(R.id.deliverAddressTextView, 33);
        sViewsWithIds.put(R.id.addressDetailTextView, 34);
        sViewsWithIds.put(R.id.notesToRiderTextView, 35);
        sViewsWithIds.put(R.id.detailsDeliverText, 36);
        sViewsWithIds.put(R.id.chevronDeliverTo, 37);
        sViewsWithIds.put(R.id.pickupCV, 38);
        sViewsWithIds.put(R.id.pickupLayout, 39);
        sViewsWithIds.put(R.id.pickupMarginLeft, 40);
        sViewsWithIds.put(R.id.pickupMarginRight, 41);
        sViewsWithIds.put(R.id.pickupLocationImg, 42);
        sViewsWithIds.put(R.id.pickupStoreLabel, 43);
        sViewsWithIds.put(R.id.pickupLabel, 44);
        sViewsWithIds.put(R.id.pickupAddressTextView, 45);
        sViewsWithIds.put(R.id.pickupDetailTextView, 46);
        sViewsWithIds.put(R.id.paymentMethodCV, 47);
        sViewsWithIds.put(R.id.paymentMethodLayout, 48);
        sViewsWithIds.put(R.id.paymentMarginLeft, 49);
        sViewsWithIds.put(R.id.paymentMarginRight, 50);
        sViewsWithIds.put(R.id.paymentImg, 51);
        sViewsWithIds.put(R.id.paymentLabel, 52);
        sViewsWithIds.put(R.id.shimmerPaymentLayout, 53);
        sViewsWithIds.put(R.id.radioGroup, 54);
        sViewsWithIds.put(R.id.radioDebitCredit, 55);
        sViewsWithIds.put(R.id.radioGcash, 56);
        sViewsWithIds.put(R.id.radioPaymaya, 57);
        sViewsWithIds.put(R.id.radioCashOnDelivery, 58);
        sViewsWithIds.put(R.id.amountLayout, 59);
        sViewsWithIds.put(R.id.changeAmountLayout, 60);
        sViewsWithIds.put(R.id.addChangeEditText, 61);
        sViewsWithIds.put(R.id.orderSummaryCV, 62);
        sViewsWithIds.put(R.id.orderSummaryLayout, 63);
        sViewsWithIds.put(R.id.orderSummaryLabel, 64);
        sViewsWithIds.put(R.id.orderSummaryRV, 65);
        sViewsWithIds.put(R.id.shimmerLayout, 66);
        sViewsWithIds.put(R.id.orderSummaryDiv, 67);
        sViewsWithIds.put(R.id.toPayLayout, 68);
        sViewsWithIds.put(R.id.subtotalLabel, 69);
        sViewsWithIds.put(R.id.subtotalPrice, 70);
        sViewsWithIds.put(R.id.vatLabel, 71);
        sViewsWithIds.put(R.id.vatAmount, 72);
        sViewsWithIds.put(R.id.scPwdLabel, 73);
        sViewsWithIds.put(R.id.scPwdImgCard, 74);
        sViewsWithIds.put(R.id.scPwdQty, 75);
        sViewsWithIds.put(R.id.scPwdRemoveLayout, 76);
        sViewsWithIds.put(R.id.scPwdRemoveLabel, 77);
        sViewsWithIds.put(R.id.scPwdToolTip, 78);
        sViewsWithIds.put(R.id.scPwdDiscounAmount, 79);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 80);
        sViewsWithIds.put(R.id.deliveryPrice, 81);
        sViewsWithIds.put(R.id.guidelineCouponMarginBeforeAmount, 82);
        sViewsWithIds.put(R.id.llCouponDiscountAmount, 83);
        sViewsWithIds.put(R.id.couponDiscountAmountPercent, 84);
        sViewsWithIds.put(R.id.couponDiscountAmount, 85);
        sViewsWithIds.put(R.id.layoutCouponDiscountTextAndRemove, 86);
        sViewsWithIds.put(R.id.couponTextCode, 87);
        sViewsWithIds.put(R.id.couponRemoveLayout, 88);
        sViewsWithIds.put(R.id.guidelineGiftCertMarginBeforeAmount, 89);
        sViewsWithIds.put(R.id.giftCertDiscountAmount, 90);
        sViewsWithIds.put(R.id.layoutGiftCertDiscountTextAndRemove, 91);
        sViewsWithIds.put(R.id.giftCertTextCode, 92);
        sViewsWithIds.put(R.id.giftCertRemoveLayout, 93);
        sViewsWithIds.put(R.id.giftCertToolTip, 94);
        sViewsWithIds.put(R.id.applyCouponCV, 95);
        sViewsWithIds.put(R.id.applyCouponLayout, 96);
        sViewsWithIds.put(R.id.couponMarginLeft, 97);
        sViewsWithIds.put(R.id.couponMarginRight, 98);
        sViewsWithIds.put(R.id.applyCouponLabel, 99);
        sViewsWithIds.put(R.id.chevronApplyCoupon, 100);
        sViewsWithIds.put(R.id.checkedApplyCoupon, 101);
        sViewsWithIds.put(R.id.mcvApplyGiftCertificate, 102);
        sViewsWithIds.put(R.id.layoutApplyGiftCertificate, 103);
        sViewsWithIds.put(R.id.guidelineGiftCertificateMarginLeft, 104);
        sViewsWithIds.put(R.id.guidelineGiftCertificateMarginRight, 105);
        sViewsWithIds.put(R.id.tvApplyGiftCertificate, 106);
        sViewsWithIds.put(R.id.ivChevronApplyGiftCertificate, 107);
        sViewsWithIds.put(R.id.ivCheckedApplyGiftCertificate, 108);
        sViewsWithIds.put(R.id.scPwdCV, 109);
        sViewsWithIds.put(R.id.scPwdLayout, 110);
        sViewsWithIds.put(R.id.scPwdMarginLeft, 111);
        sViewsWithIds.put(R.id.scPwdMarginRight, 112);
        sViewsWithIds.put(R.id.seniorCitizenLabel, 113);
        sViewsWithIds.put(R.id.chevronSeniorCitizen, 114);
        sViewsWithIds.put(R.id.checkedApplyScPwd, 115);
        sViewsWithIds.put(R.id.reviewLayout, 116);
        sViewsWithIds.put(R.id.bagMarginLeft, 117);
        sViewsWithIds.put(R.id.bagMarginRight, 118);
        sViewsWithIds.put(R.id.totalPriceLayout, 119);
        sViewsWithIds.put(R.id.totalLabel, 120);
        sViewsWithIds.put(R.id.totalPrice, 121);
        sViewsWithIds.put(R.id.placeOrderButton, 122);
        sViewsWithIds.put(R.id.requiredFieldsMessage, 123);
        sViewsWithIds.put(R.id.progressIndicator, 124);
        sViewsWithIds.put(R.id.burgerGifCard, 125);
        sViewsWithIds.put(R.id.burgerGif, 126);
    }
    /**
     * The LinearLayout from slot 1 that contains the first three shimmer rows; it has no id, so
     * the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shimmer binding from slot 4; the trailing digits of the name read as container then
     * position, so mboundView11 is the first row inside mboundView1.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView11;
    /**
     * Shimmer binding from slot 5, the second row inside mboundView1.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView12;
    /**
     * Shimmer binding from slot 6, the third row inside mboundView1.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView13;
    /**
     * The LinearLayout from slot 2 that contains the other three shimmer rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shimmer binding from slot 7, the first row inside mboundView2; mboundView22 and mboundView23
     * follow at slots 8 and 9.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView21;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView22;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding mboundView23;

    /**
     * Entry point: mapBindings walks root using the two static tables and returns the 127-slot
     * array, which the private constructor then unpacks.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of local fields this binding observes, the toolbar,
     * known as local field id 0 in onFieldChange. Each cast below takes one array slot into the
     * matching base-class field, so each index must agree with sViewsWithIds or the include table,
     * or the cast fails with a ClassCastException or binds the wrong view.
     */
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (com.google.android.material.textview.MaterialTextView) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.Guideline) bindings[117]
            , (androidx.constraintlayout.widget.Guideline) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.cardview.widget.CardView) bindings[125]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[97]
            , (androidx.constraintlayout.widget.Guideline) bindings[98]
            , (com.google.android.material.textview.MaterialTextView) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[81]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (com.google.android.material.textview.MaterialTextView) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[89]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[102]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (android.view.View) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[122]
            , (android.widget.ProgressBar) bindings[124]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[58]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[55]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[56]
            , (android.widget.RadioGroup) bindings[54]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (com.google.android.material.card.MaterialCardView) bindings[109]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.Guideline) bindings[111]
            , (androidx.constraintlayout.widget.Guideline) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[113]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[66]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[120]
            , (com.google.android.material.textview.MaterialTextView) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[106]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[71]
            );
        // Slots 1 and 2 have no id entry, so they are kept here rather than in the base class;
        // clearing the tag removes the marker the layout used to flag them for binding.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ph.valvato.mcdelivery.databinding.ItemOrderSummaryShimmerBinding) bindings[4];
        // Links each shimmer binding to this one, so its rebind requests and lifecycle follow this
        // binding instead of acting on their own.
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
        // parentLayout is the slot 0 root layout; its binding tag is cleared like the two
        // LinearLayouts above.
        this.parentLayout.setTag(null);
        // Registers the toolbar binding from slot 3 as a child in the same way as the shimmer
        // rows.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // Runs last, once every field and child is set, so the first rebind sees a complete
        // binding and marks everything for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, replacing any earlier flags, then pushes the same full
                // invalidation into all seven children before asking for one rebind.
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in executeBindings and onChangeToolbarView, so the flags
            // are never read while another thread is halfway through changing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order and the method returns at the first one with
        // pending work; false comes back only when this binding and all seven children are clean.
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
        boolean variableSet = true;
        // BR holds the variable ids for this layout; handler and checkoutVm are the only two this
        // binding accepts, and the cast throws if the value has the wrong type.
        if (BR.handler == variableId) {
            setHandler((ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment) variable);
        }
        else if (BR.checkoutVm == variableId) {
            setCheckoutVm((ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding does not declare the given
            // variable id, so it can try elsewhere or report it.
            variableSet = false;
        }
            // A null variable still counts as set; it reaches the setter and is stored as null.
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment Handler) {
        // Only stores the reference; no expression in executeBindings reads it, so no dirty bit is
        // set and no rebind is requested.
        this.mHandler = Handler;
    }
    @Override
    public void setCheckoutVm(@Nullable ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel CheckoutVm) {
        // Stored the same way as the handler, with no dirty bit and no rebind.
        this.mCheckoutVm = CheckoutVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is set first, then the owner goes to each of the seven children, so
        // observers in the nested layouts follow the same lifecycle as this one.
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
        // Local field 0 is the toolbar, the one field counted in the constructor; any other id is
        // not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == BR._all) {
            // Sets bit 0x1 next to any bits already pending, so a toolbar change adds to an
            // earlier invalidation instead of replacing it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller that this binding is now dirty and needs a rebind; changes to
            // any single named field of the toolbar return false and are ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing it means only running each
        // child in turn: toolbar first, then the three rows of mboundView1 and the three of
        // mboundView2.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
