/*
 * Routes clicks from the custom camera screen to one of two static handlers on the activity. The
 * choice is fixed by the index passed when the listener is built, so each button that should reach
 * a different handler gets its own instance holding the same activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class SeniorPwdCustomCameraClickListener implements View.OnClickListener {
    /**
     * 0 calls handleFirstButtonClick; any other value, including negatives, goes to
     * handleSecondButtonClick.
     */
    public final int caseIndex;

    public final SeniorPwdCustomCameraActivity activity;

    public SeniorPwdCustomCameraClickListener(SeniorPwdCustomCameraActivity seniorPwdCustomCameraActivity, int i) {
        this.caseIndex = i;
        this.activity = seniorPwdCustomCameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        SeniorPwdCustomCameraActivity seniorPwdCustomCameraActivity = this.activity;
        switch (i) {
            case 0:
                // The handlers are static, so the activity is passed to them explicitly along with
                // the clicked view.
                SeniorPwdCustomCameraActivity.handleFirstButtonClick(seniorPwdCustomCameraActivity, view);
                return;
            default:
                SeniorPwdCustomCameraActivity.handleSecondButtonClick(seniorPwdCustomCameraActivity, view);
                return;
        }
    }
}
