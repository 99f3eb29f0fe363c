/*
 * Routes clicks from the guest bundle edit screen to one of eight static handlers on
 * GuestEditMealBundleDetailFragmentNested, chosen by the integer stored at construction. The held
 * fragment and the clicked view are passed through. Quantity and the two flavor counters each have
 * separate add and minus handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

public final class GuestEditMealBundleClickListener implements android.view.View.OnClickListener {

    // Selects which fragment callback the click is forwarded to.
    public final int $opening;
    public final GuestEditMealBundleDetailFragmentNested value;

    public GuestEditMealBundleClickListener(GuestEditMealBundleDetailFragmentNested guestEditMealBundleDetailFragmentNested, int function) {
        this.$opening = function;
        this.value = guestEditMealBundleDetailFragmentNested;
    }

    @Override
    public void onClick(android.view.View view) {
        // Code 0 adds and code 5 subtracts for flavor one, code 6 adds for flavor two, and codes 2
        // and 3 are plus and minus quantity. Code 7 and any unlisted value fall to
        // onFlavorTwoMinus, so an out-of-range code behaves as a flavor-two decrement.
        switch ($opening) {
            case 0:
                GuestEditMealBundleDetailFragmentNested.onFlavorOneAdd(value, view);
                break;
            case 1:
                GuestEditMealBundleDetailFragmentNested.onBackClicked(value, view);
                break;
            case 2:
                GuestEditMealBundleDetailFragmentNested.onPlusQuantityClick(value, view);
                break;
            case 3:
                GuestEditMealBundleDetailFragmentNested.onMinusQuantityClick(value, view);
                break;
            case 4:
                GuestEditMealBundleDetailFragmentNested.onUpdateClicked(value, view);
                break;
            case 5:
                GuestEditMealBundleDetailFragmentNested.onFlavorOneMinus(value, view);
                break;
            case 6:
                GuestEditMealBundleDetailFragmentNested.onFlavorTwoAdd(value, view);
                break;
            default:
                GuestEditMealBundleDetailFragmentNested.onFlavorTwoMinus(value, view);
                break;
        }
    }
}
