/*
 * One-argument callback that routes each value to one of ten GiftCertificateDetailsFragment
 * handlers according to the kind code set at construction. It casts the value to that handler's
 * parameter type and returns the handler's result, so each kind must only receive values of its
 * own type.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyDataResponse;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData;
import ph.valvato.mcdelivery.models.response.DefaultResponse;

import kotlin.jvm.functions.Function1;

public final class GiftCertificateDetailsResponseHandler
        implements Function1 {

    public final GiftCertificateDetailsFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kind 0 takes an apply response, 1 a remove response, 2 the action-type String, 3 the
        // loading Boolean, 4 certificate data, 5 the progress Boolean, 6 the coupon-code String, 7
        // the coupon-id String and 8 the store-bind String. Any other kind treats the value as a
        // checkout computation response. A mismatched non-null value throws ClassCastException.
        switch (kind) {
            case 0:
                return GiftCertificateDetailsFragment.onApplyResponse(
                        fragment, (GiftCertificateApplyDataResponse) value);
            case 1:
                return GiftCertificateDetailsFragment.onRemoveResponse(
                        fragment, (DefaultResponse) value);
            case 2:
                return GiftCertificateDetailsFragment.onActionTypeChanged(
                        fragment, (String) value);
            case 3:
                return GiftCertificateDetailsFragment.onLoadingChanged(
                        fragment, (Boolean) value);
            case 4:
                return GiftCertificateDetailsFragment.onGiftCertificateDataChanged(
                        fragment, (GiftCertificateData) value);
            case 5:
                return GiftCertificateDetailsFragment.onProgressChanged(
                        fragment, (Boolean) value);
            case 6:
                return GiftCertificateDetailsFragment.onCouponCodeChanged(
                        fragment, (String) value);
            case 7:
                return GiftCertificateDetailsFragment.onCouponIdChanged(
                        fragment, (String) value);
            case 8:
                return GiftCertificateDetailsFragment.onUserStoreBindChanged(
                        fragment, (String) value);
            default:
                return GiftCertificateDetailsFragment.onCheckoutComputation(
                        fragment, (CheckoutLoggedComputationResponse) value);
        }
    }

    public GiftCertificateDetailsResponseHandler(
            GiftCertificateDetailsFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
