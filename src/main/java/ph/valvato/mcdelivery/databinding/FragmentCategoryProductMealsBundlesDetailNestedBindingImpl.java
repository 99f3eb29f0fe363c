/*
 * Binds the nested variant of the bundle detail layout, which contains two includes: a toolbar and
 * the meal bundle selection sheet. The constructor maps the inflated tree into 24 slots, passes
 * the typed views to the superclass and links both included bindings. In mDirtyFlags, bit 0x1
 * records a toolbar change and bit 0x2 a selection sheet change; invalidateAll sets 0x8L.
 * executeBindings clears all flags and runs the toolbar binding, then the selection binding,
 * updating no view of its own. Lifecycle owner, invalidation and pending checks are all passed on
 * to both includes.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;

public class FragmentCategoryProductMealsBundlesDetailNestedBindingImpl extends FragmentCategoryProductMealsBundlesDetailNestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps included layouts and view ids to their slots in the bindings array
    static {
        // Slot layout: 0 is the root, 1 is the coordinator layout hosting the selection include, 2
        // is the constraint layout hosting the toolbar include, 3 is the toolbar binding, 4 is the
        // selection binding, and 5 to 23 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include inside the view at slot 1 stores its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_meal_bundle_selection_fragment_nested"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_meal_bundle_selection_fragment_nested});
        // The include inside the view at slot 2 stores its binding in slot 3, so binding slots do
        // not follow the order in which the includes are declared here.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.categoryMealDetailBundleParent, 7);
        sViewsWithIds.put(R.id.contentMarginLeft, 8);
        sViewsWithIds.put(R.id.contentMarginRight, 9);
        sViewsWithIds.put(R.id.appBarMarginLeft, 10);
        sViewsWithIds.put(R.id.appBarMarginRight, 11);
        sViewsWithIds.put(R.id.productMealImage, 12);
        sViewsWithIds.put(R.id.addToBagBundleLayout, 13);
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
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8L.
     */
    private long mDirtyFlags = -1L;
    public FragmentCategoryProductMealsBundlesDetailNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductMealsBundlesDetailNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 is the selection sheet, matching the
        // cases in onFieldChange. A wrong slot index throws ClassCastException when the types
        // differ, but silently swaps views that share a type, as the Guidelines do.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[22]
            , (ConstraintLayout) bindings[13]
            , (MaterialButton) bindings[23]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (BottomSheetMealBundleSelectionFragmentNestedBinding) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (CoordinatorLayout) bindings[1]
            , (AppCompatImageView) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (AppCompatImageView) bindings[12]
            , (ProgressBar) bindings[5]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[19]
            , (SwipeRefreshLayout) bindings[6]
            , (ToolbarBinding) bindings[3]
        );
        setContainedBinding(this.bottomBundleMealSelection);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's host view is kept only in this class, not exposed through the superclass.
        // Its mapping tag is cleared like the others.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the toolbar binding the same way as the selection binding, so rebind requests from
        // either include are routed through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps separate flags and has to be invalidated on its own.
        toolbarView.invalidateAll();
        bottomBundleMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the selection sheet; either one having pending work makes
        // this whole binding pending.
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
        boolean variableSet = true;
        if (BR.mealViewModel == variableId) {
            setMealViewModel((MealsSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealViewModel(@Nullable MealsSharedViewModel MealViewModel) {
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        bottomBundleMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the toolbar handler and 1 to the selection handler; any other id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottomBundleMealSelection((BottomSheetMealBundleSelectionFragmentNestedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
        // A whole-binding change (BR._all) from the toolbar sets 0x1. For example, flags at 0x8
        // become 0x9, and returning true lets the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBundleMealSelection(BottomSheetMealBundleSelectionFragmentNestedBinding BottomBundleMealSelection, int fieldId) {
        // Same rule with bit 0x2, so changes from both includes, starting from 0, leave the flags
        // at 0x3.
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
            // Flags are cleared first, so changes raised while the includes run set fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings before the selection sheet's.
        executeBindingsOn(toolbarView);
        executeBindingsOn(bottomBundleMealSelection);
    }
}
