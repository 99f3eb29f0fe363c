/*
 * Stateless checked-change listener that passes the toggled button and its new checked state
 * straight to a static StmCheckOutActivity handler.
 */
package ph.valvato.mcdelivery.view.stm;

import android.widget.CompoundButton;

public final class StmCheckOutCheckedListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    StmCheckOutActivity.start$lambda$39$lambda$37(buttonView, isChecked);
  }
}
