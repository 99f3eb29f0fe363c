/*
 * Implements the view-contact-number binding for a layout without variables or observed fields, so
 * each binding pass only resets a flag. mapBindings gathers the root and seven id-marked views
 * into an eight-slot array, and the private constructor casts those slots into the base-class
 * fields. mDirtyFlags is the single piece of mutable state and is touched only under this object's
 * lock. invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it
 * is non-zero.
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

public class ModalViewContactNumberBindingImpl extends ModalViewContactNumberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Assigns each view id a slot from 1 to 7, because mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAdd, 1);
        sViewsWithIds.put(R.id.add_number_description, 2);
        sViewsWithIds.put(R.id.update_mobile_number_text_layout, 3);
        sViewsWithIds.put(R.id.contact_user_update_number, 4);
        sViewsWithIds.put(R.id.btn_mobile_number_update, 5);
        sViewsWithIds.put(R.id.btn_mobile_number_delete, 6);
        sViewsWithIds.put(R.id.btn_mobile_number_cancel, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, matching the 0 local fields passed to the base
        // constructor.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Writes nothing into the views. Resetting the flag is the whole effect and turns
            // hasPendingBindings false.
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
        // Claims success for every variable id while storing nothing, since there are no variables
        // to hold.
        return true;
    }

    public ModalViewContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModalViewContactNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters out of order. For example, slot 7 (btn_mobile_number_cancel)
        // fills the second parameter, and slots 6 and 5 fill delete then update.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (AppCompatEditText) bindings[4], (MaterialTextView) bindings[1], (TextInputLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a pass, so a pending binding is reported until
        // executeBindings clears it.
        invalidateAll();
    }
}
