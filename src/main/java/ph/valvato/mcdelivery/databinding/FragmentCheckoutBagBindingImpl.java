/*
 * Concrete binding for the checkout bag layout. Static tables steer mapBindings through 38 slots,
 * and the constructor casts each slot to the view type the parent class expects. Two included
 * layouts, a toolbar and a shimmer placeholder, are attached as child bindings. The layout holds
 * no expressions, so setHandler only stores the fragment, and a rebind just clears mDirtyFlags and
 * runs the children's pending work. Only the toolbar is watched for changes through onFieldChange.
 * The shimmer binding is invalidated, given the lifecycle owner and executed alongside the
 * toolbar, but never marks this binding dirty.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentCheckoutBagBindingImpl extends FragmentCheckoutBagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root and 1 the LinearLayout hosting the shimmer include. Slots 2 and 3
        // hold the toolbar and shimmer bindings, and 4 to 37 hold views found by id. The size 38
        // must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root itself hosts the toolbar include, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The LinearLayout in slot 1 hosts item_my_bag_shimmer; its binding fills slot 3 and
        // becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_bag_shimmer"},
            new int[] {3},
            new int[] {R.layout.item_my_bag_shimmer});
        // Maps each id to a slot. For example, bagMarginLeft maps to 32, so bindings[32] is the
        // first view passed to the parent constructor and lands in the bagMarginLeft field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 4);
        sViewsWithIds.put(R.id.emptyMyBagLayout, 5);
        sViewsWithIds.put(R.id.emptyBagIcon, 6);
        sViewsWithIds.put(R.id.goBackButton, 7);
        sViewsWithIds.put(R.id.nestedScrollViewMyBag, 8);
        sViewsWithIds.put(R.id.homeAppBarLayout, 9);
        sViewsWithIds.put(R.id.orderTypeIcon, 10);
        sViewsWithIds.put(R.id.mcdoBranchName, 11);
        sViewsWithIds.put(R.id.mcdoOrderType, 12);
        sViewsWithIds.put(R.id.changeOrderTypeText, 13);
        sViewsWithIds.put(R.id.orderSummaryLayout, 14);
        sViewsWithIds.put(R.id.orderSummaryLabel, 15);
        sViewsWithIds.put(R.id.orderSummaryRV, 16);
        sViewsWithIds.put(R.id.shimmerLayout, 17);
        sViewsWithIds.put(R.id.peopleAlsoOrderLayout, 18);
        sViewsWithIds.put(R.id.peopleOrderLabel, 19);
        sViewsWithIds.put(R.id.peopleOrderRV, 20);
        sViewsWithIds.put(R.id.toPayLayout, 21);
        sViewsWithIds.put(R.id.subtotalLabel, 22);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 23);
        sViewsWithIds.put(R.id.subtotalPrice, 24);
        sViewsWithIds.put(R.id.deliveryPrice, 25);
        sViewsWithIds.put(R.id.cutleryLayout, 26);
        sViewsWithIds.put(R.id.icCutlery, 27);
        sViewsWithIds.put(R.id.tvCutleryNoteTitle, 28);
        sViewsWithIds.put(R.id.tvCutleryNoteMessage, 29);
        sViewsWithIds.put(R.id.rbRequestCutlery, 30);
        sViewsWithIds.put(R.id.reviewLayout, 31);
        sViewsWithIds.put(R.id.bagMarginLeft, 32);
        sViewsWithIds.put(R.id.bagMarginRight, 33);
        sViewsWithIds.put(R.id.totalPriceLayout, 34);
        sViewsWithIds.put(R.id.totalLabel, 35);
        sViewsWithIds.put(R.id.totalPrice, 36);
        sViewsWithIds.put(R.id.reviewButton, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding mboundView11;

    public FragmentCheckoutBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 38-slot array from view tags and the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, as field 0.
        // Argument order must match the parent constructor's parameters, and each cast must fit
        // the view found at that slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // The root and host views are kept privately, and their mapping tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Kept only here, not in a parent field; its slot comes from the second include entry.
        this.mboundView11 = (ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding) bindings[3];
        // Both included bindings are registered as children so they report to this binding as
        // their container.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.toolbarView);
        // Lets this binding be found again from root.
        setRootTag(root);
        // Triggers the first bind pass and replaces the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept separate from the 0x1 toolbar bit that onChangeToolbarView sets.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        // Children are invalidated so their own pending work runs on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock; the two child checks follow outside
            // it, and pending work in either child counts.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is recognised; any other id returns false.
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
        // Only stores the reference. No dirty bit or rebind follows, since executeBindings reads
        // nothing from it.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to both children so the data they observe shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With one observed field, only id 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-binding change of the toolbar sets bit 0x1. Returning true lets the base
        // class schedule a rebind.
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
            // Clearing before running the children means a change during the pass sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
