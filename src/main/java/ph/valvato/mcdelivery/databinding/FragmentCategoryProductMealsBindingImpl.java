/*
 * Concrete binding for the meals screen, built from a 10-slot array. sIncludes states that the
 * root includes the toolbar layout into slot 2 and that the LinearLayout in slot 1 includes the
 * shimmer item layout into slot 3. Views with ids fill slots 4 to 9. Both nested bindings are
 * registered as contained. For that reason invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on toolbarView and mboundView11. toolbarView is also observed
 * as local field 0, and a whole-binding change on it sets dirty bit 0x1.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentCategoryProductMealsBindingImpl extends FragmentCategoryProductMealsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same slot count passed to mapBindings, so include entries can be stored by
        // parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent slot 0 (the root) holds the include tagged "toolbar", whose binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Parent slot 1 (the LinearLayout) holds the shimmer include, whose binding lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_product_meal_list_shimmer"},
            new int[] {3},
            new int[] {R.layout.item_product_meal_list_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 4);
        sViewsWithIds.put(R.id.contentMarginRight, 5);
        sViewsWithIds.put(R.id.menuCategoriesTabLayout, 6);
        sViewsWithIds.put(R.id.menuCategoriesViewPager, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
        sViewsWithIds.put(R.id.contentBottomMargin, 9);
    }
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The shimmer include's binding is held only here, because the parent class has no field for
     * it.
     */
    @Nullable
    private final ItemProductMealListShimmerBinding mboundView11;

    public FragmentCategoryProductMealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root 0, LinearLayout 1, two include bindings 2 and 3, and six id'd views 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductMealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is toolbarView, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[9]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (TabLayout) bindings[6]
            , (ViewPager2) bindings[7]
            , (ShimmerFrameLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ToolbarBinding) bindings[2]
        );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemProductMealListShimmerBinding) bindings[3];
        // Makes this binding the child's container, so child rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.mboundView11);
        this.test.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is left for toolbar changes set in
                // onChangeToolbarView.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one full rebind refreshes all three bindings.
        toolbarView.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either nested binding still has work.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id although no variable is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested bindings observe with the same lifecycle as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole toolbar binding changed. Setting bit 0x1 and returning true
            // marks this binding as needing a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then each child runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView11);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
