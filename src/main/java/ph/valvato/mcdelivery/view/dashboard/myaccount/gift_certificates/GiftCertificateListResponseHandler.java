/*
 * One-argument callback that routes each value to one of nine GiftCertificateListFragment handlers
 * according to the kind code set at construction. It casts the value to that handler's parameter
 * type and returns the handler's result, so each kind must be paired with values of the matching
 * type.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import java.util.ArrayList;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyDataResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;

import kotlin.jvm.functions.Function1;

public final class GiftCertificateListResponseHandler
        implements Function1 {

    public final GiftCertificateListFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kind 0 takes a checkout computation, 1 the coupon-code String, 2 the coupon-id String, 3
        // the loading Boolean, 4 the progress Boolean, 5 the login-expired Boolean, 6 the
        // certificate list and 7 an apply response. Any other kind treats the value as a remove
        // response.
        switch (kind) {
            case 0:
                return GiftCertificateListFragment.onCheckoutComputationReceived(
                        fragment, (CheckoutLoggedComputationResponse) value);
            case 1:
                return GiftCertificateListFragment.onCouponCodeChanged(
                        fragment, (String) value);
            case 2:
                return GiftCertificateListFragment.onCouponIdChanged(
                        fragment, (String) value);
            case 3:
                return GiftCertificateListFragment.onLoadingStateChanged(
                        fragment, (Boolean) value);
            case 4:
                return GiftCertificateListFragment.onProgressIndicatorChanged(
                        fragment, (Boolean) value);
            case 5:
                return GiftCertificateListFragment.onAccountLoginExpired(
                        fragment, (Boolean) value);
            case 6:
                // The cast checks only that the value is an ArrayList; the element types are not
                // checked at this point.
                return GiftCertificateListFragment.onGiftCertificatesFetched(
                        fragment, (ArrayList) value);
            case 7:
                return GiftCertificateListFragment.onApplyResponseReceived(
                        fragment, (GiftCertificateApplyDataResponse) value);
            default:
                return GiftCertificateListFragment.onRemoveResponseReceived(
                        fragment, (DefaultResponse) value);
        }
    }

    public GiftCertificateListResponseHandler(
            GiftCertificateListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
