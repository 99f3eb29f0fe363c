/*
 * Sends each activity result to one of two paths in CheckoutMyBagFragment, chosen by an integer
 * fixed at construction. The fragment's static handler receives the fragment and the
 * ActivityResult.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CheckoutMyBagActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the handler: 0 goes to the address result and any other value goes to the payment
     * result.
     */
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagActivityResultHandler(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onAddressActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                CheckoutMyBagFragment.onPaymentActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
