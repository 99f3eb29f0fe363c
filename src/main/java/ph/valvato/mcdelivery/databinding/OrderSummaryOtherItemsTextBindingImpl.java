/*
 * Implements the one-view order summary binding, whose LinearLayoutCompat root and single text
 * view are found through ViewDataBinding.mapBindings. No variables or observed fields exist, so
 * executeBindings only resets mDirtyFlags. invalidateAll sets that flag and hasPendingBindings
 * reads it, always under this object's lock.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public class OrderSummaryOtherItemsTextBindingImpl extends OrderSummaryOtherItemsTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    static {
        // sub_item_title gets slot 1, because slot 0 of the mapped array holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_item_title, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the base was constructed with 0 local fields to observe.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is updated. Resetting the flag is what hasPendingBindings later sees.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    public OrderSummaryOtherItemsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and sub_item_title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderSummaryOtherItemsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is kept privately as mboundView0, and only the text view reaches the public
        // base field.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
}
