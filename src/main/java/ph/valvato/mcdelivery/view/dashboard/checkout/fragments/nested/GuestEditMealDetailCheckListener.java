/*
 * Forwards a compound button's checked-state change to GuestEditMealDetailFragmentNested. It
 * chooses between two static handlers by the kind fixed when the listener is built, and passes the
 * stored fragment, the button and its new state.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

public final class GuestEditMealDetailCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    // Selects which fragment callback the event is forwarded to.
    public final int kind;
    public final GuestEditMealDetailFragmentNested fragment;

    public GuestEditMealDetailCheckListener(GuestEditMealDetailFragmentNested fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 goes to onSoloTypeChecked; every other value, for example 1 or -1, falls to
        // onMealTypeChecked, so an unexpected kind still reaches a handler.
        switch (kind) {
            case 0:
                GuestEditMealDetailFragmentNested.onSoloTypeChecked(fragment, compoundButton, isChecked);
                break;
            default:
                GuestEditMealDetailFragmentNested.onMealTypeChecked(fragment, compoundButton, isChecked);
                break;
        }
    }
}
