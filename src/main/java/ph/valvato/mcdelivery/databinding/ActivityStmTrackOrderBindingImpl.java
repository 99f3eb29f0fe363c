/*
 * Supplies the concrete wiring for this binding: a static table assigns the included toolbar and
 * each view id to a slot in a 61-entry array, mapBindings fills that array from the inflated root,
 * and the private constructor casts each slot into the matching superclass field. Shared state
 * lives in mDirtyFlags under the object's lock; invalidateAll resets it and requests a rebind,
 * onChangeToolbarView adds a bit when the toolbar reports a full change, and executeBindings
 * clears it. No view of this layout is set from data here; the only bound work is running the
 * included toolbar's bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

/**
 * Invalidation, the pending-work check, the lifecycle owner and execution are each forwarded to
 * toolbarView, keeping the included toolbar in step with this binding.
 */
public class ActivityStmTrackOrderBindingImpl extends ActivityStmTrackOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 61 is the total slot count: slot 0 for the root, slot 1 for the toolbar include, and
        // slots 2 to 60 for the id table below; it must equal the 61 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // The include tagged "toolbar" inside the root at slot 0 is placed in slot 1 and inflated
        // from R.layout.toolbar, which is why bindings[1] is cast to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // Maps each view id to its slot; a new view with an id needs an entry here, both 61 counts
        // raised, and its slot passed at the right position in the superclass constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 3);
        sViewsWithIds.put(R.id.orderTrackGif, 4);
        sViewsWithIds.put(R.id.stmHeaderOrderStatus, 5);
        sViewsWithIds.put(R.id.stmDescriptionOrderStatus, 6);
        sViewsWithIds.put(R.id.placeOrderLayout, 7);
        sViewsWithIds.put(R.id.trackOrderMarginLeft, 8);
        sViewsWithIds.put(R.id.trackOrderMarginRight, 9);
        sViewsWithIds.put(R.id.orderDetailsCard, 10);
        sViewsWithIds.put(R.id.trackOrderLayout, 11);
        sViewsWithIds.put(R.id.invoiceNumberLabel, 12);
        sViewsWithIds.put(R.id.invoiceNumber, 13);
        sViewsWithIds.put(R.id.divOrderTracker, 14);
        sViewsWithIds.put(R.id.occasionLabel, 15);
        sViewsWithIds.put(R.id.occasionText, 16);
        sViewsWithIds.put(R.id.eventDeliveryDateLabel, 17);
        sViewsWithIds.put(R.id.eventDeliveryDateText, 18);
        sViewsWithIds.put(R.id.deliveryTimeLabel, 19);
        sViewsWithIds.put(R.id.deliveryTimeText, 20);
        sViewsWithIds.put(R.id.recipientsLabel, 21);
        sViewsWithIds.put(R.id.recipientsText, 22);
        sViewsWithIds.put(R.id.qtyFoodPackageLabel, 23);
        sViewsWithIds.put(R.id.qtyFoodPackageText, 24);
        sViewsWithIds.put(R.id.orderSummaryCard, 25);
        sViewsWithIds.put(R.id.orderSummaryLayout, 26);
        sViewsWithIds.put(R.id.orderSummaryMarginLeft, 27);
        sViewsWithIds.put(R.id.orderSummaryMarginRight, 28);
        sViewsWithIds.put(R.id.orderSummaryLabel, 29);
        sViewsWithIds.put(R.id.qtyImgCard, 30);
        sViewsWithIds.put(R.id.itmQty, 31);
        sViewsWithIds.put(R.id.packageHolder, 32);
        sViewsWithIds.put(R.id.packageName, 33);
        sViewsWithIds.put(R.id.packageDescription, 34);
        sViewsWithIds.put(R.id.itemPrice, 35);
        sViewsWithIds.put(R.id.qtyAddOnImgCard, 36);
        sViewsWithIds.put(R.id.itmAddOnQty, 37);
        sViewsWithIds.put(R.id.addOnHolder, 38);
        sViewsWithIds.put(R.id.addOnsLabel, 39);
        sViewsWithIds.put(R.id.addOnsText, 40);
        sViewsWithIds.put(R.id.addOnItemPrice, 41);
        sViewsWithIds.put(R.id.orderSummaryDiv, 42);
        sViewsWithIds.put(R.id.toPayLayout, 43);
        sViewsWithIds.put(R.id.toPayMarginLeft, 44);
        sViewsWithIds.put(R.id.toPaySummaryMarginRight, 45);
        sViewsWithIds.put(R.id.subtotalLabel, 46);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 47);
        sViewsWithIds.put(R.id.deliveryComputationLabel, 48);
        sViewsWithIds.put(R.id.totalPriceLabel, 49);
        sViewsWithIds.put(R.id.subtotalPrice, 50);
        sViewsWithIds.put(R.id.deliveryPrice, 51);
        sViewsWithIds.put(R.id.totalPrice, 52);
        sViewsWithIds.put(R.id.paymentCardLayout, 53);
        sViewsWithIds.put(R.id.paymentLayout, 54);
        sViewsWithIds.put(R.id.paymentLayoutMarginLeft, 55);
        sViewsWithIds.put(R.id.paymentLayoutMarginRight, 56);
        sViewsWithIds.put(R.id.paymentLabel, 57);
        sViewsWithIds.put(R.id.paymentImg, 58);
        sViewsWithIds.put(R.id.paymentMethodLabel, 59);
        sViewsWithIds.put(R.id.buttonLayout, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves the root's views into the slot array with mapBindings, then delegates to the
     * private constructor that unpacks it.
     */
    public ActivityStmTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityStmTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed local field, id 0, which onFieldChange treats as
        // toolbarView. Each cast reads the slot listed in the id table for that parameter's field;
        // for example addOnHolder takes bindings[38] because R.id.addOnHolder is put at 38.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.FrameLayout) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.view.View) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // The root has no entry in the id table, so it comes from slot 0; its tag is cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarView);
        // Tags the root view with this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first rebind and also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits such as the toolbar bit 0x1 are
                // replaced; before the constructor reaches this point the field initializer leaves
                // every bit set.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the toolbar reports pending work. Right after
     * construction the flags are 0x4, so the result is true; after executeBindings they are 0 and
     * the answer depends only on the toolbar.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the toolbar reports BR._all, a change of all its
     * fields; a change to a single field id returns false and leaves the flags alone.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        if (fieldId == ph.valvato.mcdelivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock before running the toolbar's bindings, so a bit set
        // while those run stays set for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
