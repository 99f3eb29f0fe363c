/*
 * Wires the detail layout's views into the abstract binding and tracks when the two included
 * layouts need to be rebound. A static table assigns every tagged or id-bearing view a slot in a
 * 23-entry array; mapBindings fills that array from the inflated root and the private constructor
 * casts each slot into the matching field. Changes are recorded as bits in mDirtyFlags under a
 * lock, and executeBindings clears them and pushes pending work down to the toolbar and bottom
 * sheet bindings. The meal view model is stored but drives no view updates here.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentCategoryProductMealsDetailBindingImpl extends FragmentCategoryProductMealsDetailBinding {

    /**
     * Describes which includes sit inside which parent view, so mapBindings can create their child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count, matching the array size later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The toolbar include lives inside the view at slot 1 and its binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The bottom sheet include lives inside the view at slot 2 (the coordinator layout) and
        // its binding goes in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_meal_selection_fragment"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_meal_selection_fragment});
        // Maps each view id to its slot; views listed here are found by id, for example
        // contentMarginTop ends up in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 5);
        sViewsWithIds.put(R.id.contentMarginLeft, 6);
        sViewsWithIds.put(R.id.contentMarginRight, 7);
        sViewsWithIds.put(R.id.appBarMarginLeft, 8);
        sViewsWithIds.put(R.id.appBarMarginRight, 9);
        sViewsWithIds.put(R.id.productMealImage, 10);
        sViewsWithIds.put(R.id.buttonsAppbarLayout, 11);
        sViewsWithIds.put(R.id.addToBagLayout, 12);
        sViewsWithIds.put(R.id.bagMarginLeft, 13);
        sViewsWithIds.put(R.id.bagMarginRight, 14);
        sViewsWithIds.put(R.id.priceLayout, 15);
        sViewsWithIds.put(R.id.priceMeal, 16);
        sViewsWithIds.put(R.id.priceSlashMeal, 17);
        sViewsWithIds.put(R.id.savePriceSlashMeal, 18);
        sViewsWithIds.put(R.id.minusButton, 19);
        sViewsWithIds.put(R.id.quantityLabel, 20);
        sViewsWithIds.put(R.id.addButton, 21);
        sViewsWithIds.put(R.id.addToBagButton, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container at slot 1 that holds the toolbar include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and returns the filled 23-slot array, which the private constructor
     * then unpacks.
     */
    public FragmentCategoryProductMealsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductMealsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings: slot 0 is the toolbar, slot 1 the bottom
        // sheet, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            );
        // Registers the child so its changes reach onFieldChange and its lifecycle follows this
        // binding.
        setContainedBinding(this.bottomMealSelection);
        // Tags were used to locate views during mapping; clearing them leaves the views untagged
        // afterwards.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarView);
        // Marks root as belonging to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets dirty state so the first frame runs executeBindings, including on both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which other threads may also write through the onChange
        // methods.
        synchronized(this) {
                // Replaces any earlier bits with a non-zero value, which is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 8L;
        }
        toolbarView.invalidateAll();
        bottomMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; children are asked only when this binding itself is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (bottomMealSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mealViewModel variable is recognised; any other id leaves state unchanged and
        // returns false, while an object of the wrong type makes the cast throw.
        if (BR.mealViewModel == variableId) {
            setMealViewModel((ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealViewModel(@Nullable ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel MealViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both children so their LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        bottomMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 the bottom sheet; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar bit 0x1; changes to individual
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding BottomMealSelection, int fieldId) {
        // Same rule for the bottom sheet, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomMealSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): bottomMealSelection
    flag mapping end*/
}
