/*
 * Finds the views of the registration3 form layout and hands them to the abstract binding's
 * constructor; it has no variables or expressions to evaluate. The static table sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills. Slot 0 is the root ConstraintLayout
 * and slots 1 to 39 are the named views, so the array has 40 slots. The private constructor casts
 * each slot to the type the superclass expects, in its parameter order. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

@SuppressWarnings("unchecked")
public class FragmentSeniorPwdDiscountRegistration3FormBindingImpl extends FragmentSeniorPwdDiscountRegistration3FormBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is a view id and value is its slot in the bindings array. Adding a view means adding an
     * entry here with a free slot below the array size given to mapBindings, plus a matching cast
     * in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 1);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 2);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 4);
        sViewsWithIds.put(R.id.tilSupportingGovtId, 5);
        sViewsWithIds.put(R.id.actvSupportingGovtId, 6);
        sViewsWithIds.put(R.id.tilGovtIdNumber, 7);
        sViewsWithIds.put(R.id.etGovtIdNumber, 8);
        sViewsWithIds.put(R.id.ivGovtIdNumberToolTip, 9);
        sViewsWithIds.put(R.id.tilGovtIdExpiryDate, 10);
        sViewsWithIds.put(R.id.etGovtIdExpiryDate, 11);
        sViewsWithIds.put(R.id.tilUploadSupportingGovtId, 12);
        sViewsWithIds.put(R.id.etUploadSupportingGovtId, 13);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdBody, 14);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdInstructions, 15);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdPhotoUploaded, 16);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdPhoto, 17);
        sViewsWithIds.put(R.id.ivUploadUploadSupportingGovtIdPhoto, 18);
        sViewsWithIds.put(R.id.tvUploadUploadSupportingGovtIdPhotoFilename, 19);
        sViewsWithIds.put(R.id.tvUploadUploadSupportingGovtIdPhotoDelete, 20);
        sViewsWithIds.put(R.id.tilUploadSupportingGovtIdBack, 21);
        sViewsWithIds.put(R.id.etUploadSupportingGovtIdBack, 22);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdBackBody, 23);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdBackInstructions, 24);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdBackPhotoUploaded, 25);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdBackPhoto, 26);
        sViewsWithIds.put(R.id.ivUploadUploadSupportingGovtIdBackPhoto, 27);
        sViewsWithIds.put(R.id.tvUploadUploadSupportingGovtIdBackPhotoFilename, 28);
        sViewsWithIds.put(R.id.tvUploadUploadSupportingGovtIdBackPhotoDelete, 29);
        sViewsWithIds.put(R.id.tilUploadSelfieWithGovtId, 30);
        sViewsWithIds.put(R.id.etUploadSelfieWithGovtId, 31);
        sViewsWithIds.put(R.id.tvUploadUploadSelfieWithGovtIdBody, 32);
        sViewsWithIds.put(R.id.tvUploadUploadSelfieWithGovtIdInstructions, 33);
        sViewsWithIds.put(R.id.layoutUploadUploadSelfieWithGovtIdPhotoUploaded, 34);
        sViewsWithIds.put(R.id.layoutUploadUploadSelfieWithGovtIdPhoto, 35);
        sViewsWithIds.put(R.id.ivUploadUploadSelfieWithGovtIdPhoto, 36);
        sViewsWithIds.put(R.id.tvUploadUploadSelfieWithGovtIdPhotoFilename, 37);
        sViewsWithIds.put(R.id.tvUploadUploadSelfieWithGovtIdPhotoDelete, 38);
        sViewsWithIds.put(R.id.btnSeniorPwdRegistrationNext, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * The array size 40 must be above every slot in sViewsWithIds; the highest is 39 (the next
     * button), so 40 is the smallest size that fits.
     */
    public FragmentSeniorPwdDiscountRegistration3FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, so each view is looked up once. The 0 passed as the local field
     * count means no observable fields are tracked.
     */
    private FragmentSeniorPwdDiscountRegistration3FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 always holds the root, which has no entry in sViewsWithIds.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was on the root when mapBindings read the layout, so app code finds
        // no leftover tag there.
        this.rootConstraintLayout.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 0x1 and the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the lock, then requests the rebind outside it, so
     * the lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set. For example, right after construction it is 0x1,
     * so this returns true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false; with a local field count of 0 there are no observed fields to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing needs to be applied to the views, so the rebind only resets the flags, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
