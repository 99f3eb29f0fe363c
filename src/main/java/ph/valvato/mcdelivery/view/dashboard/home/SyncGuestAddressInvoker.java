/*
 * Adapts two static helpers of SyncGuestAddressActivity to a no-argument Kotlin function, so one
 * class can stand in for either callback depending on the integer passed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import kotlin.jvm.functions.Function0;

public final class SyncGuestAddressInvoker implements Function0 {
    public final int selector;
    public final SyncGuestAddressActivity activity;

    public SyncGuestAddressInvoker(SyncGuestAddressActivity syncGuestAddressActivity, int i2) {
        this.selector = i2;
        this.activity = syncGuestAddressActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, and every other selector value, negatives included, falls to the
        // default branch and refreshes the address recycler.
        switch (this.selector) {
            case 0:
                return SyncGuestAddressActivity.openDashboardHome$lambda$8(this.activity);
            default:
                return SyncGuestAddressActivity.refreshAddressRecycler$lambda$6(this.activity);
        }
    }
}
