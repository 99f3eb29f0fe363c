/*
 * Concrete binding for the meal bundle selection bottom sheet. It finds all 59 views and hands
 * them to the fields of BottomSheetMealBundleSelectionFragmentBinding, and has no variables or
 * observed fields to bind. The public constructor has mapBindings walk the root into a 59-slot
 * array, with positions set by sViewsWithIds. The private constructor casts each slot into the
 * parent constructor's argument order. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

public class BottomSheetMealBundleSelectionFragmentBindingImpl extends BottomSheetMealBundleSelectionFragmentBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 58 to view ids, each id once and each slot once. Slot 0 is taken by
        // the root. For example, R.id.addButtonF1 maps to 19, so bindings[19] becomes the first
        // view argument of the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 1);
        sViewsWithIds.put(R.id.mainMarginLeft, 2);
        sViewsWithIds.put(R.id.mainMarginRight, 3);
        sViewsWithIds.put(R.id.mealLabelLayout, 4);
        sViewsWithIds.put(R.id.selectedMealTitle, 5);
        sViewsWithIds.put(R.id.selectedMealDescription, 6);
        sViewsWithIds.put(R.id.div, 7);
        sViewsWithIds.put(R.id.scrollableView, 8);
        sViewsWithIds.put(R.id.valueMealSelectionLayout, 9);
        sViewsWithIds.put(R.id.contentMarginLeft, 10);
        sViewsWithIds.put(R.id.contentMarginRight, 11);
        sViewsWithIds.put(R.id.mealProgressIndicator, 12);
        sViewsWithIds.put(R.id.flavorLayout, 13);
        sViewsWithIds.put(R.id.flavorHolderLayout1, 14);
        sViewsWithIds.put(R.id.flavorTextView1, 15);
        sViewsWithIds.put(R.id.incDecHolderLayoutF1, 16);
        sViewsWithIds.put(R.id.minusButtonF1, 17);
        sViewsWithIds.put(R.id.quantityLabelF1, 18);
        sViewsWithIds.put(R.id.addButtonF1, 19);
        sViewsWithIds.put(R.id.flavorHolderLayout2, 20);
        sViewsWithIds.put(R.id.flavorTextView2, 21);
        sViewsWithIds.put(R.id.incDecHolderLayoutF2, 22);
        sViewsWithIds.put(R.id.minusButtonF2, 23);
        sViewsWithIds.put(R.id.quantityLabelF2, 24);
        sViewsWithIds.put(R.id.addButtonF2, 25);
        sViewsWithIds.put(R.id.flavorHolderLayout3, 26);
        sViewsWithIds.put(R.id.flavor3, 27);
        sViewsWithIds.put(R.id.incDecHolderLayoutF3, 28);
        sViewsWithIds.put(R.id.minusButtonF3, 29);
        sViewsWithIds.put(R.id.quantityLabelF3, 30);
        sViewsWithIds.put(R.id.addButtonF3, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.burgersLayout, 33);
        sViewsWithIds.put(R.id.burgerLabel, 34);
        sViewsWithIds.put(R.id.burgersHolderRV, 35);
        sViewsWithIds.put(R.id.burgerSelectionLayout, 36);
        sViewsWithIds.put(R.id.burgersSelectionRV, 37);
        sViewsWithIds.put(R.id.beverageHolderLayout, 38);
        sViewsWithIds.put(R.id.beverageLabel, 39);
        sViewsWithIds.put(R.id.beverageHolderRV, 40);
        sViewsWithIds.put(R.id.beverageSelectionLayout, 41);
        sViewsWithIds.put(R.id.beverageSelectionRV, 42);
        sViewsWithIds.put(R.id.beverageSizeLayout, 43);
        sViewsWithIds.put(R.id.beverageSizeLabel, 44);
        sViewsWithIds.put(R.id.beverageSizeRV, 45);
        sViewsWithIds.put(R.id.sidesHolderLayout, 46);
        sViewsWithIds.put(R.id.sidesLabel, 47);
        sViewsWithIds.put(R.id.sidesHolderRV, 48);
        sViewsWithIds.put(R.id.sidesSelectionLayout, 49);
        sViewsWithIds.put(R.id.sidesSelectionRV, 50);
        sViewsWithIds.put(R.id.friesLayout, 51);
        sViewsWithIds.put(R.id.friesLabel, 52);
        sViewsWithIds.put(R.id.friesHolderRV, 53);
        sViewsWithIds.put(R.id.friesSelectionLayout, 54);
        sViewsWithIds.put(R.id.friesSelectionRV, 55);
        sViewsWithIds.put(R.id.addOnsLayout, 56);
        sViewsWithIds.put(R.id.addOnsLabel, 57);
        sViewsWithIds.put(R.id.addOnsRV, 58);
    }

    /**
     * All bits set, so a rebind counts as pending from the moment the object exists. invalidateAll
     * later replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetMealBundleSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 slots cover the root at 0 plus the highest id slot, 58 (addOnsRV). A smaller size
        // would leave no slot for the later views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings; each slot is cast to the type the parent
     * constructor expects.
     */
    private BottomSheetMealBundleSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around: addOnsLabel
        // is 57, addOnsLayout 56, addOnsRV 58, and bottomSheetMealSelection is the root at 0. The
        // leading 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[32]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on root so later
        // lookups on that view return it.
        this.bottomSheetMealSelection.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags with the same lock used by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the constructor's -1 or invalidateAll's
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports true, but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags; no view is changed, so after a rebind the
            // views still show what inflation set.
            mDirtyFlags = 0;
        }
    }
}
