/*
 * Routes single-value results, such as responses and loading flags, into OnboardingActivity: each
 * instance fixes a kind at construction, and invoke casts the incoming value to the type that
 * kind's static handler takes and returns that handler's result. One class serves twenty-four
 * handlers, so the kind chosen where the callback is created must match the type of value the
 * caller delivers. A value of the wrong type fails with ClassCastException at the cast, before the
 * handler runs, while a null value passes every cast and reaches the handler as null.
 */
package ph.valvato.mcdelivery.view.onboarding;

import ph.valvato.mcdelivery.models.body.FacebookLoginBody;
import ph.valvato.mcdelivery.models.carousel.CarouselResponse;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to the {@link OnboardingActivity} handler selected by {@code kind}.
 */
public final class OnboardingResultCallback implements Function1 {
    /**
     * Selects the handler; values 0 to 22 each have their own case and any other value falls to
     * the user profile handler.
     */
    public final int kind;
    public final OnboardingActivity self;

    public OnboardingResultCallback(OnboardingActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: a callback built with kind 2 and given Boolean.TRUE calls bindProductsLoading
        // with TRUE; the same callback given a String would throw at the Boolean cast.
        switch (kind) {
            case 0:
                return OnboardingActivity.onCarouselLoaded(self, (CarouselResponse) value);
            case 1:
                // Kinds 1 and 3 both take a DefaultResponse, so swapping them is not caught by the
                // cast.
                return OnboardingActivity.onGuestCartSynced(self, (DefaultResponse) value);
            case 2:
                // Kinds 2, 8, 10, 11, 12, 21 and 22 all take a Boolean and differ only in which
                // handler receives it.
                return OnboardingActivity.bindProductsLoading(self, (Boolean) value);
            case 3:
                return OnboardingActivity.onScheduleResponse(self, (DefaultResponse) value);
            case 4:
                return OnboardingActivity.navigateAfterCartDelete(self, (DeleteMultipleProductCartResponse) value);
            case 5:
                return OnboardingActivity.onCartResponse(self, (CartResponse) value);
            case 6:
                return OnboardingActivity.onAddressAdded(self, (AddUserAddressResponse2) value);
            case 7:
                return OnboardingActivity.onUserStoreBindResponse(self, (UserStoreBindResponse) value);
            case 8:
                return OnboardingActivity.bindLocationLoading(self, (Boolean) value);
            case 9:
                // Kinds 9 and 13 to 17 all take a String, so using one of these kinds in place of
                // another still passes the cast and silently reaches the wrong handler.
                return OnboardingActivity.onFbAddressConfirmed(self, (String) value);
            case 10:
                return OnboardingActivity.bindOrderLoading(self, (Boolean) value);
            case 11:
                return OnboardingActivity.bindProfileLoading(self, (Boolean) value);
            case 12:
                return OnboardingActivity.bindCartLoading(self, (Boolean) value);
            case 13:
                return OnboardingActivity.onGuestRoleChecked(self, (String) value);
            case 14:
                return OnboardingActivity.onAddressConfirmed(self, (String) value);
            case 15:
                return OnboardingActivity.overwriteGuestCartFromDelivery(self, (String) value);
            case 16:
                return OnboardingActivity.overwriteGuestCart(self, (String) value);
            case 17:
                return OnboardingActivity.onLocalStoreLoaded(self, (String) value);
            case 18:
                // Kind 18 takes a FacebookLoginBody while kind 19 takes a FacebookLoginResponse,
                // so the two must not be interchanged.
                return OnboardingActivity.submitFacebookLogin(self, (FacebookLoginBody) value);
            case 19:
                return OnboardingActivity.onFacebookLoginResponse(self, (FacebookLoginResponse) value);
            case 20:
                return OnboardingActivity.onGuestTokenRefreshed(self, (UserIdRefreshTokenResponse) value);
            case 21:
                return OnboardingActivity.onRegistrationRequested(self, (Boolean) value);
            case 22:
                return OnboardingActivity.onFacebookAlertChanged(self, (Boolean) value);
            // Kind 23 and any unlisted value are treated as a UserProfileDataResponse.
            default:
                return OnboardingActivity.onUserProfileLoaded(self, (UserProfileDataResponse) value);
        }
    }
}
