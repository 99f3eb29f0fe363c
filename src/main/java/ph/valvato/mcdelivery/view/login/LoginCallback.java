/*
 * Puts fourteen LoginActivity callbacks behind one Function1 type. The index fixed at construction
 * picks the handler, and the handler's return value is passed back. The single argument is cast to
 * the type that handler takes: login body, login response, profile, cart, address, store binding,
 * default response or String. Several indexes share an argument type, so where a String goes
 * (address, dialog, store, cart or observer handling) depends only on the index.
 */
package ph.valvato.mcdelivery.view.login;

import ph.valvato.mcdelivery.models.body.EmailLoginBody;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.EmailLoginResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

public final class LoginCallback implements kotlin.jvm.functions.Function1 {
    // Selects which activity callback this instance forwards to.
    public final int caseIndex;
    /**
     * The activity every handler receives as its first argument; it stays the same for the life of
     * this callback.
     */
    public final LoginActivity activity;

    public LoginCallback(LoginActivity loginActivity, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 12 each have their own case, and 13 or any other unlisted value falls to
        // the default, which also takes a String. For example, index 8 casts the argument to
        // DefaultResponse, just as index 6 does, but reaches a different observer.
        switch (this.caseIndex) {
            case 0:
                return LoginActivity.loadObservers$lambda$1(this.activity, (EmailLoginBody) obj);
            case 1:
                return LoginActivity.loadObservers$lambda$2(this.activity, (EmailLoginResponse) obj);
            case 2:
                return LoginActivity.manageAddAddress$lambda$0(this.activity, (String) obj);
            case 3:
                return LoginActivity.showUseEmailAddressDialog$lambda$18$lambda$11$lambda$3(this.activity, (String) obj);
            case 4:
                return LoginActivity.populateCurrentStore$lambda$19(this.activity, (String) obj);
            case 5:
                return LoginActivity.loadObservers$lambda$3(this.activity, (UserProfileDataResponse) obj);
            case 6:
                return LoginActivity.loadObservers$lambda$4(this.activity, (DefaultResponse) obj);
            case 7:
                return LoginActivity.callCartFromUserId$lambda$14(this.activity, (String) obj);
            case 8:
                return LoginActivity.loadObservers$lambda$5(this.activity, (DefaultResponse) obj);
            case 9:
                return LoginActivity.loadObservers$lambda$6(this.activity, (DeleteMultipleProductCartResponse) obj);
            case 10:
                return LoginActivity.loadObservers$lambda$7(this.activity, (CartResponse) obj);
            case 11:
                return LoginActivity.loadObservers$lambda$8(this.activity, (AddUserAddressResponse2) obj);
            case 12:
                return LoginActivity.loadObservers$lambda$10(this.activity, (UserStoreBindResponse) obj);
            default:
                return LoginActivity.loadObservers$lambda$11(this.activity, (String) obj);
        }
    }
}
