package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

/**
 * Forwards checked-state changes to the solo or the meal type handler of
 * GuestEditMealDetailFragmentNested.
 */
public final class GuestEditMealDetailCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    // Selects which fragment callback the event is forwarded to.
    public final int $opening;
    public final GuestEditMealDetailFragmentNested function;

    public GuestEditMealDetailCheckListener(GuestEditMealDetailFragmentNested guestEditMealDetailFragmentNested, int function) {
        this.$opening = function;
        this.function = guestEditMealDetailFragmentNested;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        // Selector 0 means solo and any other value means meal, so no selector value is rejected.
        switch ($opening) {
            case 0:
                GuestEditMealDetailFragmentNested.onSoloTypeChecked(function, compoundButton, z);
                break;
            default:
                GuestEditMealDetailFragmentNested.onMealTypeChecked(function, compoundButton, z);
                break;
        }
    }
}
