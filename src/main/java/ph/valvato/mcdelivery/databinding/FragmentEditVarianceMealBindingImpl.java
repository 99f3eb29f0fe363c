/*
 * Wires the views of the edit variance meal screen to its binding. Two static tables tell
 * mapBindings which of 23 slots each view fills, and the private constructor casts those slots
 * into the base class fields. It also registers the included toolbar and bottom sheet bindings as
 * children. The bitmask mDirtyFlags tracks changes: 0x1 follows the toolbar, 0x2 the bottom sheet,
 * and 0x8 marks a full invalidation. invalidateAll sets the mask and schedules a pass, and
 * executeBindings clears it and runs both children; the meal view model is only stored and is
 * never read there.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentEditVarianceMealBindingImpl extends FragmentEditVarianceMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots split into 0 for the root, 1 and 2 for views not listed by id, 3 and 4 for
        // the included bindings, and 5 through 22 for the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar layout is included inside the view in slot 1, and its binding is placed in
        // slot 3, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The bottom sheet layout is included inside slot 2, the CoordinatorLayout, and its
        // binding goes to slot 4, which is cast to the bottom sheet binding type.
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_meal_selection_fragment"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_meal_selection_fragment});
        // Maps each view id to its slot. For example, the view with id R.id.addButton lands in slot
        // 21, and the constructor passes it as the first view argument.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEditVarianceMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 23, the same count the
        // include table was built with; a different count would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditVarianceMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of child objects watched for changes: field 0 is the toolbar and
        // field 1 the bottom sheet, matching the cases in onFieldChange. Each cast picks its slot
        // from the tables above, so moving a view to another slot means changing both places.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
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
            , (com.google.android.material.button.MaterialButton) bindings[22]
        );
        // Registers the included bottom sheet binding as a child of this one, so that its rebind
        // requests pass through this binding.
        setContainedBinding(this.bottomMealSelection);
        // Clears the tag that mapBindings used to find this view now that a field holds it.
        this.coordinatorLayout.setTag(null);
        // Slot 0 is the root view; slot 1 below is held privately and has no public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarView);
        // Tags the root with this binding so a later bind() on the same view returns this object.
        setRootTag(root);
        // Must come after both children are assigned, because invalidateAll calls into them; it
        // marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8 instead of adding to it, which drops the child
                // bits; the children are invalidated directly below, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        bottomMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of the mask; each child is then asked in turn, and any
        // pending work in either one counts.
        synchronized(this) {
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
        // Passes the same owner to both children so that anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        toolbarView.setLifecycleOwner(owner);
        bottomMealSelection.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than BR.mealViewModel, which tells the caller
        // that this layout does not hold that variable.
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
        // Only stores the model. It sets no dirty bit and requests no rebind, so setting it
        // changes no view.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under: 0 is the toolbar and 1 the
        // bottom sheet. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // A change only sets bit 0x1 when it covers the whole child (BR._all). A single property
        // change returns false and is left to the toolbar's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetMealSelectionFragmentBinding BottomMealSelection, int fieldId) {
        // The same rule applies here with bit 0x2: only BR._all counts, and other field ids return
        // false.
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
            // The mask is cleared before the children run, so a change that arrives during the
            // pass sets a new bit for the next pass to pick up.
            mDirtyFlags = 0;
        }
        // Binds the toolbar first and then the bottom sheet; no view in this layout gets a value
        // here.
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomMealSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
