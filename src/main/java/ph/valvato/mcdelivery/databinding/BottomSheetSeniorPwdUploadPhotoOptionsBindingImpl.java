/*
 * Connects an eleven-slot view array from the inflated photo-options bottom sheet to the typed
 * fields of its superclass and tracks whether a rebind is pending. The static table gives each
 * listed view id a slot. The public constructor has mapBindings fill the slots from root, and the
 * private one casts them and passes them to the superclass. invalidateAll then marks the binding
 * dirty and requests a rebind, and executeBindings later clears that flag without writing to any
 * view; every method that touches mDirtyFlags locks on this.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class BottomSheetSeniorPwdUploadPhotoOptionsBindingImpl extends BottomSheetSeniorPwdUploadPhotoOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 go to the views with these ids; slot 0 is not in the table and holds the
        // layout's root, so the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 1);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 2);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 4);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvBottomSheetDescription, 7);
        sViewsWithIds.put(R.id.layoutBottomSheetTips, 8);
        sViewsWithIds.put(R.id.btnTakeAPhoto, 9);
        sViewsWithIds.put(R.id.btnChooseFromGallery, 10);
    }

    public BottomSheetSeniorPwdUploadPhotoOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one above the highest slot in the table, 10, or the last view
        // would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetSeniorPwdUploadPhotoOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example slot 10
        // (btnChooseFromGallery) is passed before slot 9 (btnTakeAPhoto). Each cast fails if the
        // layout changes that view's class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears this view's tag before setRootTag attaches this binding to root.
        this.bottomSheetUploadPhotoSelection.setTag(null);
        setRootTag(root);
        // Called last, so the pending flag is raised only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the flags held with the single bit 1; any nonzero value counts
                // as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step means an invalidateAll that runs afterwards
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; this initializer runs before the constructor body, so the
     * constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
