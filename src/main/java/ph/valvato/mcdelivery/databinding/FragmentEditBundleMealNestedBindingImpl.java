/*
 * Binds the fragment_edit_bundle_meal_nested view tree to the fields that
 * FragmentEditBundleMealNestedBinding declares. The constructor maps the tree into a 22-slot array
 * from two include tables and one id table, then passes each slot to the parent by position. It
 * links the toolbar and bottom sheet bindings as children and calls invalidateAll. No expression
 * reads the meal view model, so executeBindings only clears mDirtyFlags and runs both children,
 * toolbar first. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both
 * children, and every change to mDirtyFlags synchronizes on this.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentEditBundleMealNestedBindingImpl extends FragmentEditBundleMealNestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are 0 for the root, 1 for the CoordinatorLayout, 2 for the ConstraintLayout
        // holding the toolbar, 3 for the toolbar binding, 4 for the bottom sheet binding, and 5 to
        // 21 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 includes the nested bottom sheet, and that binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_meal_bundle_selection_fragment_nested"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_meal_bundle_selection_fragment_nested});
        // The view in slot 2 includes the toolbar, and that binding goes into slot 3, so an
        // include's slot need not follow the order in which the includes are declared.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot; these slots must stay in step with the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editCategoryMealBundleParent, 5);
        sViewsWithIds.put(R.id.contentMarginLeft, 6);
        sViewsWithIds.put(R.id.contentMarginRight, 7);
        sViewsWithIds.put(R.id.appBarMarginLeft, 8);
        sViewsWithIds.put(R.id.appBarMarginRight, 9);
        sViewsWithIds.put(R.id.productMealImage, 10);
        sViewsWithIds.put(R.id.addToBagBundleLayout, 11);
        sViewsWithIds.put(R.id.bagMarginLeft, 12);
        sViewsWithIds.put(R.id.bagMarginRight, 13);
        sViewsWithIds.put(R.id.priceLayout, 14);
        sViewsWithIds.put(R.id.priceMeal, 15);
        sViewsWithIds.put(R.id.priceSlashMeal, 16);
        sViewsWithIds.put(R.id.savePriceSlashMeal, 17);
        sViewsWithIds.put(R.id.minusButton, 18);
        sViewsWithIds.put(R.id.quantityLabel, 19);
        sViewsWithIds.put(R.id.addButton, 20);
        sViewsWithIds.put(R.id.updateButton, 21);
    }
    /**
     * The root CoordinatorLayout, in slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout in slot 2 that hosts the toolbar include; it is kept here so its
     * binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentEditBundleMealNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditBundleMealNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: id 0 for the toolbar and id 1 for the bottom sheet,
        // the ids that onFieldChange switches on. Arguments follow the parent's parameter order,
        // so slot 4 goes to bottomBundleMealSelection and slot 3 goes to toolbarView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            );
        // Links the bottom sheet binding here, and the toolbar binding further down, as children,
        // so their rebinds run within this binding.
        setContainedBinding(this.bottomBundleMealSelection);
        // Slots 0, 1 and 2 were found through their binding tags, which are cleared here and below
        // once mapping is done.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit layout is 0x1 for a toolbar change, 0x2 for a bottom sheet change and
                // 0x8 for invalidate all; assigning discards earlier bits, so flags of 0x3 become
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their bindings are the only work
        // executeBindings does.
        toolbarView.invalidateAll();
        bottomBundleMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding is dirty, otherwise if the toolbar has pending work,
        // otherwise if the bottom sheet does; checking stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (bottomBundleMealSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.mealViewModel returns true, and any other id leaves everything unchanged.
        boolean variableSet = true;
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
        // Stores the reference only; no dirty bit is set and no rebind follows, because no binding
        // here reads the value.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the local field count of 2 passed to the parent; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomBundleMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // A whole-binding change of the toolbar sets 0x1 and returns true so a rebind is
        // scheduled, while changes to single fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBundleMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentNestedBinding BottomBundleMealSelection, int fieldId) {
        // The same rule applies to the bottom sheet, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both children so the included layouts use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        bottomBundleMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during the pass
            // sets new bits and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run before the bottom sheet's.
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomBundleMealSelection);
    }
    /**
     * All bits are set at start, and the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
