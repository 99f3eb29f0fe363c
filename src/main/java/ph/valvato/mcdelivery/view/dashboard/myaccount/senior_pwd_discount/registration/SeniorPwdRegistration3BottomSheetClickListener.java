/*
 * Forwards clicks on the two options of a bottom sheet used in the third registration form to
 * static handlers on the form fragment. Besides the fragment, each listener holds the bottom sheet
 * it sits in and an UploadSupportingGovtIdPhotoType. All three, plus the clicked view, are passed
 * to the handler, so one handler serves every photo type. The index chosen at construction picks
 * the first or second handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount;

public final class SeniorPwdRegistration3BottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 maps to handleFirstBottomSheetOptionClick; every other value maps to
     * handleSecondBottomSheetOptionClick.
     */
    public final int caseIndex;
    public final BottomSheetDialog bottomSheet;

    public final SeniorPwdDiscountRegistration3FormFragment fragment;
    /**
     * Fixed per listener, so a sheet opened for a different photo type needs listeners built with
     * that type.
     */
    public final SeniorPwdDiscount.UploadSupportingGovtIdPhotoType type;

    public SeniorPwdRegistration3BottomSheetClickListener(SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment, SeniorPwdDiscount.UploadSupportingGovtIdPhotoType uploadSupportingGovtIdPhotoType, BottomSheetDialog bottomSheetDialog, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration3FormFragment;
        this.type = uploadSupportingGovtIdPhotoType;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        SeniorPwdDiscount.UploadSupportingGovtIdPhotoType uploadSupportingGovtIdPhotoType = this.type;
        SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment = this.fragment;
        switch (i) {
            case 0:
                // The sheet is passed along so the handler can act on the exact dialog the option
                // was chosen from.
                SeniorPwdDiscountRegistration3FormFragment.handleFirstBottomSheetOptionClick(seniorPwdDiscountRegistration3FormFragment, uploadSupportingGovtIdPhotoType, bottomSheetDialog, view);
                return;
            default:
                SeniorPwdDiscountRegistration3FormFragment.handleSecondBottomSheetOptionClick(seniorPwdDiscountRegistration3FormFragment, uploadSupportingGovtIdPhotoType, bottomSheetDialog, view);
                return;
        }
    }
}
