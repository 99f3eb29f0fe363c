/*
 * Forwards eight kinds of results to SelectAddressActivity through one Function1 class:
 * login-expiry and loading flags, store assignment, profile responses, address deletion and three
 * string values. Each instance is fixed to one handler by its type and casts the incoming Object
 * to that handler's parameter class.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_profile.multiple_deletion.DeleteUserAddressResponse;

import kotlin.jvm.functions.Function1;

/** Forwards a result to the SelectAddressActivity handler chosen by {@code type}. */
public final class SelectAddressResponseDispatcher implements Function1 {
    public final SelectAddressActivity activity;

    public final int type;

    public SelectAddressResponseDispatcher(SelectAddressActivity selectAddressActivity, int i) {
        this.type = i;
        this.activity = selectAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types 2, 4 and 6 all take a String, and 0 and 7 both take a Boolean, so mixing types
        // within those groups passes the cast. A value of 7, or any out-of-range value, goes to
        // the loading handler.
        switch (this.type) {
            case 0:
                return SelectAddressActivity.onLoginExpiredChanged(this.activity, (Boolean) obj);
            case 1:
                return SelectAddressActivity.onAssignStoreResponse(this.activity, (AssignStoreResponse) obj);
            case 2:
                return SelectAddressActivity.onUserProfileListLoaded(this.activity, (String) obj);
            case 3:
                return SelectAddressActivity.onProfileResponse(this.activity, (UserProfileDataResponse) obj);
            case 4:
                return SelectAddressActivity.onUserProfileRefreshed(this.activity, (String) obj);
            case 5:
                return SelectAddressActivity.onAddressesDeleted(this.activity, (DeleteUserAddressResponse) obj);
            case 6:
                return SelectAddressActivity.onUserStoreBindLoaded(this.activity, (String) obj);
            default:
                return SelectAddressActivity.onLoadingChanged(this.activity, (Boolean) obj);
        }
    }
}
