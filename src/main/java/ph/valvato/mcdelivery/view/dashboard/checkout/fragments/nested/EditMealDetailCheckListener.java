/*
 * Forwards a compound button's checked-state change to one of two static callbacks on
 * EditMealDetailFragmentNested. The integer fixed at construction picks the callback, which
 * receives the held fragment, the button and its new state, so one listener class can serve
 * several switches.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

public final class EditMealDetailCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    // Selects which fragment callback the event is forwarded to.
    public final int $opening;
    public final EditMealDetailFragmentNested value;

    /**
     * The int argument is stored as $opening. Value 0 picks handleCheckedChange, and any other
     * value, negatives included, picks onMealCheckedChanged.
     */
    public EditMealDetailCheckListener(final EditMealDetailFragmentNested value, int function) {
        this.$opening = function;
        this.value = value;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        switch ($opening) {
            case 0:
                EditMealDetailFragmentNested.handleCheckedChange(value, compoundButton, z);
                break;
            default:
                EditMealDetailFragmentNested.onMealCheckedChanged(value, compoundButton, z);
                break;
        }
    }
}
