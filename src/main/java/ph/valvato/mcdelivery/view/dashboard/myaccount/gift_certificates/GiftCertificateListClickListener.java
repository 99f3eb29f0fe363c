/*
 * Click listener for GiftCertificateListFragment that runs the applied-dialog OK handler for kind
 * 0 and the apply-button handler for any other kind.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import android.view.View;

public final class GiftCertificateListClickListener
        implements View.OnClickListener {

    public final GiftCertificateListFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the OK handler; every other kind, including out-of-range values,
        // triggers the apply handler.
        switch (kind) {
            case 0:
                GiftCertificateListFragment.onAppliedDialogOkClicked(fragment, view);
                break;
            default:
                GiftCertificateListFragment.onApplyButtonClicked(fragment, view);
        }
    }

    public GiftCertificateListClickListener(GiftCertificateListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
