/*
 * Builds the nested meal selection binding. mapBindings makes one pass over the inflated tree into
 * a 33-slot array keyed by the id table, and the private constructor casts the slots into the
 * parent's typed fields. The layout has no includes, and no variables or observables are declared.
 * As a result, mDirtyFlags is the only state, executeBindings only clears it, and no data is ever
 * written into the views.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class BottomSheetEditMealSelectionFragmentNestedBindingImpl extends BottomSheetEditMealSelectionFragmentNestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout embeds no included layouts, so there are no child bindings to
        // create or forward to.
        sIncludes = null;
        // Maps ids to slots 1 through 32; slot 0 is the root, which mapBindings locates without an
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 1);
        sViewsWithIds.put(R.id.mainMarginLeft, 2);
        sViewsWithIds.put(R.id.mainMarginRight, 3);
        sViewsWithIds.put(R.id.mealLabelLayout, 4);
        sViewsWithIds.put(R.id.selectedMealTitle, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.selectedMealDescription, 7);
        sViewsWithIds.put(R.id.div, 8);
        sViewsWithIds.put(R.id.itemVMOption, 9);
        sViewsWithIds.put(R.id.scrollableView, 10);
        sViewsWithIds.put(R.id.valueMealSelectionLayout, 11);
        sViewsWithIds.put(R.id.contentMarginLeft, 12);
        sViewsWithIds.put(R.id.contentMarginRight, 13);
        sViewsWithIds.put(R.id.vSelectionLayout, 14);
        sViewsWithIds.put(R.id.mealSelectionLabel, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.radioChangeToMeal1, 17);
        sViewsWithIds.put(R.id.radioChangeToSolo1, 18);
        sViewsWithIds.put(R.id.vMealLayout, 19);
        sViewsWithIds.put(R.id.mealsSizeLayout, 20);
        sViewsWithIds.put(R.id.mealSizeLabel, 21);
        sViewsWithIds.put(R.id.itemSoloOption, 22);
        sViewsWithIds.put(R.id.mealSizeDynamicLayout, 23);
        sViewsWithIds.put(R.id.dynamicMealsRV, 24);
        sViewsWithIds.put(R.id.mealLayoutSectionRv, 25);
        sViewsWithIds.put(R.id.addOnsLayout, 26);
        sViewsWithIds.put(R.id.addOnsLabel, 27);
        sViewsWithIds.put(R.id.addOnsRV, 28);
        sViewsWithIds.put(R.id.soloAddOnsLayout, 29);
        sViewsWithIds.put(R.id.soloAddOnsLabel, 30);
        sViewsWithIds.put(R.id.soloAddOnsRV, 31);
        sViewsWithIds.put(R.id.mealProgressIndicator, 32);
    }
    /**
     * Nonzero means a rebind is pending. It starts at -1, and the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetEditMealSelectionFragmentNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are the root at index 0 plus the 32 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditMealSelectionFragmentNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or it throws ClassCastException. For
        // example, bindings[32] must be a ProgressBar because it is passed as
        // mealProgressIndicator.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (RecyclerView) bindings[28]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[1]
            , (View) bindings[8]
            , (RecyclerView) bindings[24]
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[9]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[25]
            , (ProgressBar) bindings[32]
            , (MaterialTextView) bindings[15]
            , (ConstraintLayout) bindings[23]
            , (MaterialTextView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (MaterialRadioButton) bindings[17]
            , (MaterialRadioButton) bindings[18]
            , (RadioGroup) bindings[16]
            , (NestedScrollView) bindings[10]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            );
        // Clears the root's tag now that mapping no longer needs it.
        this.bottomSheetMealSelection.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // There is no child binding to cascade to, so only the local flag is set before
        // scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is checked. After executeBindings sets it to 0, this returns false
        // until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so nothing is observed and every
        // change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions bind data into these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
