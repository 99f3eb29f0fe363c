/*
 * Feeds LiveData String updates for the user's name, mobile number or email into AccountFragment.
 * The index fixed at construction picks the field.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * Lambda-free String observer for {@link AccountFragment}.
 */
public final class AccountStringObserver implements Observer<String> {

    private final AccountFragment fragment;
    private final int index;

    public AccountStringObserver(@NonNull AccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(String s) {
        // Any index other than 0 or 1 is treated as the email field.
        switch (index) {
            case 0: AccountFragment.onNameLoaded(fragment, s); break;
            case 1: AccountFragment.onMobileLoaded(fragment, s); break;
            default: AccountFragment.onEmailLoaded(fragment, s); break;
        }
    }
}
