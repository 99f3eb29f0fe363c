/*
 * Connects an inflated form layout (toolbar, name, email, password checklist, mobile number,
 * consent checkboxes, create-account button) to the typed view fields of its base class. The
 * static tables give each view a slot; mapBindings fills a 48-slot array from the view tree, and
 * the private constructor passes those slots to the base class. The layout has no variables or
 * expressions, so the only binding work is forwarding to the included toolbar binding.
 * invalidateAll and onFieldChange set bits in mDirtyFlags under a lock on this object, and
 * executeBindings clears them before running the toolbar's pending bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

/**
 * Concrete subclass that supplies every view field declared on ActivityContinueWithEmailBinding
 * and keeps the toolbar binding in step with this one.
 */
public class ActivityContinueWithEmailBindingImpl extends ActivityContinueWithEmailBinding {

    /**
     * Slot 0, the root ConstraintLayout, holds one include of the toolbar layout, and that
     * include's binding goes in slot 1. The count 48 covers slots 0 through 47.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
        // Views that have an id but no binding expression, each keyed by its id with its slot.
        // Slots 2 to 47 are all taken, so a new view needs slot 48 and a count of 49 in both
        // IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.contentMarginLeft, 4);
        sViewsWithIds.put(R.id.contentMarginRight, 5);
        sViewsWithIds.put(R.id.signUpLabelLayout, 6);
        sViewsWithIds.put(R.id.lovinLabel, 7);
        sViewsWithIds.put(R.id.toEnjoyLabel, 8);
        sViewsWithIds.put(R.id.personalDetailsLayout, 9);
        sViewsWithIds.put(R.id.personalDetailsLabel, 10);
        sViewsWithIds.put(R.id.titleFNLayout, 11);
        sViewsWithIds.put(R.id.firstNameTextLayout, 12);
        sViewsWithIds.put(R.id.firstNameEditText, 13);
        sViewsWithIds.put(R.id.lastNameTextLayout, 14);
        sViewsWithIds.put(R.id.lastNameEditText, 15);
        sViewsWithIds.put(R.id.loginContactLayout, 16);
        sViewsWithIds.put(R.id.loginContactDetailsLabel, 17);
        sViewsWithIds.put(R.id.emailTextLayout, 18);
        sViewsWithIds.put(R.id.emailEditText, 19);
        sViewsWithIds.put(R.id.passwordTextLayout, 20);
        sViewsWithIds.put(R.id.passwordEditText, 21);
        sViewsWithIds.put(R.id.passwordCheckList, 22);
        sViewsWithIds.put(R.id.strengthLevelIndicator, 23);
        sViewsWithIds.put(R.id.charCountCaseImg, 24);
        sViewsWithIds.put(R.id.charCountCaseText, 25);
        sViewsWithIds.put(R.id.upperCaseImg, 26);
        sViewsWithIds.put(R.id.upperCaseText, 27);
        sViewsWithIds.put(R.id.lowerCaseImg, 28);
        sViewsWithIds.put(R.id.lowerCaseText, 29);
        sViewsWithIds.put(R.id.digitImg, 30);
        sViewsWithIds.put(R.id.digitText, 31);
        sViewsWithIds.put(R.id.specialCharImg, 32);
        sViewsWithIds.put(R.id.specialCharText, 33);
        sViewsWithIds.put(R.id.confirmPasswordTextLayout, 34);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 35);
        sViewsWithIds.put(R.id.mobileNumberTextLayout, 36);
        sViewsWithIds.put(R.id.mobileNumberEditText, 37);
        sViewsWithIds.put(R.id.checkboxLayout, 38);
        sViewsWithIds.put(R.id.checkboxLabel, 39);
        sViewsWithIds.put(R.id.checkboxUpdates, 40);
        sViewsWithIds.put(R.id.checkboxConsentLabel, 41);
        sViewsWithIds.put(R.id.checkboxConsent, 42);
        sViewsWithIds.put(R.id.consentText, 43);
        sViewsWithIds.put(R.id.checkboxTosPPLabel, 44);
        sViewsWithIds.put(R.id.checkboxToSPP, 45);
        sViewsWithIds.put(R.id.tosPpTextSignUp, 46);
        sViewsWithIds.put(R.id.createAccountButton, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once and returns a 48-element array with each
     * view at the slot the two tables give it. The toolbar's binding object is placed in slot 1.
     */
    public ActivityContinueWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Field initializers run after super returns, so mDirtyFlags holds all ones until
     * invalidateAll at the end of this body replaces that value.
     */
    private ActivityContinueWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable id, 0, which onFieldChange uses for the
        // toolbar. Casts follow the base constructor's parameter order, not slot order, so each
        // index must match that view's slot; for example, the first argument, charCountCaseImg, is
        // slot 24.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        // Slot 0 is the root view; the tag used to find it while mapping is cleared once the
        // reference is held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so rebinds the toolbar asks for go through this
        // binding.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so later lookups of a binding for that view find
        // this object instead of mapping again.
        setRootTag(root);
        // Leaves only the invalidate-all bit set and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation. The toolbar is invalidated as well so its own bindings
     * run again, and requestRebind asks for a pass on a later frame rather than running one now.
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
     * True while this binding has any dirty bit or the toolbar still has pending work. The lock
     * covers only the read of mDirtyFlags, not the call into the toolbar.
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
     * The layout declares no variables: nothing is stored, and true is returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the toolbar, so both bindings observe lifecycle-aware data under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar registration. Any other id returns false, which means no
     * rebind.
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
     * Only a change to all fields of the toolbar binding (BR._all) sets bit 0x1 and returns true,
     * which asks for a rebind. A change to a single field returns false.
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
     * Flags are cleared under the lock before the work runs, so a change that arrives during the
     * pass sets new bits and causes another pass. With no expressions of its own, the pass only
     * runs the toolbar's pending bindings.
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
