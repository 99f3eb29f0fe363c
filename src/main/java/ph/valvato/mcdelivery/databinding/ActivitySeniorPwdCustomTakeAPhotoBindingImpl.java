/*
 * Builds the photo capture binding. Its constructor maps the inflated tree into eleven slots and
 * casts each one for the parent. With no included layouts and no observable fields, the only state
 * is a lock-guarded dirty-flag word. invalidateAll sets bit 0x1 and schedules a pass, and
 * executeBindings just clears the flags, since there is nothing to apply.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySeniorPwdCustomTakeAPhotoBindingImpl extends ActivitySeniorPwdCustomTakeAPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this screen, so mapBindings receives null for includes.
        sIncludes = null;
        // Ten id'd views fill slots 1 to 10; slot 0 is the root, giving the 11 used by the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTakeAPhoto, 1);
        sViewsWithIds.put(R.id.viewFinder, 2);
        sViewsWithIds.put(R.id.ivOverlay, 3);
        sViewsWithIds.put(R.id.instructionTitle, 4);
        sViewsWithIds.put(R.id.instructionReminder, 5);
        sViewsWithIds.put(R.id.btnTakeAPhoto, 6);
        sViewsWithIds.put(R.id.layoutPreview, 7);
        sViewsWithIds.put(R.id.ivPreview, 8);
        sViewsWithIds.put(R.id.btnRetakePhoto, 9);
        sViewsWithIds.put(R.id.btnUseThisPhoto, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySeniorPwdCustomTakeAPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled before delegation, so each cast in the private constructor reads a
        // mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySeniorPwdCustomTakeAPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields or contained bindings are tracked. Arguments
        // come from slots 9, 6, 10, 5, 4, 3, 8, 7, 1 and 2 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Keeps this binding in the root view's tag.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is no contained binding whose changes need a
                // separate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide the result, since nothing is nested inside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, but true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; nothing else runs, so a pass only resets the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction; invalidateAll narrows this to 0x1 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
