/*
 * Concrete binding for activity_checkout_stm. It maps the inflated view tree into a 57-slot array,
 * casts each slot into the matching constructor parameter of ActivityCheckoutStmBinding, and links
 * the included toolbar binding. A single mDirtyFlags word, guarded by synchronized(this), tracks
 * pending work. invalidateAll and toolbar whole-object changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and then runs only the toolbar's own bindings. The two
 * variables accepted through setVariable are stored but read by no binding step here.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

public class ActivityCheckoutStmBindingImpl extends ActivityCheckoutStmBinding {

    /**
     * Describes which slot holds the included toolbar layout during view mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 slots: slot 0 for the root, slot 1 for the toolbar include, and slots 2 through 56
        // for the 55 id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The root at slot 0 includes one layout, tagged "toolbar", whose binding goes into slot 1
        // and is built from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // The slot numbers here must match the indexes cast in the constructor below. For example,
        // addOnsItemsRV is stored at 34, and bindings[34] is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 2);
        sViewsWithIds.put(R.id.checkoutMarginLeft, 3);
        sViewsWithIds.put(R.id.checkoutMarginRight, 4);
        sViewsWithIds.put(R.id.contactDetailsCard, 5);
        sViewsWithIds.put(R.id.contactDetailsLayout, 6);
        sViewsWithIds.put(R.id.detailsMarginLeft, 7);
        sViewsWithIds.put(R.id.detailsMarginRight, 8);
        sViewsWithIds.put(R.id.personImg, 9);
        sViewsWithIds.put(R.id.contactDetailsLabel, 10);
        sViewsWithIds.put(R.id.fullNameText, 11);
        sViewsWithIds.put(R.id.mobileNumberText, 12);
        sViewsWithIds.put(R.id.chevronContactDetails, 13);
        sViewsWithIds.put(R.id.paymentMethodCard, 14);
        sViewsWithIds.put(R.id.paymentMethodLayout, 15);
        sViewsWithIds.put(R.id.paymayalabel, 16);
        sViewsWithIds.put(R.id.paymentMarginLeft, 17);
        sViewsWithIds.put(R.id.paymentMarginRight, 18);
        sViewsWithIds.put(R.id.paymentImg, 19);
        sViewsWithIds.put(R.id.paymentLabel, 20);
        sViewsWithIds.put(R.id.paymentMethodRb, 21);
        sViewsWithIds.put(R.id.appCompatImageView6, 22);
        sViewsWithIds.put(R.id.orderSummaryCard, 23);
        sViewsWithIds.put(R.id.orderSummaryLayout, 24);
        sViewsWithIds.put(R.id.orderSummaryMarginLeft, 25);
        sViewsWithIds.put(R.id.orderSummaryMarginRight, 26);
        sViewsWithIds.put(R.id.orderSummaryLabel, 27);
        sViewsWithIds.put(R.id.qtyImgCard, 28);
        sViewsWithIds.put(R.id.itmQty, 29);
        sViewsWithIds.put(R.id.packageHolder, 30);
        sViewsWithIds.put(R.id.packageName, 31);
        sViewsWithIds.put(R.id.packageDescription, 32);
        sViewsWithIds.put(R.id.itemPrice, 33);
        sViewsWithIds.put(R.id.addOnsItemsRV, 34);
        sViewsWithIds.put(R.id.orderSummaryDiv, 35);
        sViewsWithIds.put(R.id.toPayLayout, 36);
        sViewsWithIds.put(R.id.toPayMarginLeft, 37);
        sViewsWithIds.put(R.id.toPaySummaryMarginRight, 38);
        sViewsWithIds.put(R.id.subtotalLabel, 39);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 40);
        sViewsWithIds.put(R.id.subtotalPrice, 41);
        sViewsWithIds.put(R.id.deliveryPrice, 42);
        sViewsWithIds.put(R.id.deliveryBreakdown, 43);
        sViewsWithIds.put(R.id.firstTotalLabel, 44);
        sViewsWithIds.put(R.id.firstTotalToPay, 45);
        sViewsWithIds.put(R.id.reviewLayout, 46);
        sViewsWithIds.put(R.id.bagMarginLeft, 47);
        sViewsWithIds.put(R.id.bagMarginRight, 48);
        sViewsWithIds.put(R.id.totalPriceLayout, 49);
        sViewsWithIds.put(R.id.totalLabel, 50);
        sViewsWithIds.put(R.id.totalPrice, 51);
        sViewsWithIds.put(R.id.placeOrderButton, 52);
        sViewsWithIds.put(R.id.progressIndicator, 53);
        sViewsWithIds.put(R.id.burgerGifCard, 54);
        sViewsWithIds.put(R.id.burgerGif, 55);
        sViewsWithIds.put(R.id.computationProgressIndicator, 56);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept here only and has no field in
     * ActivityCheckoutStmBinding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCheckoutStmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 57-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutStmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, used for the toolbar binding. Arguments follow the
        // superclass's alphabetical parameter order, not slot order, so each cast pairs a slot
        // with the parameter of the same name.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.view.View) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (android.widget.ProgressBar) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root from view mapping; setRootTag below then attaches this
        // binding to the root under its own tag id.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.toolbarView);
        // Lets DataBindingUtil.getBinding on the root view find this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so a new instance starts
        // with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; the value is nonzero, so
        // hasPendingBindings reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbarView.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read happens under the lock; the toolbar is queried after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.handler and BR.checkoutVm; any other id yields false and
        // changes nothing. A value of the wrong type for a known id fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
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
    public void setCheckoutVm(@Nullable CheckoutSharedViewModel checkoutVm) {
        // Only stores the reference: no dirty bit, no property notification and no rebind, so
        // setting a view model by itself updates no view.
        this.mCheckoutVm = checkoutVm;
    }

    @Override
    public void setHandler(@Nullable CheckoutMyBagFragment handler) {
        // Same as setCheckoutVm: the handler is stored and nothing is rebound.
        this.mHandler = handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; a change to a single
        // property returns false. Worked case: flags at 0x8 become 0x9 after such a change.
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
            // Flags are cleared before the work runs, so a change arriving during the pass sets a
            // bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // This is the only work done: the layout has no expressions of its own, so a pass just
        // runs the toolbar's pending bindings.
        executeBindingsOn(toolbarView);
    }

    /**
     * All bits start set; this initializer runs once the superclass constructor returns, and the
     * invalidateAll at the end of the constructor then overwrites the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
