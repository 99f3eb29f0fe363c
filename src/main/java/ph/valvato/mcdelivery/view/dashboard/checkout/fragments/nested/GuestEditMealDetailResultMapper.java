/*
 * Adapts eight static result handlers on GuestEditMealDetailFragmentNested to the Kotlin
 * one-argument function type, so each result can be given its own callback bound to the fragment.
 * The integer given at construction decides which handler runs. invoke casts the incoming object
 * to the type that handler expects and returns whatever the handler returns.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

public final class GuestEditMealDetailResultMapper implements kotlin.jvm.functions.Function1 {

    // Selects which fragment callback the result is forwarded to.
    public final int $opening;
    public final GuestEditMealDetailFragmentNested function;

    public GuestEditMealDetailResultMapper(GuestEditMealDetailFragmentNested guestEditMealDetailFragmentNested, int guestEditMealDetailFragmentNested2) {
        this.$opening = guestEditMealDetailFragmentNested2;
        this.function = guestEditMealDetailFragmentNested;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Each case casts obj before the call, so a value of the wrong type for the chosen code
        // fails with ClassCastException; for example, code 3 expects a Boolean and code 1 a
        // String. A null obj passes any of these casts unchanged. Codes above 6 and negative codes
        // use the default branch, which treats obj as ProductDetailsResponse3New.
        switch ($opening) {
            case 0:
                return GuestEditMealDetailFragmentNested.onMealDetailLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
            case 1:
                return GuestEditMealDetailFragmentNested.onLocalStoreLoaded(function, (java.lang.String) obj);
            case 2:
                return GuestEditMealDetailFragmentNested.onFlavorOneLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
            case 3:
                return GuestEditMealDetailFragmentNested.updateSoloProgressIndicator(function, (java.lang.Boolean) obj);
            case 4:
                return GuestEditMealDetailFragmentNested.updateMealProgressIndicator(function, (java.lang.Boolean) obj);
            case 5:
                return GuestEditMealDetailFragmentNested.onStoreBindLoaded(function, (java.lang.String) obj);
            case 6:
                return GuestEditMealDetailFragmentNested.onLoginExpired(function, (java.lang.Boolean) obj);
            default:
                return GuestEditMealDetailFragmentNested.onProductDetailsLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
        }
    }
}
