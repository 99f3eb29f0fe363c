/*
 * Connects the coupons layout to the typed fields of ActivityCouponsBinding. mapBindings fills a
 * 10-slot array using the include table and the id table, and the private constructor passes the
 * slots to the base class. The layout has no variables, so binding work is limited to the included
 * toolbar. Invalidation, lifecycle owner and binding passes are forwarded to it, and its changes
 * are tracked in a bit of mDirtyFlags, guarded by a lock on this object.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar, whose binding goes in slot 1. The total is 10
        // slots, 0 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // Views with only an id take slots 2 to 9 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.couponLayout, 2);
        sViewsWithIds.put(R.id.couponEditText, 3);
        sViewsWithIds.put(R.id.applyButton, 4);
        sViewsWithIds.put(R.id.couponsRV, 5);
        sViewsWithIds.put(R.id.emptyCouponLayout, 6);
        sViewsWithIds.put(R.id.mobileLabel, 7);
        sViewsWithIds.put(R.id.mobileLabel2, 8);
        sViewsWithIds.put(R.id.progressIndicator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the toolbar. Arguments follow the base constructor
        // order, so applyButton comes from slot 4 and couponEditText from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        // The root's mapping tag is cleared once the reference is held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // Sets only the full-invalidation bit in place of the all-ones initial value and requests
        // the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation. The toolbar is invalidated too, and requestRebind asks
     * for a pass on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables; true is returned for every id and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the toolbar the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 0, the toolbar, is handled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true to ask for a rebind; single-field changes
     * return false.
     */
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits first, so changes during the pass cause another one, then runs the toolbar's
     * pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
