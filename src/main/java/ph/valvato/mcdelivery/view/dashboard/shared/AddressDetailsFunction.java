/*
 * Adapts static CompleteAddressDetailsActivity handlers to one-argument functions. The int type
 * fixed at construction selects the handler and the type the incoming object is cast to, and the
 * handler's return value is passed back. The argument types cover a user profile, auto messages,
 * address details, address add and update responses, strings and a Boolean.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.UpdateUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.checkout.complete_address.CustomerAddressDetailsResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

import kotlin.jvm.functions.Function1;

public final class AddressDetailsFunction implements Function1 {
    public final int type;
    public final CompleteAddressDetailsActivity activity;

    public AddressDetailsFunction(CompleteAddressDetailsActivity completeAddressDetailsActivity, int i) {
        this.type = i;
        this.activity = completeAddressDetailsActivity;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CompleteAddressDetailsActivity.Y(this.activity, (UserProfileDataResponse) obj);
            case 1:
                return CompleteAddressDetailsActivity.Z(this.activity, (String) obj);
            case 2:
                return CompleteAddressDetailsActivity.N(this.activity, (CustomerGetAutoMessageResponse) obj);
            // Types 3, 4 and 5 all take an UpdateUserAddressResponse2 but reach three different
            // handlers, so the type number, not the response type, decides what happens.
            case 3:
                return CompleteAddressDetailsActivity.S(this.activity, (UpdateUserAddressResponse2) obj);
            case 4:
                return CompleteAddressDetailsActivity.K(this.activity, (UpdateUserAddressResponse2) obj);
            case 5:
                return CompleteAddressDetailsActivity.V(this.activity, (UpdateUserAddressResponse2) obj);
            case 6:
                return CompleteAddressDetailsActivity.O(this.activity, (CustomerAddressDetailsResponse) obj);
            case 7:
                return CompleteAddressDetailsActivity.U(this.activity, (String) obj);
            case 8:
                return CompleteAddressDetailsActivity.X(this.activity, (Boolean) obj);
            // Type 9 and any unmatched value expect an AddUserAddressResponse2.
            default:
                return CompleteAddressDetailsActivity.y(this.activity, (AddUserAddressResponse2) obj);
        }
    }
}
