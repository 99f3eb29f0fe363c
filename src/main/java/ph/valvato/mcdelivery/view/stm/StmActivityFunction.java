/*
 * Routes Function1 calls from several STM screens through one class. The activity is held as
 * BaseMainActivity and cast to the concrete screen the selector names, and the argument is cast to
 * that handler's input type. Selectors 0 to 2 target StmStartActivity; any other value targets
 * StmEventDetailsActivity.
 */
package ph.valvato.mcdelivery.view.stm;

import ph.valvato.mcdelivery.base.BaseMainActivity;
import ph.valvato.mcdelivery.models.carousel.CarouselResponse;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.stm.ValidDeliveryDateResponse;

import kotlin.jvm.functions.Function1;

public final class StmActivityFunction implements Function1 {
  public final int selector;
  /**
   * Held as the common base type, so the creator must pass a StmStartActivity for selectors 0 to 2
   * and a StmEventDetailsActivity otherwise, or the downcast throws ClassCastException.
   */
  public final BaseMainActivity activity;

  public StmActivityFunction(BaseMainActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (selector) {
      case 0:
        return StmStartActivity.reschedule$lambda$4((StmStartActivity) activity, (Boolean) value);
      case 1:
        return StmStartActivity.reschedule$lambda$7((StmStartActivity) activity, (DeliveryFeeResponse) value);
      case 2:
        return StmStartActivity.reschedule$lambda$6((StmStartActivity) activity, (CarouselResponse) value);
      default:
        return StmEventDetailsActivity.reschedule$lambda$13((StmEventDetailsActivity) activity, (ValidDeliveryDateResponse) value);
    }
  }
}
