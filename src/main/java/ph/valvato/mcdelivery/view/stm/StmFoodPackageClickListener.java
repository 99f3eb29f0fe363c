/*
 * Routes clicks on the food package screen to start$lambda$5 when the selector is 0 and to
 * start$lambda$22 for any other selector, passing the stored activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmFoodPackageClickListener implements View.OnClickListener {
  public final int selector;
  public final StmFoodPackageActivity activity;

  public StmFoodPackageClickListener(StmFoodPackageActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmFoodPackageActivity.start$lambda$5(activity, view);
        break;
      default:
        StmFoodPackageActivity.start$lambda$22(activity, view);
        break;
    }
  }
}
