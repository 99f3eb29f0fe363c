/*
 * LiveData observer for GiftCertificateListFragment that casts each value to String and sends it
 * to the customer-id handler for kind 0, the selected-code handler for kind 1, or the store-bind
 * handler for any other kind.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import androidx.lifecycle.Observer;

public final class GiftCertificateListObserver
        implements Observer {

    public final GiftCertificateListFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        // Each case returns right after its handler, so exactly one handler runs per change. A
        // non-String, non-null value throws ClassCastException.
        switch (kind) {
            case 0:
                GiftCertificateListFragment.onCustomerUserIdChanged(
                        fragment, (String) value);
                return;
            case 1:
                GiftCertificateListFragment.onSelectedCodeChanged(
                        fragment, (String) value);
                return;
            default:
                GiftCertificateListFragment.onUserStoreBindChanged(
                        fragment, (String) value);
        }
    }

    public GiftCertificateListObserver(GiftCertificateListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
