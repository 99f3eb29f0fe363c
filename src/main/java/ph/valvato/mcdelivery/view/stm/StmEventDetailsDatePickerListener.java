package ph.valvato.mcdelivery.view.stm;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import ph.valvato.mcdelivery.view.dashboard.widget.DispatchFunction;

import kotlin.jvm.functions.Function1;

/**
 * The field is typed Function1, but the constructor only accepts DispatchFunction, so the cast in
 * onPositiveButtonClick always succeeds.
 */
public final class StmEventDetailsDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
  public final Function1 listener;

  public StmEventDetailsDatePickerListener(DispatchFunction listener) {
    this.listener = listener;
  }

  @Override
  public final void onPositiveButtonClick(Object selection) {
    StmEventDetailsActivity.setupHeader$lambda$48$lambda$45$lambda$42$lambda$41((DispatchFunction) listener, selection);
  }
}
