/*
 * Forwards an activity result to one of three static OrdersFragment handlers, chosen by the int
 * fixed at construction; the raw result object is cast to ActivityResult before each call.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OrdersFragmentResultCallback implements ActivityResultCallback {
    public final int type;
    public final OrdersFragment fragment;

    public OrdersFragmentResultCallback(OrdersFragment ordersFragment, int i) {
        this.type = i;
        this.fragment = ordersFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                OrdersFragment.k(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                OrdersFragment.e(this.fragment, (ActivityResult) obj);
                return;
            // Any type other than 0 or 1, negatives included, selects this handler.
            default:
                OrdersFragment.o(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
