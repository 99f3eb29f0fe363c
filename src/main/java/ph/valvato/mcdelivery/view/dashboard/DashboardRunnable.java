/*
 * Runnable that calls one of two DashboardHomeActivity actions for its stored activity when run.
 */
package ph.valvato.mcdelivery.view.dashboard;

public final class DashboardRunnable implements Runnable {
    public final int type;
    public final DashboardHomeActivity activity;

    public DashboardRunnable(DashboardHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 shows the store sheet; every other code, not just 1, runs
        // onConfirmLocationDelayed.
        switch (type) {
            case 0: DashboardHomeActivity.showStoreSheet(activity);
                break;
            default: DashboardHomeActivity.onConfirmLocationDelayed(activity);
                break;
        }
    }
}
