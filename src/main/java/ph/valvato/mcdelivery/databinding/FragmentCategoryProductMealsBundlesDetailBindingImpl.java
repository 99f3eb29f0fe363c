/*
 * Binds a layout in which a coordinator layout hosts an included meal bundle selection sheet. It
 * maps the inflated views into a fixed 24-slot array and hands the typed views to the superclass
 * constructor. mDirtyFlags only records that a rebind is pending; executeBindings clears it and
 * then runs the included binding, updating no view of its own. Changes arrive through
 * invalidateAll or onFieldChange, which set bits and schedule a rebind that executeBindings
 * consumes. Lifecycle owner, invalidation and pending checks are all passed on to the included
 * binding.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel;

public class FragmentCategoryProductMealsBundlesDetailBindingImpl extends FragmentCategoryProductMealsBundlesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps included layouts and view ids to their slots in the bindings array
    static {
        // The 24 slots are laid out as follows: slot 0 is the root, slot 1 is the coordinator
        // layout that hosts the include, slot 2 is the included selection binding, and slots 3 to
        // 23 hold views found by id. The size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view at slot 1, and its binding object is stored in slot 2,
        // which the constructor casts to the selection sheet binding type.
        sIncludes.setIncludes(1, new String[]{"bottom_sheet_meal_bundle_selection_fragment"},
                new int[]{2}, new int[]{R.layout.bottom_sheet_meal_bundle_selection_fragment});
        // Each id listed here is looked up in the tree and its view lands in the given slot.
        // Changing a slot number also requires changing the matching index in the constructor's
        // cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginTop, 3);
        sViewsWithIds.put(R.id.contentMarginLeft, 4);
        sViewsWithIds.put(R.id.contentMarginRight, 5);
        sViewsWithIds.put(R.id.appBarMarginLeft, 6);
        sViewsWithIds.put(R.id.appBarMarginRight, 7);
        sViewsWithIds.put(R.id.productMealImage, 8);
        sViewsWithIds.put(R.id.buttonsAppbarLayout, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
        sViewsWithIds.put(R.id.favoriteButton, 11);
        sViewsWithIds.put(R.id.itemVMOption, 12);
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
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x4L.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategoryProductMealsBundlesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryProductMealsBundlesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only local field 0,
        // the included selection binding. Arguments are matched to the superclass by position, so
        // each cast must read the slot set for that view in the static block.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[22]
                , (ConstraintLayout) bindings[13]
                , (MaterialButton) bindings[23]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (BottomSheetMealBundleSelectionFragmentBinding) bindings[2]
                , (ConstraintLayout) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
                , (CoordinatorLayout) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (AppCompatImageView) bindings[20]
                , (ConstraintLayout) bindings[16]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[18]
                , (AppCompatImageView) bindings[8]
                , (MaterialTextView) bindings[21]
                , (MaterialTextView) bindings[19]
        );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.bottomBundleMealSelection);
        // Clears the tag that data binding placed on the view to locate it during mapping.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is nonzero, so hasPendingBindings returns true until executeBindings
            // resets it.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps flags of its own, so it has to be invalidated separately.
        bottomBundleMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the included binding is asked only when
            // nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBundleMealSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.mealViewModel is accepted; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.mealViewModel == variableId) {
            setMealViewModel((MealsSharedViewModel) variable);
        } else {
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
        // Gives the included binding the same owner, so anything it observes follows the same
        // lifecycle.
        bottomBundleMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomBundleMealSelection((BottomSheetMealBundleSelectionFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomBundleMealSelection(BottomSheetMealBundleSelectionFragmentBinding BottomBundleMealSelection, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which lets the
        // library schedule a rebind. For example, flags at 0x4 become 0x5. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset before the included binding runs, so a change reported during that
            // run sets fresh bits that survive.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBundleMealSelection);
    }
}
