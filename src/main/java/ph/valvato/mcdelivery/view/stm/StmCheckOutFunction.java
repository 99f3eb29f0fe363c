/*
 * Adapts nine StmCheckOutActivity handlers to Function1. Each handler takes the activity and one
 * value whose type depends on the selector: a Boolean for 0, a computation response for 1, an
 * order-creation response for 5, and a String for the rest.
 */
package ph.valvato.mcdelivery.view.stm;

import ph.valvato.mcdelivery.models.stm.CreateSTMOrderResponse;
import ph.valvato.mcdelivery.models.stm.response.STMComputationResponse;

import kotlin.jvm.functions.Function1;

public final class StmCheckOutFunction implements Function1 {
  public final int selector;
  public final StmCheckOutActivity activity;

  public StmCheckOutFunction(StmCheckOutActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    // Selector 8, and any value outside 0 to 7, falls to reschedule$lambda$9 with a String. A
    // value of the wrong type for the chosen case throws ClassCastException before the handler
    // runs; null passes the cast unchanged.
    switch (selector) {
      case 0:
        return StmCheckOutActivity.reschedule$lambda$22(activity, (Boolean) value);
      case 1:
        return StmCheckOutActivity.reschedule$lambda$6(activity, (STMComputationResponse) value);
      case 2:
        return StmCheckOutActivity.reschedule$lambda$3(activity, (String) value);
      case 3:
        return StmCheckOutActivity.reschedule$lambda$8(activity, (String) value);
      case 4:
        return StmCheckOutActivity.reschedule$lambda$2(activity, (String) value);
      case 5:
        return StmCheckOutActivity.reschedule$lambda$7(activity, (CreateSTMOrderResponse) value);
      case 6:
        return StmCheckOutActivity.reschedule$lambda$10(activity, (String) value);
      case 7:
        return StmCheckOutActivity.reschedule$lambda$5(activity, (String) value);
      default:
        return StmCheckOutActivity.reschedule$lambda$9(activity, (String) value);
    }
  }
}
