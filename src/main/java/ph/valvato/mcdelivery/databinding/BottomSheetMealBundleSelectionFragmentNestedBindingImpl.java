/*
 * Concrete binding for the nested meal bundle layout: it locates the layout's views once and
 * passes them to the abstract parent's final fields. The static table sViewsWithIds assigns each
 * view id a slot in a 40-element array that mapBindings fills from the view tree, and the private
 * constructor reads those slots back in the order the parent constructor expects. The layout
 * declares no variables or expressions, so mDirtyFlags only records whether a rebind has been
 * requested, and executeBindings just clears it.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

public class BottomSheetMealBundleSelectionFragmentNestedBindingImpl extends BottomSheetMealBundleSelectionFragmentNestedBinding  {

    /**
     * Stays null because the layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 39, with slot 0 left for the root,
        // giving 40 slots in all. For example R.id.addButtonF1 maps to 20, and bindings[20] is the
        // first view argument passed to the parent constructor below, so it ends up in
        // addButtonF1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 1);
        sViewsWithIds.put(R.id.mainMarginLeft, 2);
        sViewsWithIds.put(R.id.mainMarginRight, 3);
        sViewsWithIds.put(R.id.mealLabelLayout, 4);
        sViewsWithIds.put(R.id.selectedMealTitle, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.selectedMealDescription, 7);
        sViewsWithIds.put(R.id.div, 8);
        sViewsWithIds.put(R.id.scrollableView, 9);
        sViewsWithIds.put(R.id.contentMarginLeft, 10);
        sViewsWithIds.put(R.id.contentMarginRight, 11);
        sViewsWithIds.put(R.id.mealSizeLabel, 12);
        sViewsWithIds.put(R.id.valueMealSelectionLayout, 13);
        sViewsWithIds.put(R.id.flavorLayout, 14);
        sViewsWithIds.put(R.id.flavorHolderLayout1, 15);
        sViewsWithIds.put(R.id.flavorTextView1, 16);
        sViewsWithIds.put(R.id.incDecHolderLayoutF1, 17);
        sViewsWithIds.put(R.id.minusButtonF1, 18);
        sViewsWithIds.put(R.id.quantityLabelF1, 19);
        sViewsWithIds.put(R.id.addButtonF1, 20);
        sViewsWithIds.put(R.id.flavorHolderLayout2, 21);
        sViewsWithIds.put(R.id.flavorTextView2, 22);
        sViewsWithIds.put(R.id.incDecHolderLayoutF2, 23);
        sViewsWithIds.put(R.id.minusButtonF2, 24);
        sViewsWithIds.put(R.id.quantityLabelF2, 25);
        sViewsWithIds.put(R.id.addButtonF2, 26);
        sViewsWithIds.put(R.id.flavorHolderLayout3, 27);
        sViewsWithIds.put(R.id.flavor3, 28);
        sViewsWithIds.put(R.id.incDecHolderLayoutF3, 29);
        sViewsWithIds.put(R.id.minusButtonF3, 30);
        sViewsWithIds.put(R.id.quantityLabelF3, 31);
        sViewsWithIds.put(R.id.addButtonF3, 32);
        sViewsWithIds.put(R.id.view, 33);
        sViewsWithIds.put(R.id.dynamicMealSectionLayout, 34);
        sViewsWithIds.put(R.id.dynamicMealsSectionRV, 35);
        sViewsWithIds.put(R.id.addOnsLayout, 36);
        sViewsWithIds.put(R.id.addOnsLabel, 37);
        sViewsWithIds.put(R.id.addOnsRV, 38);
        sViewsWithIds.put(R.id.mealProgressIndicator, 39);
    }

    /**
     * All bits are set at creation, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows the value to a single bit.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetMealBundleSelectionFragmentNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and stores each view whose id appears in
        // sViewsWithIds at its slot, with the root itself in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealBundleSelectionFragmentNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the parent constructor's parameters, not by slot number,
        // and each cast must match the view's real class or construction throws
        // ClassCastException; the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[33]
            );
        // Clears the root view's tag before setRootTag attaches this binding, so the tag left on
        // the root is the binding itself.
        this.bottomSheetMealSelection.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this object's lock, so these writes
        // never interleave with a read in hasPendingBindings or executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and the call returns true for every id
        // and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields tracked there is no change to react to, so this returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
