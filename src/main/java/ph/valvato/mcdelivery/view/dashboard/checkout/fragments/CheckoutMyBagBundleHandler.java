/*
 * Acts as a two-argument Kotlin function that turns a String key and a Bundle result into a call
 * on one of four CheckoutMyBagFragment result handlers. The handler is chosen by the type given at
 * construction, and whatever it returns is passed back.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class CheckoutMyBagBundleHandler implements Function2 {
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagBundleHandler(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object key, Object result) {
        int type = this.type;
        // These casts assume the caller passes a String key and a Bundle; any other argument type
        // throws ClassCastException before a handler runs.
        String str = (String) key;
        Bundle bundle = (Bundle) result;
        switch (type) {
            case 0:
                return CheckoutMyBagFragment.onCouponResult(this.fragment, str, bundle);
            case 1:
                return CheckoutMyBagFragment.onAddressResult(this.fragment, str, bundle);
            case 2:
                return CheckoutMyBagFragment.onStoreResult(this.fragment, str, bundle);
            default:
                return CheckoutMyBagFragment.onPaymentResult(this.fragment, str, bundle);
        }
    }
}
