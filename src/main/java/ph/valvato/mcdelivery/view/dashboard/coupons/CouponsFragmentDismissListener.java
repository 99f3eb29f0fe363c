/*
 * Forwards a dialog's dismissal to a static CouponsFragment handler, keeping no state, so one
 * instance can serve any dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

public final class CouponsFragmentDismissListener implements android.content.DialogInterface.OnDismissListener {
  @Override public final void onDismiss(android.content.DialogInterface dialog) {
    CouponsFragment.onDeeplinkModalDismissed(dialog);
  }
}
