/*
 * Observes LiveData String values for the add-ID screen and passes each new value, with the
 * activity, to one of three static handlers chosen by the type code.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import androidx.lifecycle.Observer;

public final class ScPwdAddIdObserver implements Observer {
    public final int type;
    public final ScPwdAddIdActivity activity;

    public ScPwdAddIdObserver(ScPwdAddIdActivity scPwdAddIdActivity, int i) {
        this.type = i;
        this.activity = scPwdAddIdActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch casts the value to String. 0 calls storeTempIds and 1 onUserIdLoaded; any
        // other code calls loadSharedPrefIds.
        switch (this.type) {
            case 0:
                ScPwdAddIdActivity.storeTempIds(this.activity, (String) obj);
                break;
            case 1:
                ScPwdAddIdActivity.onUserIdLoaded(this.activity, (String) obj);
                break;
            default:
                ScPwdAddIdActivity.loadSharedPrefIds(this.activity, (String) obj);
                break;
        }
    }
}
