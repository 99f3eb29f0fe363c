/*
 * Works as a one-argument callback that casts the incoming value to the type one of five
 * ContactNumberActivity handlers expects, then returns that handler's result. The kind code set at
 * construction picks the handler, so each caller must pair a kind with values of the matching
 * type.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number;

import ph.valvato.mcdelivery.models.response.contact_number.add_contact_number.AddContactNumberResponse;
import ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number.DeleteContactNumberResponse;
import ph.valvato.mcdelivery.models.response.contact_number.update_contact_number.UpdateContactNumberResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

import kotlin.jvm.functions.Function1;

public final class ContactNumberResponseHandler
        implements Function1 {

    public final ContactNumberActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kind 0 takes a delete response, 1 a user profile, 2 an update response and 3 an add
        // response; any other kind treats the value as a String user id. A non-null value of the
        // wrong type for the kind throws ClassCastException, while null passes every cast.
        switch (kind) {
            case 0:
                return ContactNumberActivity.handleDeleteResponse(
                        activity, (DeleteContactNumberResponse) value);
            case 1:
                return ContactNumberActivity.applyUserProfile(
                        activity, (UserProfileDataResponse) value);
            case 2:
                return ContactNumberActivity.handleUpdateResponse(
                        activity, (UpdateContactNumberResponse) value);
            case 3:
                return ContactNumberActivity.handleAddResponse(
                        activity, (AddContactNumberResponse) value);
            default:
                return ContactNumberActivity.onUserIdReceived(activity, (String) value);
        }
    }

    public ContactNumberResponseHandler(
            ContactNumberActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
