/*
 * Defers to a wrapped Function0 through one of three static hooks chosen by type, so a lazy value
 * can be built on top of another supplier.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity;
import app.keyset.BundleDetailSource;

public final class EditMealChainedSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    /**
     * Its concrete class must fit the type: 0 needs an EditMealNestedSupplier, 1 a
     * BundleDetailSource, and any other value accepts any Function0. A mismatch fails the cast
     * when invoke runs.
     */
    public final kotlin.jvm.functions.Function0 supplier;

    public EditMealChainedSupplier(int type, kotlin.jvm.functions.Function0 supplier) {
        this.type = type;
        this.supplier = supplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return EditMealDetailFragmentNested.resolveOwner((EditMealNestedSupplier) this.supplier);
            case 1:
                return EditMealBundleDetailFragmentNested.resolveOwner((BundleDetailSource) this.supplier);
            default:
                return CouponsDetailsActivity.invokeCallback(this.supplier);
        }
    }
}
