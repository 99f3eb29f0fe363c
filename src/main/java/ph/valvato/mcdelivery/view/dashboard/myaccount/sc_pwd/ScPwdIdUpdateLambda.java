/*
 * Adapts two of the ID update screen's static handlers to Kotlin one-argument functions.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus;

import kotlin.jvm.functions.Function1;

public final class ScPwdIdUpdateLambda implements Function1 {
    public final int type;
    public final ScPwdIdUpdateActivity activity;

    public ScPwdIdUpdateLambda(ScPwdIdUpdateActivity scPwdIdUpdateActivity, int i) {
        this.type = i;
        this.activity = scPwdIdUpdateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes a UserScPwdIdStatus and any other code a Boolean login-expired flag. The
        // handler's result is returned as is.
        switch (this.type) {
            case 0:
                return ScPwdIdUpdateActivity.handleAddScPwdIdStatus(this.activity, (UserScPwdIdStatus) obj);
            default:
                return ScPwdIdUpdateActivity.handleLoginExpired(this.activity, (Boolean) obj);
        }
    }
}
