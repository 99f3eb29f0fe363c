/*
 * Fills the abstract binding's view fields for the review layout by walking the inflated tree once
 * and matching view ids to array slots. The static table sViewsWithIds gives each id a slot from 1
 * to 28, and mapBindings fills a 29-slot array with the root at slot 0. The private constructor
 * then casts each slot and passes it up. The layout binds no variables or expressions, so the
 * dirty flag is the only state: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings just clears it.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

public class DialogSeniorPwdDiscountRegistrationReviewBindingImpl extends DialogSeniorPwdDiscountRegistrationReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings, so there is no include table.
        sIncludes = null;
        // Slot numbers must stay unique and below the 29 passed to mapBindings. For example,
        // R.id.tvFullName maps to 6, so that view lands in bindings[6] and is passed as the
        // tvFullName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineContentMarginLeft, 1);
        sViewsWithIds.put(R.id.guidelineContentMarginRight, 2);
        sViewsWithIds.put(R.id.guidelineContentMarginTop, 3);
        sViewsWithIds.put(R.id.guidelineContentMarginBottom, 4);
        sViewsWithIds.put(R.id.layoutReviewContent, 5);
        sViewsWithIds.put(R.id.tvFullName, 6);
        sViewsWithIds.put(R.id.tvBirthDateLabel, 7);
        sViewsWithIds.put(R.id.tvBirthDate, 8);
        sViewsWithIds.put(R.id.tvSupportingGovtIdLabel, 9);
        sViewsWithIds.put(R.id.tvSupportingGovtId, 10);
        sViewsWithIds.put(R.id.tvGovtIdNumberLabel, 11);
        sViewsWithIds.put(R.id.tvSupportingGovtIdNumber, 12);
        sViewsWithIds.put(R.id.tvSupportingGovtIdExpiryLabel, 13);
        sViewsWithIds.put(R.id.tvSupportingGovtIdExpiry, 14);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdLabel, 15);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdPhoto, 16);
        sViewsWithIds.put(R.id.ivUploadUploadSupportingGovtIdPhoto, 17);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdPhotoFileName, 18);
        sViewsWithIds.put(R.id.tvSupportingGovtIdBack, 19);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdPhotoBack, 20);
        sViewsWithIds.put(R.id.ivUploadUploadSupportingGovtIdPhotoBack, 21);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdPhotoFileNameBack, 22);
        sViewsWithIds.put(R.id.tvSupportingGovtIdSelfie, 23);
        sViewsWithIds.put(R.id.layoutUploadSupportingGovtIdPhotoSelfie, 24);
        sViewsWithIds.put(R.id.ivUploadUploadSupportingGovtIdPhotoSelfie, 25);
        sViewsWithIds.put(R.id.tvUploadSupportingGovtIdPhotoFileNameSelfie, 26);
        sViewsWithIds.put(R.id.btnProceedToDeclaration, 27);
        sViewsWithIds.put(R.id.btnCancel, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogSeniorPwdDiscountRegistrationReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot in sViewsWithIds, because slot 0 holds the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogSeniorPwdDiscountRegistrationReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The casts follow the parent constructor's alphabetical
        // parameter order, not slot order: btnCancel is bindings[28] and comes first, and
        // guidelineContentMarginBottom is bindings[4]. A cast throws ClassCastException if an id
        // is moved to a view of another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Slot 0 is the root, a NestedScrollView here. Its tag is cleared after mapping so no
        // marker tag remains on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on that view can find
        // it. invalidateAll runs last, so the first pass is scheduled only after every field is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes. 0x1 is the single flag
        // this layout uses, and it means everything must rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit is set. It returns true right after construction
        // (0x1) and false once executeBindings has reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions to write to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
