/*
 * Adapts seven MenuFragment static helpers to one Kotlin Function1 type; the selector fixed at
 * construction picks which helper invoke calls, and the helper's return value is passed back.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse;

import kotlin.jvm.functions.Function1;

public final class MenuFragmentCallback implements Function1 {
    public final int selector;
    public final MenuFragment fragment;

    public MenuFragmentCallback(MenuFragment menuFragment, int i2) {
        this.selector = i2;
        this.fragment = menuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Argument types differ per branch: case 1 expects an AppAlertResponse, the default a
        // Boolean and the rest a String. Selectors beyond 5 all reach updateLoadingState, and a
        // wrong argument type throws ClassCastException before the helper runs.
        switch (this.selector) {
            case 0:
                return MenuFragment.renderCategories$lambda$6(this.fragment, (String) obj);
            case 1:
                return MenuFragment.handleAppAlertResponse$lambda$153(this.fragment, (AppAlertResponse) obj);
            case 2:
                return MenuFragment.handleAlertRedirect$lambda$11(this.fragment, (String) obj);
            case 3:
                return MenuFragment.handleCarouselRedirect$lambda$19(this.fragment, (String) obj);
            case 4:
                return MenuFragment.storeAlertIds$lambda$140(this.fragment, (String) obj);
            case 5:
                return MenuFragment.storeAlertIdsPublishedOnce$lambda$141(this.fragment, (String) obj);
            default:
                return MenuFragment.updateLoadingState$lambda$37(this.fragment, (Boolean) obj);
        }
    }
}
