/*
 * Implements the add-contact-number binding for a layout that declares no variables and no
 * observed fields, so a binding pass only resets a dirty flag. The public constructor has
 * ViewDataBinding.mapBindings collect the root and six id-marked views into an array. The private
 * constructor casts each slot into the base-class fields. mDirtyFlags, read and written only under
 * this object's lock, is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public class ModalAddContactNumberBindingImpl extends ModalAddContactNumberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAdd, 1);
        sViewsWithIds.put(R.id.add_number_description, 2);
        sViewsWithIds.put(R.id.mobile_number_text_layout, 3);
        sViewsWithIds.put(R.id.contact_user_add_number, 4);
        sViewsWithIds.put(R.id.btn_add_mobile_number, 5);
        sViewsWithIds.put(R.id.btn_add_mobile_number_cancel, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the base was told there are 0 local fields to observe.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written into any view here. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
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
        // Reports success for any variable id but stores nothing, since no variable exists to set.
        return true;
    }

    public ModalAddContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at index 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModalAddContactNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 2 (add_number_description)
        // fills the first parameter and slot 1 (textViewAdd) fills the last.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (AppCompatEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
}
