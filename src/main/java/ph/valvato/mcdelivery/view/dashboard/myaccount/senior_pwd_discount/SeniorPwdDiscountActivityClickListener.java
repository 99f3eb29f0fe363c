/*
 * Forwards a click to the discount activity: classId 0 opens the senior ID info with a completion
 * lambda that does nothing, and any other value calls the activity's onBackPressed.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import android.view.View;

import kotlin.Unit;

public final class SeniorPwdDiscountActivityClickListener implements View.OnClickListener {
    // Selects which activity callback this listener forwards to
    public final int classId;
    public final SeniorPwdDiscountActivity activity;

    public SeniorPwdDiscountActivityClickListener(SeniorPwdDiscountActivity seniorPwdDiscountActivity, int classId) {
        this.classId = classId;
        this.activity = seniorPwdDiscountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The lambda only returns Unit.INSTANCE to satisfy the Kotlin function type, so no
                // work runs when the info is done.
                this.activity.showSeniorIdInfo(() -> Unit.INSTANCE);
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
