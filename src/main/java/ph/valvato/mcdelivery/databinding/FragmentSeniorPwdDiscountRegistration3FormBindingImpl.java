package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation for a layout with no binding variables or expressions. It only resolves views, so
 * executeBindings has nothing to apply beyond clearing the dirty flags.
 */
@SuppressWarnings("unchecked")
public class FragmentSeniorPwdDiscountRegistration3FormBindingImpl extends FragmentSeniorPwdDiscountRegistration3FormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root
        // layout, so 39 ids plus the root give the array size of 40 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362658, 1);
        sViewsWithIds.put(2131362663, 2);
        sViewsWithIds.put(2131362671, 3);
        sViewsWithIds.put(2131362657, 4);
        sViewsWithIds.put(2131363784, 5);
        sViewsWithIds.put(2131361910, 6);
        sViewsWithIds.put(2131363776, 7);
        sViewsWithIds.put(2131362494, 8);
        sViewsWithIds.put(2131362773, 9);
        sViewsWithIds.put(2131363775, 10);
        sViewsWithIds.put(2131362493, 11);
        sViewsWithIds.put(2131363786, 12);
        sViewsWithIds.put(2131362503, 13);
        sViewsWithIds.put(2131363908, 14);
        sViewsWithIds.put(2131363909, 15);
        sViewsWithIds.put(2131362832, 16);
        sViewsWithIds.put(2131362829, 17);
        sViewsWithIds.put(2131362783, 18);
        sViewsWithIds.put(2131363921, 19);
        sViewsWithIds.put(2131363920, 20);
        sViewsWithIds.put(2131363787, 21);
        sViewsWithIds.put(2131362504, 22);
        sViewsWithIds.put(2131363906, 23);
        sViewsWithIds.put(2131363907, 24);
        sViewsWithIds.put(2131362828, 25);
        sViewsWithIds.put(2131362827, 26);
        sViewsWithIds.put(2131362782, 27);
        sViewsWithIds.put(2131363919, 28);
        sViewsWithIds.put(2131363918, 29);
        sViewsWithIds.put(2131363785, 30);
        sViewsWithIds.put(2131362502, 31);
        sViewsWithIds.put(2131363914, 32);
        sViewsWithIds.put(2131363915, 33);
        sViewsWithIds.put(2131362834, 34);
        sViewsWithIds.put(2131362833, 35);
        sViewsWithIds.put(2131362781, 36);
        sViewsWithIds.put(2131363917, 37);
        sViewsWithIds.put(2131363916, 38);
        sViewsWithIds.put(2131362090, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentSeniorPwdDiscountRegistration3FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 must exceed the largest slot in sViewsWithIds, which is 39. Adding a view means
        // raising both together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentSeniorPwdDiscountRegistration3FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must point at a view whose type matches the cast. A wrong index throws
        // ClassCastException here, during inflation. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root once mapBindings has read it, so the tag does
        // not keep the marker string.
        this.rootConstraintLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables whose changes need separate
                // flags.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
