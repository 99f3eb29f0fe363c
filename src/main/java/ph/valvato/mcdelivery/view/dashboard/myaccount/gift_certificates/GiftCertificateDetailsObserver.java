/*
 * LiveData observer for GiftCertificateDetailsFragment that forwards each String value to the
 * selected-code handler when kind is 0 or to the user-id handler otherwise.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import androidx.lifecycle.Observer;

public final class GiftCertificateDetailsObserver
        implements Observer {

    public final GiftCertificateDetailsFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        // Both branches cast to String, so a non-null value of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                GiftCertificateDetailsFragment.onSelectedCodeChanged(fragment, (String) value);
                break;
            default:
                GiftCertificateDetailsFragment.onUserIdChanged(fragment, (String) value);
        }
    }

    public GiftCertificateDetailsObserver(GiftCertificateDetailsFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
