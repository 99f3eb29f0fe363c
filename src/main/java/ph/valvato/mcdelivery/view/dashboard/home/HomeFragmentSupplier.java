/*
 * Wraps nine argument-free HomeFragment actions as Function0 values: the initial load, guest
 * upsell snackbars, and the upsell snackbar's buttons, action and dismissals. Each instance runs
 * the action fixed by its type.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import kotlin.jvm.functions.Function0;

/** Runs the HomeFragment action chosen by {@code type}. */
public final class HomeFragmentSupplier implements Function0 {
    public final HomeFragment fragment;

    public final int type;

    public HomeFragmentSupplier(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 to 7 are matched exactly, and 8 or any other value runs the secondary dismissal.
        // Each handler's return value is passed back as invoke's result; for example, type 0
        // returns what onInitialLoad returns.
        switch (this.type) {
            case 0:
                return HomeFragment.onInitialLoad(this.fragment);
            case 1:
                return HomeFragment.showUpsellGuestSnackBar2(this.fragment);
            case 2:
                return HomeFragment.showGuestUpsellAfterAdd(this.fragment);
            case 3:
                return HomeFragment.onUpsellSnackBarTertiary(this.fragment);
            case 4:
                return HomeFragment.onUpsellSnackBarPrimary(this.fragment);
            case 5:
                return HomeFragment.onUpsellSnackBarSecondary(this.fragment);
            case 6:
                return HomeFragment.onUpsellAction(this.fragment);
            case 7:
                return HomeFragment.onUpsellDismissed(this.fragment);
            default:
                return HomeFragment.onUpsellDismissedSecondary(this.fragment);
        }
    }
}
