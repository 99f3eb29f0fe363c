/*
 * Concrete binding for the gift certificate details screen. It maps the root, the coordinator
 * layout, the progress bar, the guidelines and the image, and it embeds the bottom sheet binding,
 * which lives inside the coordinator, as tracked field 0. It has no variables or expressions, so
 * executeBindings only clears its bits and flushes the bottom sheet. Invalidation, pending checks
 * and the lifecycle owner are passed on to the bottom sheet.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class FragmentGiftCertificateDetailsBindingImpl extends FragmentGiftCertificateDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the coordinator at 1, the bottom sheet binding at 2, and the
        // id-matched views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 1, the coordinator layout, not under the root; its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_gift_certificate_details_fragment"},
            new int[] {2},
            new int[] {R.layout.bottom_sheet_gift_certificate_details_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 3);
        sViewsWithIds.put(R.id.mainContentMarginLeft, 4);
        sViewsWithIds.put(R.id.mainContentMarginRight, 5);
        sViewsWithIds.put(R.id.ivGiftCertificate, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGiftCertificateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCertificateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setContainedBinding below assigns to the bottom sheet binding.
        super(bindingComponent, root, 1
            , (BottomSheetGiftCertificateDetailsFragmentBinding) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (RoundedImageView) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ProgressBar) bindings[3]
            );
        // Registers the bottom sheet so that its changes arrive through onFieldChange with local
        // id 0.
        setContainedBinding(this.bottomGiftCertificateDetails);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // runs binding to bring one-time values to a steady state
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the bottom sheet is invalidated as well, so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        bottomGiftCertificateDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the bottom sheet counts as pending here too.
        if (bottomGiftCertificateDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomGiftCertificateDetails((BottomSheetGiftCertificateDetailsFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomGiftCertificateDetails(BottomSheetGiftCertificateDetailsFragmentBinding BottomGiftCertificateDetails, int fieldId) {
        // Only a whole-binding change of the bottom sheet sets bit 0x1 and returns true; any other
        // field id is reported as unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing of its own needs applying, so the bits are cleared and the bottom sheet's
        // pending work runs in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bottomGiftCertificateDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomGiftCertificateDetails
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom sheet gets the same owner so that any LiveData it observes follows this
        // screen's lifecycle.
        bottomGiftCertificateDetails.setLifecycleOwner(lifecycleOwner);
    }
}
