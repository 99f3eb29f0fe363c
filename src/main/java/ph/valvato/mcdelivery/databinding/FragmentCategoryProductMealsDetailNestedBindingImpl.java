/*
 * Binds a meal detail screen's view tree to a typed binding object. The static tables tell
 * mapBindings which view fills each of 24 slots, and the constructor hands those views to the
 * parent class. Two included layouts, a toolbar and a bottom sheet, are wired in as contained
 * child bindings. The layout has no expressions of its own, so a rebind only clears this object's
 * dirty bits and forwards the pass to the two children. A change in either child sets a bit in
 * mDirtyFlags, which hasPendingBindings and executeBindings read under the instance lock.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentCategoryProductMealsDetailNestedBindingImpl extends FragmentCategoryProductMealsDetailNestedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 and 2 are the views that host includes, 3 and 4 are the
        // included bindings, and 5 to 23 are views found by id. The size must stay 24 and match
        // the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 hosts the bottom sheet layout, and that layout's binding goes into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_meal_selection_fragment_nested"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_meal_selection_fragment_nested});
        // The view in slot 2 hosts the toolbar layout, and that layout's binding goes into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot. For example, addButton lands in bindings[22], which the
        // constructor passes as the first view argument to the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.categoryMealDetailParent, 7);
        sViewsWithIds.put(R.id.contentMarginLeft, 8);
        sViewsWithIds.put(R.id.contentMarginRight, 9);
        sViewsWithIds.put(R.id.appBarMarginLeft, 10);
        sViewsWithIds.put(R.id.appBarMarginRight, 11);
        sViewsWithIds.put(R.id.productMealImage, 12);
        sViewsWithIds.put(R.id.addToBagLayout, 13);
        sViewsWithIds.put(R.id.bagMarginLeft, 14);
        sViewsWithIds.put(R.id.bagMarginRight, 15);
        sViewsWithIds.put(R.id.priceLayout, 16);
        sViewsWithIds.put(R.id.priceMeal, 17);
        sViewsWithIds.put(R.id.priceSlashMeal, 18);
        sViewsWithIds.put(R.id.savePriceSlashMeal, 19);
        sViewsWithIds.put(R.id.minusButton, 20);
        sViewsWithIds.put(R.id.quantityLabel, 21);
        sViewsWithIds.put(R.id.addButton, 22);
        sViewsWithIds.put(R.id.addToBagButton, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentCategoryProductMealsDetailNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every tagged or listed view under root into a 24-slot array before the private
        // constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductMealsDetailNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the toolbar binding and field 1
        // the bottom sheet binding, matching the cases in onFieldChange. Each cast must agree with
        // the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentNestedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
            );
        // Registers the included binding as a child so it reports back to this binding as its
        // container.
        setContainedBinding(this.bottomMealSelection);
        // Mapping is finished, so the tag used to locate this view is cleared.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarView);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Starts the first bind pass and replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is kept apart from the 0x1 and 0x2 bits that the child change handlers
                // set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings relies on them to hold and run
        // their own pending work.
        toolbarView.invalidateAll();
        bottomMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the child checks run
            // outside it, and pending work in either child also counts.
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
        // Only mealViewModel is accepted; any other id returns false, so the caller knows the
        // variable is not handled here.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so the data they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        bottomMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed by the count of 2 in the constructor; unknown ids
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentNestedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only a change to all of the child's data marks this binding dirty. A true result tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentNestedBinding BottomMealSelection, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomMealSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
