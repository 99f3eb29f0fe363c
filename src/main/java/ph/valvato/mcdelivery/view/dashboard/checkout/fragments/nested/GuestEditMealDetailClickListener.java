/*
 * Routes view clicks to one of six static handlers on GuestEditMealDetailFragmentNested, chosen by
 * the integer stored at construction. Each handler receives the held fragment and the clicked
 * view, so instances with different numbers let this one class stand behind several buttons.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

public final class GuestEditMealDetailClickListener implements android.view.View.OnClickListener {

    // Selects which fragment callback the click is forwarded to.
    public final int $opening;
    public final GuestEditMealDetailFragmentNested value;

    /**
     * The constructor takes the fragment first and the selector second, but assigns the selector
     * first. Both fields are final and never change afterwards.
     */
    public GuestEditMealDetailClickListener(GuestEditMealDetailFragmentNested guestEditMealDetailFragmentNested, int function) {
        this.$opening = function;
        this.value = guestEditMealDetailFragmentNested;
    }

    @Override
    public void onClick(android.view.View view) {
        // Codes 0 to 4 map to update, back, solo option, meal option and add quantity. Any other
        // code, such as 5, reaches onMinusQuantityClicked through the default branch.
        switch ($opening) {
            case 0:
                GuestEditMealDetailFragmentNested.onUpdateClicked(value, view);
                break;
            case 1:
                GuestEditMealDetailFragmentNested.onBackClicked(value, view);
                break;
            case 2:
                GuestEditMealDetailFragmentNested.onSoloOptionClicked(value, view);
                break;
            case 3:
                GuestEditMealDetailFragmentNested.onMealOptionClicked(value, view);
                break;
            case 4:
                GuestEditMealDetailFragmentNested.onAddQuantityClicked(value, view);
                break;
            default:
                GuestEditMealDetailFragmentNested.onMinusQuantityClicked(value, view);
                break;
        }
    }
}
