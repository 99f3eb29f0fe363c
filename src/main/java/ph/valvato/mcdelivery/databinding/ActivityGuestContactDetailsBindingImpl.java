/*
 * Concrete binding for the guest contact-details layout. A static table assigns the root, the
 * toolbar include and ten views found by ID to a twelve-slot array, and the constructor casts
 * those slots into the parent's fields. mDirtyFlags, guarded by the instance lock, tracks a full
 * invalidation (0x2) and toolbar changes (0x1). hasPendingBindings also consults the toolbar, and
 * executeBindings clears the flags and runs the toolbar's bindings. The form binds no variables,
 * so the toolbar is the only thing rebound.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityGuestContactDetailsBindingImpl extends ActivityGuestContactDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 1 root at 0, 1 toolbar include at 1, and the ten ID views at 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Maps each view ID to its slot, running in layout order from the first-name layout at 2
        // to the save button at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstNameTextLayout, 2);
        sViewsWithIds.put(R.id.firstNameEditText, 3);
        sViewsWithIds.put(R.id.lastNameTextLayout, 4);
        sViewsWithIds.put(R.id.lastNameEditText, 5);
        sViewsWithIds.put(R.id.mobileNumberText, 6);
        sViewsWithIds.put(R.id.mobileNumberTextLayout, 7);
        sViewsWithIds.put(R.id.mobileNumberEditText, 8);
        sViewsWithIds.put(R.id.emailTextLayout, 9);
        sViewsWithIds.put(R.id.emailEditText, 10);
        sViewsWithIds.put(R.id.saveButton, 11);
    }
    /**
     * The root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuestContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all twelve slots in one walk over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGuestContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots are taken out of layout
        // order: emailEditText is slot 10 and comes first, while saveButton is slot 11 and the
        // toolbar slot 1 come last. The leading 1 is the single observed local field, the toolbar
        // as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag used for mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Starts the first bind and sets the flags to 0x2, replacing the initializer's all-ones
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any outstanding 0x1 bit is replaced.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is reset too, so it rebinds on the same pass.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outstanding toolbar work makes this binding pending as well.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; any id returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the toolbar so that its observers follow this screen's lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is handled; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // A BR._all change sets 0x1 and returns true so the base class can request a rebind; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that writes made during this pass carry over to the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbarView);
    }
    /**
     * The start value is all ones, until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
