/*
 * Turns the ID details screen's static handlers into Kotlin one-argument functions, so each
 * observed response can have its own callback. The type code picks the handler and sets the cast
 * of the argument.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse;

import kotlin.jvm.functions.Function1;

public final class ScPwdIdDetailsLambda implements Function1 {
    public final int type;
    public final ScPwdIdDetailsActivity activity;

    public ScPwdIdDetailsLambda(ScPwdIdDetailsActivity scPwdIdDetailsActivity, int i) {
        this.type = i;
        this.activity = scPwdIdDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 both take a UserScPwdIdResponse, one for the loaded list and one for an update.
        // 2 and 3 take the guest and logged-in checkout computations. Any other code treats the
        // argument as a Boolean login-expired flag.
        switch (this.type) {
            case 0:
                return ScPwdIdDetailsActivity.onScPwdListLoaded(this.activity, (UserScPwdIdResponse) obj);
            case 1:
                return ScPwdIdDetailsActivity.onUpdateResponse(this.activity, (UserScPwdIdResponse) obj);
            case 2:
                return ScPwdIdDetailsActivity.onGuestComputationResult(this.activity, (CheckoutGuestComputationResponse) obj);
            case 3:
                return ScPwdIdDetailsActivity.onLoggedComputationResult(this.activity, (CheckoutLoggedComputationResponse) obj);
            default:
                return ScPwdIdDetailsActivity.onLoginExpiredChanged(this.activity, (Boolean) obj);
        }
    }
}
