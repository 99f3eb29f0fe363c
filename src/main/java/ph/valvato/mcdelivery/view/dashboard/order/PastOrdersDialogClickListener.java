/*
 * Shares one click listener class among dialogs in several screens. Each instance captures an
 * AlertDialog, a no-argument callback and an int type, and on click forwards all three plus the
 * clicked view to a static method on PastOrdersActivity, SurveyFragment, TrackOrderActivity,
 * LocationMapActivity, LoginActivity, OnboardingActivity or SplashActivity. The type alone picks
 * the target, and how the dialog and callback are used is left to that method.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment;
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity;
import ph.valvato.mcdelivery.view.location.LocationMapActivity;
import ph.valvato.mcdelivery.view.login.LoginActivity;
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity;
import ph.valvato.mcdelivery.view.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class PastOrdersDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    /**
     * Passed through untouched, since this class never invokes it itself.
     */
    public final Function0 callback;

    /**
     * The argument order differs from the field order: callback first, dialog second, type last.
     */
    public PastOrdersDialogClickListener(Function0 noArgFunction, AlertDialog alertDialog, int i) {
        this.type = i;
        this.callback = noArgFunction;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types map to fixed targets grouped by screen: 0 to PastOrdersActivity, 1 to 5 to
        // SurveyFragment, 6 to TrackOrderActivity, 7 to 10 to LocationMapActivity, 11 to 14 to
        // LoginActivity and 15 to 18 to OnboardingActivity.
        switch (this.type) {
            case 0:
                PastOrdersActivity.M(this.callback, this.dialog, view);
                return;
            case 1:
                SurveyFragment.i(this.callback, this.dialog, view);
                return;
            case 2:
                SurveyFragment.k(this.callback, this.dialog, view);
                return;
            case 3:
                SurveyFragment.h(this.callback, this.dialog, view);
                return;
            case 4:
                SurveyFragment.r(this.callback, this.dialog, view);
                return;
            case 5:
                SurveyFragment.m(this.callback, this.dialog, view);
                return;
            case 6:
                TrackOrderActivity.w(this.callback, this.dialog, view);
                return;
            case 7:
                LocationMapActivity.U(this.callback, this.dialog, view);
                return;
            case 8:
                LocationMapActivity.G(this.callback, this.dialog, view);
                return;
            case 9:
                LocationMapActivity.i0(this.callback, this.dialog, view);
                return;
            case 10:
                LocationMapActivity.u0(this.callback, this.dialog, view);
                return;
            case 11:
                LoginActivity.M(this.callback, this.dialog, view);
                return;
            case 12:
                LoginActivity.x(this.callback, this.dialog, view);
                return;
            case 13:
                LoginActivity.t(this.callback, this.dialog, view);
                return;
            case 14:
                LoginActivity.U(this.callback, this.dialog, view);
                return;
            case 15:
                OnboardingActivity.S(this.callback, this.dialog, view);
                return;
            case 16:
                OnboardingActivity.Z(this.callback, this.dialog, view);
                return;
            case 17:
                OnboardingActivity.e0(this.callback, this.dialog, view);
                return;
            case 18:
                OnboardingActivity.m0(this.callback, this.dialog, view);
                return;
            // Any other value, for example 19 or -1, reaches SplashActivity, so renumbering the
            // cases silently reroutes clicks.
            default:
                SplashActivity.w(this.callback, this.dialog, view);
                return;
        }
    }
}
