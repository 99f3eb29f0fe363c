/*
 * Connects the past-order card's five child views and its root to ItemPastOrdersBinding and tracks
 * its single item variable. The constructor maps views by id table, then invalidates.
 * setPastOrdersItem sets bit 0x1 and invalidateAll sets bit 0x2, both followed by a rebind
 * request. executeBindings clears the flags without updating any view.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemPastOrdersBindingImpl extends ItemPastOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rateOrder button takes slot 5, beyond the four text views. Slot 0 is the card root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderNumberLabel, 1);
        sViewsWithIds.put(R.id.orderStatusText, 2);
        sViewsWithIds.put(R.id.dateTransactionLabel, 3);
        sViewsWithIds.put(R.id.totalPriceText, 4);
        sViewsWithIds.put(R.id.rateOrder, 5);
    }

    public ItemPastOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPastOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the fourth argument is slot 0, the
        // root MaterialCardView that becomes pastOrderLayout, and the fifth is slot 5, the
        // rateOrder button.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.pastOrderLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, discarding a pending 0x1, because 0x2 already implies a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, from either the variable or an invalidation, means a rebind is
                // still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pastOrdersItem == variableId) {
            // Dispatches by BR id. The cast fails for any non-null value that is not an
            // OngoingOrder.
            setPastOrdersItem((ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPastOrdersItem(@Nullable ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder PastOrdersItem) {
        // The field is written outside the lock. Only the dirty flags are guarded.
        this.mPastOrdersItem = PastOrdersItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the callback registered for pastOrdersItem, then schedules the views to refresh.
        notifyPropertyChanged(BR.pastOrdersItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags in one locked step, so changes made during the
            // rebind set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
