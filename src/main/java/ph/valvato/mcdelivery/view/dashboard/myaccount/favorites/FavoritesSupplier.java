/*
 * No-argument callback that runs the FavoritesFragment guest upsell prompt for kind 0, or the
 * coupons-screen handler for any other kind, and returns that call's result.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites;

public final class FavoritesSupplier
        implements functions.NoArgFunction {

    public final FavoritesFragment fragment;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FavoritesFragment.onUpsellGuestPrompt(fragment);
            default:
                return FavoritesFragment.openCouponsScreen(fragment);
        }
    }

    public FavoritesSupplier(FavoritesFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
