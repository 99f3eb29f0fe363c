/*
 * Forwards clicks on the fulfillment type bottom sheet to its pick-up or delivery handler. The
 * integer stored at construction selects the handler. The radio button, text view and two buttons
 * captured at construction are handed to the static handler along with the sheet itself.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.widget;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class FulfillmentTypeButtonClickListener implements View.OnClickListener {

    // Selects which bottom sheet callback the click is forwarded to.
    public final int $opening;
    public final MaterialRadioButton radioButton;
    public final MyBagFulfillmentTypeBottomSheet bottomSheet;
    public final MaterialTextView textView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * The five references go to the handler in the same order they are given here, followed by the
     * clicked view; only the selector is left out of the call.
     */
    public FulfillmentTypeButtonClickListener(MaterialRadioButton radioButton, MyBagFulfillmentTypeBottomSheet bottomSheet, MaterialTextView textView, MaterialButton firstButton, MaterialButton secondButton, int function) {
        this.$opening = function;
        this.radioButton = radioButton;
        this.bottomSheet = bottomSheet;
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public void onClick(View view) {
        // Code 0 runs onPickUpClick; any other value runs onDeliveryClick.
        switch ($opening) {
            case 0:
                MyBagFulfillmentTypeBottomSheet.onPickUpClick(radioButton, bottomSheet, textView, firstButton, secondButton, view);
                break;
            default:
                MyBagFulfillmentTypeBottomSheet.onDeliveryClick(radioButton, bottomSheet, textView, firstButton, secondButton, view);
                break;
        }
    }
}
