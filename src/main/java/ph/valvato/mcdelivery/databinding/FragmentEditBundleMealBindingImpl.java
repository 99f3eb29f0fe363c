/*
 * Binds a layout whose inner CoordinatorLayout includes the bundle-meal selection bottom sheet,
 * and hands the views it finds to the FragmentEditBundleMealBinding constructor by fixed slot
 * index. The constructor maps the view tree into a 23-slot array using the include and id tables
 * built in the static block. It then links the included binding as a child and calls invalidateAll
 * so the first pass runs. The layout has no binding expressions of its own: executeBindings only
 * clears mDirtyFlags and runs the child, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child. mDirtyFlags is the shared state, and every write to
 * it synchronizes on this.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentEditBundleMealBindingImpl extends FragmentEditBundleMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots are 0 for the root, 1 for the inner CoordinatorLayout, 2 for the included
        // bottom sheet binding, and 3 to 22 for the ids below; the same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 contains one include, and the binding for that include is stored in
        // slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_meal_bundle_selection_fragment"},
            new int[] {2},
            new int[] {R.layout.bottom_sheet_meal_bundle_selection_fragment});
        // Maps each view id to its slot in the bindings array; the constructor casts those same
        // slots back to view types, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.priceSlashMeal, 17);
        sViewsWithIds.put(R.id.savePriceSlashMeal, 18);
        sViewsWithIds.put(R.id.minusButton, 19);
        sViewsWithIds.put(R.id.quantityLabel, 20);
        sViewsWithIds.put(R.id.addButton, 21);
        sViewsWithIds.put(R.id.updateButton, 22);
    }
    /**
     * The outer CoordinatorLayout in slot 0, the layout root; it is kept here because the parent
     * constructor takes no argument for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEditBundleMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 23-entry array, one slot per indexed view or
        // included binding, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditBundleMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included bottom sheet,
        // handled as id 0 in onFieldChange. Each argument is cast from its slot in the order of
        // the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            );
        // Links the included binding to this one as its container, so the child's rebinds run as
        // part of this binding.
        setContainedBinding(this.bottomBundleMealSelection);
        // Slots 0 and 1 were located through their binding tags during mapping; clearing those
        // tags here and below leaves them as plain views.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later lookup of the binding for the same view finds
        // this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and 0x1 is set by
                // onChangeBottomBundleMealSelection; assigning drops earlier bits, so flags of 0x1
                // become 0x4, because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because its bindings are the only work executeBindings
        // does.
        bottomBundleMealSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set, and otherwise if the included
        // binding has pending bindings of its own.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.mealViewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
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
        // Only stores the reference that getMealViewModel returns; executeBindings reads nothing
        // from it, so no dirty bit is set and no rebind is requested.
        this.mMealViewModel = MealViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom sheet binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBundleMealSelection((ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBundleMealSelection(ph.valvato.mcdelivery.databinding.BottomSheetMealBundleSelectionFragmentBinding BottomBundleMealSelection, int fieldId) {
        // Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true so the
        // base class schedules a rebind, while changes to single fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        bottomBundleMealSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets bits again and causes a later pass.
            mDirtyFlags = 0;
        }
        // The pass runs only the included binding's pending bindings.
        executeBindingsOn(bottomBundleMealSelection);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
