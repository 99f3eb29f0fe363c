/*
 * Connects the unavailable-product layout to its abstract parent's fields and keeps three included
 * bindings in step with it: the toolbar and two copies of item_my_bag_shimmer. mapBindings fills
 * 16 slots from sIncludes and sViewsWithIds; the constructor then passes those slots to the
 * parent, links the includes, and invalidates everything. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings forward to the three children. mDirtyFlags tracks only
 * this binding's own state, with bit 0x1 set by a toolbar change and 0x2 by a full invalidation.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityUnavailableProductBindingImpl extends ActivityUnavailableProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the toolbar, whose binding goes to slot 2. Slot 1 includes
        // the same shimmer layout twice, with bindings at slots 3 and 4; each include gets its own
        // binding even though the layout is the same. The capacity of 16 covers slots 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_my_bag_shimmer", "item_my_bag_shimmer"},
            new int[] {3, 4},
            new int[] {R.layout.item_my_bag_shimmer,
                R.layout.item_my_bag_shimmer});
        // View ids with no binding expression get fixed slots 5 to 15. For example,
        // R.id.shimmerLayout maps to slot 13, which becomes the parent's shimmerLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 5);
        sViewsWithIds.put(R.id.contentMarginRight, 6);
        sViewsWithIds.put(R.id.frameLayout2, 7);
        sViewsWithIds.put(R.id.userAddressConfirmed, 8);
        sViewsWithIds.put(R.id.unavailableLayout, 9);
        sViewsWithIds.put(R.id.reOrderTitle, 10);
        sViewsWithIds.put(R.id.reOrderDesc, 11);
        sViewsWithIds.put(R.id.unavailableRV, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.unavailableButton, 14);
        sViewsWithIds.put(R.id.changeStoreButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Two distinct binding instances, one for each copy of item_my_bag_shimmer inside slot 1.
     */
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding mboundView11;
    @Nullable
    private final ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding mboundView12;

    public ActivityUnavailableProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must build the 16-slot array before super runs, because the parent's fields
        // are final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUnavailableProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field, slot 0, is the toolbar binding. The casts follow the
        // parent constructor's parameter order, so a slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // setTag(null) removes the binding tags left on the root and on the LinearLayout that
        // hosts the two includes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ph.valvato.mcdelivery.databinding.ItemMyBagShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so that a later lookup on it returns this instance,
        // then marks everything dirty to schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and replaces the initial all-ones value; the
                // children are invalidated before the rebind request.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as its own flags, the toolbar, or either shimmer binding (checked
        // in that order) has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent call comes first; the same owner then goes to the toolbar and to both shimmer
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // A change reported with the _all field id sets bit 0x1 and returns true so that a rebind
        // is scheduled; a specific field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // meanwhile is kept for the next pass. The children then run in the order toolbar, first
        // shimmer, second shimmer.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
