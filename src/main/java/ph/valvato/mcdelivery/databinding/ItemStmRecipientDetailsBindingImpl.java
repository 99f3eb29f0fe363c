/*
 * Wires the recipient-details card into its binding. The constructor has mapBindings fill a
 * 13-slot array (the root card plus twelve child views found by id), hands the children to the
 * superclass and tags the root. No variables are declared and nothing is observed, so a rebind
 * only clears the dirty flags and writes to no view.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class ItemStmRecipientDetailsBindingImpl extends ItemStmRecipientDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. The casts in the private
        // constructor must use these same slots; for example, addressText is slot 8 and editLayout
        // is slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storeItemLayout, 1);
        sViewsWithIds.put(R.id.appCompatImageView5, 2);
        sViewsWithIds.put(R.id.recipientCountLayout, 3);
        sViewsWithIds.put(R.id.recipientCount, 4);
        sViewsWithIds.put(R.id.nameContactLayout, 5);
        sViewsWithIds.put(R.id.recipientName, 6);
        sViewsWithIds.put(R.id.mobileNumberText, 7);
        sViewsWithIds.put(R.id.addressText, 8);
        sViewsWithIds.put(R.id.packageQtyText, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.deleteLayout, 11);
        sViewsWithIds.put(R.id.editLayout, 12);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemStmRecipientDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 for the root card plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStmRecipientDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (MaterialTextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (MaterialTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag on the root card; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so a binding is pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
