/*
 * Finds the views of the nested meal-selection layout and hands them to
 * BottomSheetMealSelectionFragmentNestedBinding. The public constructor has mapBindings collect
 * the root plus every view listed in sViewsWithIds into a 32-slot array in one tree walk. The
 * private constructor casts each slot into the parent's alphabetical parameter order. No variables
 * or observed fields are bound, so mDirtyFlags alone tracks whether a rebind is pending.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class BottomSheetMealSelectionFragmentNestedBindingImpl extends BottomSheetMealSelectionFragmentNestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 1 to 13 match the non-nested meal-selection table. From 14 on, this table adds
     * vSelectionLayout, mealSelectionLabel, radioGroup, the two radio buttons and
     * mealLayoutSectionRv, and has no free toy, sides, beverage, beverage size or fries sections.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    }

    public BottomSheetMealSelectionFragmentNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus indices 1 through 31 from sViewsWithIds; an id added with a
        // higher index needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealSelectionFragmentNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: vSelectionLayout is slot 14 in the table but the
        // second-to-last argument, because the parent's parameters are alphabetical. Slots 16, 17
        // and 18 are cast to RadioGroup and MaterialRadioButton, so the layout's widgets at those
        // ids must be of those types or construction throws.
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
        // Drops the root's tag after slot 0 has been read; setRootTag then records this binding on
        // the root for later lookup.
        this.bottomSheetMealSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set with bit 0 alone. Nothing reads individual
                // bits, so any nonzero value just means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
