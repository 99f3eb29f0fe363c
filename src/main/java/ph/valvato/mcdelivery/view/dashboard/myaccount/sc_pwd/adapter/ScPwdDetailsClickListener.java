/*
 * Routes a click on an ID details entry to one of two static adapter handlers, passing along the
 * adapter and the details captured at construction. A classId of 0 calls onIdDetailsClicked, and
 * any other value calls onCheckMarkClicked.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.adapter;

import android.view.View;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails;

public final class ScPwdDetailsClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener forwards to
    public final int classId;
    public final ScPwdDetailsAdapter adapter;
    public final UserScPwdIdDetails details;

    public ScPwdDetailsClickListener(ScPwdDetailsAdapter scPwdDetailsAdapter, UserScPwdIdDetails userScPwdIdDetails, int classId) {
        this.classId = classId;
        this.adapter = scPwdDetailsAdapter;
        this.details = userScPwdIdDetails;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ScPwdDetailsAdapter.onIdDetailsClicked(this.adapter, this.details, view);
                return;
            // Every value other than 0, including negative ones, falls through to here, so a new
            // handler needs its own case above default.
            default:
                ScPwdDetailsAdapter.onCheckMarkClicked(this.adapter, this.details, view);
                return;
        }
    }
}
