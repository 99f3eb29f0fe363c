/*
 * Single-value callback for ContinueWithEmailActivity: invoke casts the incoming value to the type
 * the kind's static handler expects and returns that handler's result, failing with
 * ClassCastException if a value of the wrong type arrives.
 */
package ph.valvato.mcdelivery.view.signup;

import ph.valvato.mcdelivery.models.response.RegisterResponse;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;

import kotlin.jvm.functions.Function1;

public final class ContinueWithEmailResultCallback implements Function1 {
    public final int kind;
    public final ContinueWithEmailActivity self;

    public ContinueWithEmailResultCallback(ContinueWithEmailActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kinds 0 to 4 all take an Integer, so the cast cannot catch one of them mixed up
                // with another; only the handler differs.
                return ContinueWithEmailActivity.onSpecialCharStateChanged(self, (Integer) value);
            case 1:
                return ContinueWithEmailActivity.onDigitStateChanged(self, (Integer) value);
            case 2:
                return ContinueWithEmailActivity.onUpperCaseStateChanged(self, (Integer) value);
            case 3:
                return ContinueWithEmailActivity.onLowerCaseStateChanged(self, (Integer) value);
            case 4:
                return ContinueWithEmailActivity.onMoreCountStateChanged(self, (Integer) value);
            case 5:
                return ContinueWithEmailActivity.onUserIdRefreshed(self, (UserIdRefreshTokenResponse) value);
            // Kind 6 and any unlisted value expect a RegisterResponse.
            default:
                return ContinueWithEmailActivity.onRegisterResponse(self, (RegisterResponse) value);
        }
    }
}
