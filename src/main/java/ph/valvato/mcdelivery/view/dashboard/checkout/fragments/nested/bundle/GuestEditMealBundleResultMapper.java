/*
 * Exposes seven static result handlers on GuestEditMealBundleDetailFragmentNested through one
 * Kotlin Function1 type. Each observed result can be given an instance bound to the fragment and a
 * handler code. invoke casts the argument to the chosen handler's parameter type and returns the
 * handler's own return value.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

public final class GuestEditMealBundleResultMapper implements kotlin.jvm.functions.Function1 {

    // Selects which fragment callback the result is forwarded to.
    public final int $opening;
    public final GuestEditMealBundleDetailFragmentNested function;

    public GuestEditMealBundleResultMapper(GuestEditMealBundleDetailFragmentNested guestEditMealBundleDetailFragmentNested, int function) {
        this.$opening = function;
        this.function = guestEditMealBundleDetailFragmentNested;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Codes 1, 2 and 3 all take a Boolean, and codes 0 and 5 both take a String, so a
        // mismatched code can pass the cast and reach another handler. Codes of 6 and above, or
        // below 0, use onProductLabelsLoaded with a ProductDetailsResponse3New.
        switch ($opening) {
            case 0:
                return GuestEditMealBundleDetailFragmentNested.onLocalStoreLoaded(function, (java.lang.String) obj);
            case 1:
                return GuestEditMealBundleDetailFragmentNested.updateMealProgress(function, (java.lang.Boolean) obj);
            case 2:
                return GuestEditMealBundleDetailFragmentNested.updateMealProgressIndicator(function, (java.lang.Boolean) obj);
            case 3:
                return GuestEditMealBundleDetailFragmentNested.onLoginExpired(function, (java.lang.Boolean) obj);
            case 4:
                return GuestEditMealBundleDetailFragmentNested.onProductDetailsLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
            case 5:
                return GuestEditMealBundleDetailFragmentNested.onProductListLoaded(function, (java.lang.String) obj);
            default:
                return GuestEditMealBundleDetailFragmentNested.onProductLabelsLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
        }
    }
}
