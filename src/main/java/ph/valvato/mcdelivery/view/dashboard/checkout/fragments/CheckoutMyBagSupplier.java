/*
 * Supplies values on demand for CheckoutMyBagFragment. Type 0 returns the result of
 * isSeniorPwdRegistered, 1 the view model owner and any other value the view model extras, each
 * computed by a static fragment method at call time.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

public final class CheckoutMyBagSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagSupplier(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CheckoutMyBagFragment.isSeniorPwdRegistered(this.fragment);
            case 1:
                return CheckoutMyBagFragment.getViewModelOwner(this.fragment);
            default:
                return CheckoutMyBagFragment.getViewModelExtras(this.fragment);
        }
    }
}
