/*
 * Wraps four StmFoodPackageActivity handlers as Function1. The selector fixes which handler runs
 * and what the argument is cast to: a String for 0, a product-list response for 1, and a Boolean
 * otherwise.
 */
package ph.valvato.mcdelivery.view.stm;

import ph.valvato.mcdelivery.models.stm.GetProductListSTMResponse;

import kotlin.jvm.functions.Function1;

public final class StmFoodPackageFunction implements Function1 {
  public final int selector;
  public final StmFoodPackageActivity activity;

  public StmFoodPackageFunction(StmFoodPackageActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (selector) {
      case 0:
        return StmFoodPackageActivity.reschedule$lambda$19(activity, (String) value);
      case 1:
        return StmFoodPackageActivity.reschedule$lambda$15(activity, (GetProductListSTMResponse) value);
      case 2:
        return StmFoodPackageActivity.reschedule$lambda$9(activity, (Boolean) value);
      // Selector 3 and any value outside 0 to 2 end here, so the argument must be a Boolean or the
      // cast throws ClassCastException.
      default:
        return StmFoodPackageActivity.reschedule$lambda$10(activity, (Boolean) value);
    }
  }
}
