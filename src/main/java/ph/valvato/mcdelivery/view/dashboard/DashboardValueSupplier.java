/*
 * A Kotlin Function0 adapter that calls one of eight DashboardHomeActivity functions on the stored
 * activity and returns that function's result, chosen by the type code.
 */
package ph.valvato.mcdelivery.view.dashboard;

public final class DashboardValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final DashboardHomeActivity activity;

    public DashboardValueSupplier(DashboardHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 6 return from their own case; code 7 and any other value leave the switch and
        // reach onStoreSheetDismissed. Some codes read values and others react to dismissals, so
        // the caller receives whatever type that handler returns.
        switch (this.type){
            case 0:
                return DashboardHomeActivity.onAddressSheetDismissed(activity);
            case 1:
                return DashboardHomeActivity.onHomeSheetDismissed(activity);
            case 2:
                return DashboardHomeActivity.readRedirectTo(activity);
            case 3:
                return DashboardHomeActivity.readFrom(activity);
            case 4:
                return DashboardHomeActivity.shouldCloseAppOnBack(activity);
            case 5:
                return DashboardHomeActivity.onOpenLocationDismissed(activity);
            case 6:
                return DashboardHomeActivity.onAddressSheetHidden(activity);

        }
        return DashboardHomeActivity.onStoreSheetDismissed(activity);
    }
}
