/*
 * Adapts five StmTrackOrderActivity handlers to Function1. The selector chooses the handler and
 * the argument type: a Boolean for 0, 2 and the default, a String for 1, and an order detail
 * history response for 3.
 */
package ph.valvato.mcdelivery.view.stm;

import ph.valvato.mcdelivery.models.stm.response.CustomerGetSTMOrderDetailHistoryResponse;

import kotlin.jvm.functions.Function1;

public final class StmTrackOrderFunction implements Function1 {
  public final int selector;
  public final StmTrackOrderActivity activity;

  public StmTrackOrderFunction(StmTrackOrderActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (selector) {
      case 0:
        return StmTrackOrderActivity.reschedule$lambda$10(activity, (Boolean) value);
      case 1:
        return StmTrackOrderActivity.reschedule$lambda$14(activity, (String) value);
      case 2:
        return StmTrackOrderActivity.reschedule$lambda$12(activity, (Boolean) value);
      case 3:
        return StmTrackOrderActivity.reschedule$lambda$19(activity, (CustomerGetSTMOrderDetailHistoryResponse) value);
      // Selector 4 and any value not listed above use reschedule$lambda$11, so the argument must
      // be a Boolean or the cast throws ClassCastException.
      default:
        return StmTrackOrderActivity.reschedule$lambda$11(activity, (Boolean) value);
    }
  }
}
