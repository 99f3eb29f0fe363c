/*
 * Applies window insets for six STM screens through one listener. The selector names the screen
 * whose static handler runs, the stored BaseMainActivity is downcast to that screen's class, and
 * the handler's WindowInsetsCompat is returned to the caller.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class StmInsetsListener implements OnApplyWindowInsetsListener {
  public final int selector;
  /**
   * Typed as the shared base class so one field fits all six screens. Passing a screen that does
   * not match the selector throws ClassCastException in onApplyWindowInsets; for example, selector
   * 4 needs a StmStartActivity.
   */
  public final BaseMainActivity activity;

  public StmInsetsListener(BaseMainActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    switch (selector) {
      case 0:
        return StmEventDetailsActivity.reschedule$lambda$14((StmEventDetailsActivity) activity, view, insets);
      case 1:
        return StmFoodPackageActivity.reschedule$lambda$7((StmFoodPackageActivity) activity, view, insets);
      case 2:
        return StmRecipientAddressStoreDetailsActivity.reschedule$lambda$14((StmRecipientAddressStoreDetailsActivity) activity, view, insets);
      case 3:
        return StmRecipientDetailsActivity.reschedule$lambda$0((StmRecipientDetailsActivity) activity, view, insets);
      case 4:
        return StmStartActivity.reschedule$lambda$21((StmStartActivity) activity, view, insets);
      default:
        return StmTrackOrderActivity.reschedule$lambda$0((StmTrackOrderActivity) activity, view, insets);
    }
  }
}
