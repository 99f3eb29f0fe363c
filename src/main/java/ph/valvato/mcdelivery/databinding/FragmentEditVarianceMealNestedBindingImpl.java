/*
 * Wires the nested edit variance meal layout to its binding. Two static tables map its views into
 * 23 slots, and the private constructor casts them into fields, including the public
 * editCategoryMealDetail taken from slot 1. The toolbar and the nested edit bottom sheet are
 * registered as child bindings. The bitmask mDirtyFlags uses 0x1 for the toolbar, 0x2 for the
 * sheet and 0x8 for a full invalidation. invalidateAll sets it, and executeBindings clears it and
 * runs both children; the meal view model is stored but not read.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentEditVarianceMealNestedBindingImpl extends FragmentEditVarianceMealNestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run as follows: 0 is the root CoordinatorLayout, 1 and 2 are views not listed
        // by id, 3 and 4 are the included bindings, and 5 through 22 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar is included inside slot 1, the content layout, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The nested edit bottom sheet is included inside slot 2, and its binding is stored in
        // slot 4, which is cast to BottomSheetEditMealSelectionFragmentNestedBinding.
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_edit_meal_selection_fragment_nested"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_edit_meal_selection_fragment_nested});
        // Maps view ids to slots. For example, id R.id.updateButton lands in slot 22, which the
        // constructor passes as updateButton.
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
        sViewsWithIds.put(R.id.updateButton, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEditVarianceMealNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 here must equal the size given to sIncludes, because both describe the same slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditVarianceMealNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the toolbar at index 0 and the bottom sheet at index 1, as
        // dispatched in onFieldChange. The casts follow the slot tables, so the tables and this
        // list must change together.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (ph.valvato.mcdelivery.databinding.BottomSheetEditMealSelectionFragmentNestedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[22]
        );
        // Makes the bottom sheet binding a child of this one, so that its rebind requests pass
        // through here.
        setContainedBinding(this.bottomMealSelection);
        this.coordinatorLayout.setTag(null);
        // Clears the lookup tags on slots 1 and 2, since fields now hold those views.
        this.editCategoryMealDetail.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarView);
        // Tags the root so that bind() on this view later finds this binding.
        setRootTag(root);
        // Runs last, because it calls invalidateAll on both children, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x8 outright, discarding the child bits; the children are
                // invalidated directly after.
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        bottomMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means a nonzero mask here or pending work in either child; only the
            // mask read is locked.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is forwarded so the toolbar and the sheet observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(owner);
        toolbarView.setLifecycleOwner(owner);
        bottomMealSelection.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches BR.mealViewModel; any other id leaves the variable
        // unset and returns false.
        boolean variableSet = true;
        // 19 is the mealViewModel variable id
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
        // Assigns the field only; with no dirty bit and no rebind request, no view reacts to the
        // new model.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the child's registration index; ids other than 0 and 1 fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetEditMealSelectionFragmentNestedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) to the toolbar sets bit 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetEditMealSelectionFragmentNestedBinding BottomMealSelection, int fieldId) {
        // Only BR._all on the bottom sheet sets bit 0x2; other fields return false.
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
            // Clearing before the child passes means a change during them sets a bit that the next
            // pass picks up.
            mDirtyFlags = 0;
        }
        // Binds the toolbar and then the sheet, and sets nothing on this layout's own views.
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomMealSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
