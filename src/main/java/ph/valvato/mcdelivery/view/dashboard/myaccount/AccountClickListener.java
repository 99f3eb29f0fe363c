/*
 * Routes clicks on the account screen to static handlers on AccountFragment, passing the fragment
 * and the clicked view. The actions cover profile editing, session, legal pages, address, birthday
 * and verification.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Adapter-based click listener for {@link AccountFragment}.
 *
 * <p>Dispatches click events by index to handler methods on the parent fragment.</p>
 */
public final class AccountClickListener implements View.OnClickListener {

    private final AccountFragment fragment;
    /**
     * Fixed per instance. Values 0 to 11 each select a distinct handler, and any other value
     * reaches the back handler.
     */
    private final int index;

    public AccountClickListener(@NonNull AccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: AccountFragment.onEditClicked(fragment, v); break;
            case 1: AccountFragment.onLogoutClicked(fragment, v); break;
            case 2: AccountFragment.onChangePasswordClicked(fragment, v); break;
            case 3: AccountFragment.onDeleteAccountClicked(fragment, v); break;
            case 4: AccountFragment.onTermsClicked(fragment, v); break;
            case 5: AccountFragment.onPrivacyClicked(fragment, v); break;
            case 6: AccountFragment.onHelpClicked(fragment, v); break;
            case 7: AccountFragment.onLoginClicked(fragment, v); break;
            case 8: AccountFragment.onAddressClicked(fragment, v); break;
            case 9: AccountFragment.onBirthdayClicked(fragment, v); break;
            case 10: AccountFragment.onSaveClicked(fragment, v); break;
            case 11: AccountFragment.onVerifyClicked(fragment, v); break;
            // The default catches every unlisted index, so a listener built with an out-of-range
            // index performs the back action instead of doing nothing.
            default: AccountFragment.onBackClicked(fragment, v); break;
        }
    }
}
