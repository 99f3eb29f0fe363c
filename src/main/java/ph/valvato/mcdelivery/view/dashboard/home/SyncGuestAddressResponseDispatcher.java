/*
 * Gives SyncGuestAddressActivity one Function1 class for seventeen incoming values. These are the
 * user id and stored strings, replace-button state flags, and login-expiry flags for products,
 * location and profile. They also include responses for the profile, the added address, cart
 * deletion, the cart and store binding. Each instance is created with the type for one source and
 * casts the received Object to that handler's parameter class before calling it; the handler's
 * result is returned from invoke.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

import kotlin.jvm.functions.Function1;

/** Forwards a result to the SyncGuestAddressActivity handler chosen by {@code type}. */
public final class SyncGuestAddressResponseDispatcher implements Function1 {
    public final SyncGuestAddressActivity activity;

    /**
     * Valid values are 0 to 16. Type 16 is reached only through the default branch, as is any
     * negative or larger number.
     */
    public final int type;

    public SyncGuestAddressResponseDispatcher(SyncGuestAddressActivity syncGuestAddressActivity, int i) {
        this.type = i;
        this.activity = syncGuestAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Groups share a parameter class: 0, 8, 9 and 16 take a String, 1 to 7 take a Boolean, and
        // 14 and 15 both take a DefaultResponse. Within a group a wrong type still casts and runs
        // a different handler, for example a store-bind response reaching the update handler.
        // Across groups a wrong type throws ClassCastException, and null passes every cast.
        switch (this.type) {
            case 0:
                return SyncGuestAddressActivity.overwriteGuestCartIfUserId(this.activity, (String) obj);
            case 1:
                return SyncGuestAddressActivity.updateReplaceButtonState(this.activity, (Boolean) obj);
            case 2:
                return SyncGuestAddressActivity.updateReplaceButtonFromCart(this.activity, (Boolean) obj);
            case 3:
                return SyncGuestAddressActivity.updateReplaceButtonStateFromUpdate(this.activity, (Boolean) obj);
            case 4:
                return SyncGuestAddressActivity.updateReplaceButtonFromAddress(this.activity, (Boolean) obj);
            case 5:
                return SyncGuestAddressActivity.handleProductsLoginExpired(this.activity, (Boolean) obj);
            case 6:
                return SyncGuestAddressActivity.handleLocationLoginExpired(this.activity, (Boolean) obj);
            case 7:
                return SyncGuestAddressActivity.handleProfileLoginExpired(this.activity, (Boolean) obj);
            case 8:
                return SyncGuestAddressActivity.handleUserStoreBindLoaded(this.activity, (String) obj);
            case 9:
                return SyncGuestAddressActivity.handleLocalStoreJson(this.activity, (String) obj);
            case 10:
                return SyncGuestAddressActivity.handleUserProfileResponse(this.activity, (UserProfileDataResponse) obj);
            case 11:
                return SyncGuestAddressActivity.handleAddUserAddressResponse(this.activity, (AddUserAddressResponse2) obj);
            case 12:
                // Type 12 receives the cart deletion response and hands it to launchNextScreen.
                return SyncGuestAddressActivity.launchNextScreen(this.activity, (DeleteMultipleProductCartResponse) obj);
            case 13:
                return SyncGuestAddressActivity.handleCartResponse(this.activity, (CartResponse) obj);
            case 14:
                return SyncGuestAddressActivity.handleUserStoreBindDefaultResponse(this.activity, (DefaultResponse) obj);
            case 15:
                return SyncGuestAddressActivity.handleUpdateStoreBindResponse(this.activity, (DefaultResponse) obj);
            default:
                return SyncGuestAddressActivity.overwriteGuestCartToMyBag(this.activity, (String) obj);
        }
    }
}
