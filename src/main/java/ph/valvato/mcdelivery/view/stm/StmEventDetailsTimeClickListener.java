/*
 * Click listener that ties a TimePickerDialog from the material date-time picker library to the
 * event details screen. On each click it passes the dialog, the activity and the clicked view to
 * one of two static handlers.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class StmEventDetailsTimeClickListener implements View.OnClickListener {
  public final int selector;
  public final TimePickerDialog dialog;
  public final StmEventDetailsActivity activity;

  public StmEventDetailsTimeClickListener(TimePickerDialog dialog, StmEventDetailsActivity activity, int selector) {
    this.selector = selector;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmEventDetailsActivity.reschedule$lambda$58(dialog, activity, view);
        break;
      // Reached for every selector except 0; both branches take the same three arguments in the
      // same order, dialog first.
      default:
        StmEventDetailsActivity.reschedule$lambda$32$lambda$31(dialog, activity, view);
        break;
    }
  }
}
