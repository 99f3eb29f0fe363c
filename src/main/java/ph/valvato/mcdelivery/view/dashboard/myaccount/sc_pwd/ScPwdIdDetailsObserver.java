/*
 * Observes LiveData values for the ID details screen and routes each change to one of ten static
 * handlers, chosen by the type code fixed at construction. Every branch but code 5 casts the value
 * to String; code 5 casts it to a UserScPwdIdResponse.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import androidx.lifecycle.Observer;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse;

public final class ScPwdIdDetailsObserver implements Observer {
    public final int type;
    public final ScPwdIdDetailsActivity activity;

    public ScPwdIdDetailsObserver(ScPwdIdDetailsActivity scPwdIdDetailsActivity, int i) {
        this.type = i;
        this.activity = scPwdIdDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Handlers with similar names receive user IDs at 2, 3 and 4, and user types at 1, 7, 8
        // and the default. The code chosen at registration, not the value, therefore decides which
        // handler runs. Any code above 8 or below 0 reaches onUserTypeForList.
        switch (this.type) {
            case 0:
                ScPwdIdDetailsActivity.onUserStoreBindLoaded(this.activity, (String) obj);
                break;
            case 1:
                ScPwdIdDetailsActivity.onCheckoutUserType(this.activity, (String) obj);
                break;
            case 2:
                ScPwdIdDetailsActivity.onReloadUserId(this.activity, (String) obj);
                break;
            case 3:
                ScPwdIdDetailsActivity.onUserIdReceived(this.activity, (String) obj);
                break;
            case 4:
                ScPwdIdDetailsActivity.onUserIdFetched(this.activity, (String) obj);
                break;
            case 5:
                ScPwdIdDetailsActivity.onUserScPwdIdLoaded(this.activity, (UserScPwdIdResponse) obj);
                break;
            case 6:
                ScPwdIdDetailsActivity.onLocalStoreLoaded(this.activity, (String) obj);
                break;
            case 7:
                ScPwdIdDetailsActivity.onUserTypeReceived(this.activity, (String) obj);
                break;
            case 8:
                ScPwdIdDetailsActivity.onResumeUserType(this.activity, (String) obj);
                break;
            default:
                ScPwdIdDetailsActivity.onUserTypeForList(this.activity, (String) obj);
                break;
        }
    }
}
