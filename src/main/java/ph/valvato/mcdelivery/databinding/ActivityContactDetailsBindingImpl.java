/*
 * Provides the concrete binding for the contact details layout. sViewsWithIds assigns each view id
 * a slot, mapBindings fills a 14-slot array from the inflated tree, and the private constructor
 * casts the slots into the parent's fields. Slot 0 is the root and slot 1 the nested toolbar
 * binding. With no expressions of its own, the dirty flags only record a full invalidation or a
 * toolbar change, and every rebind pass just re-runs the toolbar.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding {

    /**
     * Sized to the same 14 slots used by mapBindings. Its one include, tagged "toolbar", sits
     * under the root (slot 0) in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The 12 entries fill slots 2 to 13; adding a view with an id would need a new slot here and a
     * matching size change in both places that use 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginLeft, 2);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contentMarginRight, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.personalDetailsLayout, 4);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.titleFNLayout, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.firstNameTextLayout, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.firstNameEditText, 7);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.lastNameTextLayout, 8);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.lastNameEditText, 9);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mobileNumberText, 10);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mobileNumberTextLayout, 11);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.mobileNumberEditText, 12);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.saveButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once to fill the array, including binding the toolbar into slot 1,
     * before the private constructor reads it.
     */
    public ActivityContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's field names, not slot numbers: firstNameEditText
        // reads slot 7 and toolbarView slot 1. A mismatched slot fails at its cast, or silently
        // swaps two views of the same type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            );
        // The root sits in slot 0 without an id field; its layout tag is cleared once mapping is
        // done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar local field 0, so its changes reach onFieldChange below.
        setContainedBinding(this.toolbarView);
        // Attaches this binding to the root view, so a later bind on that root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, then invalidates the toolbar and schedules
     * a rebind; executeBindings later clears the flags again.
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
     * Reports pending work when either flag bit is set, and otherwise defers to the toolbar's own
     * pending state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
        // Only BR._all sets 0x1 and returns true; any narrower field id is ignored.
        if (fieldId == ph.valvato.mcdelivery.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
