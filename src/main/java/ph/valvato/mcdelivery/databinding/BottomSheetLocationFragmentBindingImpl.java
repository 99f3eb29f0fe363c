/*
 * Exposes the views of a location bottom-sheet layout as typed fields of
 * BottomSheetLocationFragmentBinding, with no data variables or observed fields to bind. The
 * public constructor has mapBindings walk the root view into a 24-slot array, with sViewsWithIds
 * fixing the slot of each id'd view. The private constructor then casts those slots into the
 * superclass fields. A single dirty-flag word tracks whether a rebind is pending: invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

public class BottomSheetLocationFragmentBindingImpl extends BottomSheetLocationFragmentBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id gets a fixed slot from 1 to 23. Slot 0 is filled with the root view, which
        // the private constructor casts to locationBottomSheetLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMarginLeft, 1);
        sViewsWithIds.put(R.id.contentMarginRight, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.deliveryButton, 4);
        sViewsWithIds.put(R.id.pickUpButton, 5);
        sViewsWithIds.put(R.id.stmButton, 6);
        sViewsWithIds.put(R.id.deliveryPickUpLayout, 7);
        sViewsWithIds.put(R.id.infoLabel, 8);
        sViewsWithIds.put(R.id.orderLabel, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.radioNow, 11);
        sViewsWithIds.put(R.id.radioSchedule, 12);
        sViewsWithIds.put(R.id.dateTextInputLayout, 13);
        sViewsWithIds.put(R.id.dateLabel, 14);
        sViewsWithIds.put(R.id.timeTextInputLayout, 15);
        sViewsWithIds.put(R.id.timeLabel, 16);
        sViewsWithIds.put(R.id.sendToManyLayout, 17);
        sViewsWithIds.put(R.id.stmImg, 18);
        sViewsWithIds.put(R.id.stmLabel, 19);
        sViewsWithIds.put(R.id.stmDescription, 20);
        sViewsWithIds.put(R.id.signUpButton, 21);
        sViewsWithIds.put(R.id.loginButton, 22);
        sViewsWithIds.put(R.id.confirmButton, 23);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 must cover the highest slot, 23 (confirmButton), plus the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view passed is bindings[23], confirmButton. The leading 0 means no observed fields,
        // which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clears the root's layout tag before setRootTag records this binding on root, so a later
        // lookup on that view finds this instance.
        this.locationBottomSheetLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, which is shared with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change event never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false. No view is written, and the
        // views keep what inflation gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
