/*
 * Concrete binding for the add-on item layout: the public constructor maps the layout's views into
 * an array once, the private constructor hands them to the parent, and a dirty flag records
 * whether a rebind is pending. setVariable accepts any id and value and returns true without
 * storing it, and onFieldChange always reports no change, so executeBindings writes nothing to the
 * views and only clears the flag. The constructor ends with invalidateAll, which marks the binding
 * dirty and schedules that rebind.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public class StmCheckoutAddonsItemLayoutBindingImpl extends StmCheckoutAddonsItemLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the array that mapBindings fills; index 0 is kept for the
     * root, so the numbering starts at 1 and the array has 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets it to 1; executeBindings
     * sets it to 0, and hasPendingBindings treats any other value as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qty_add_on_img_card, 1);
        sViewsWithIds.put(R.id.itm_add_on_qty, 2);
        sViewsWithIds.put(R.id.addOnHolder, 3);
        sViewsWithIds.put(R.id.addOnsLabel, 4);
        sViewsWithIds.put(R.id.addOnsText, 5);
        sViewsWithIds.put(R.id.addOnItemPrice, 6);
        sViewsWithIds.put(R.id.addOnItemTotalPrice, 7);
    }

    public StmCheckoutAddonsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 objects, the root at 0 and the rest at the indexes
        // in sViewsWithIds; for example the view with id addOnHolder lands at 3, which the private
        // constructor passes as the addOnHolder argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StmCheckoutAddonsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (MaterialTextView)bindings[2], (CardView)bindings[1]);
        this.boundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag the layout put on the root, then setRootTag attaches this binding to root
        // so later lookups on that view find it.
        this.boundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that executeBindings and hasPendingBindings
            // take; requestRebind is called after leaving the lock.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the dirty state is reset, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
