/*
 * Routes clicks on the product-unavailable screen to one of two handlers, chosen by the integer
 * given at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class ProductUnavailableClickListener implements View.OnClickListener {
    public final ProductUnavailableActivity activity;
    public final int kind;

    public ProductUnavailableClickListener(ProductUnavailableActivity productUnavailableActivity, int i) {
        this.kind = i;
        this.activity = productUnavailableActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Zero selects the unavailable-button handler. Every other value, negative or positive,
        // selects the change-store handler.
        if (i != 0) {
            ProductUnavailableActivity.onChangeStoreClicked(this.activity, view);
        } else {
            ProductUnavailableActivity.onUnavailableButtonClicked(this.activity, view);
        }
    }
}
