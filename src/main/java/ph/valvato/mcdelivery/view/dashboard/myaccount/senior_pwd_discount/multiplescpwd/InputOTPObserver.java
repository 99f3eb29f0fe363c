package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

// Forwards observed values to one of the fragment's handlers, chosen by kind.
public final class InputOTPObserver implements Observer {

    /**
     * 0 expects an ArrayList. Every other kind treats the value as a String.
     */
    public final int kind;
    public final InputOTPFragment fragment;

    public InputOTPObserver(InputOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A value of the wrong type throws ClassCastException at the cast, when a change is
        // delivered.
        switch (kind) {
            case 0:
                InputOTPFragment.observeList(fragment, (ArrayList) o);
                return;
            default:
                InputOTPFragment.observeText(fragment, (String) o);
                return;
        }
    }
}
