/*
 * Observes String values and hands each one, with its type code and the activity, to a single
 * removal handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import androidx.lifecycle.Observer;

public final class ScPwdIdDetailsStringObserver implements Observer {
    public final int type;
    public final ScPwdIdDetailsActivity activity;

    public ScPwdIdDetailsStringObserver(ScPwdIdDetailsActivity scPwdIdDetailsActivity, int i) {
        this.type = i;
        this.activity = scPwdIdDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The code is passed through here rather than switched on, so the handler itself
        // interprets it.
        ScPwdIdDetailsActivity.removeDeletedScPwd(this.type, this.activity, (String) obj);
    }
}
