/*
 * Turns callback results for the account screen into calls on AccountFragment's static handlers
 * through the Kotlin Function1 interface. The index picks one handler per instance, and invoke
 * returns whatever that handler returns.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import androidx.annotation.NonNull;

import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

import kotlin.jvm.functions.Function1;

/**
 * Lambda-free one-argument function for {@link AccountFragment}.
 */
public final class AccountResultFunction implements Function1 {

    private final AccountFragment fragment;
    private final int index;

    public AccountResultFunction(@NonNull AccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Indices 1, 3 and the default expect a String, 0 expects an AccountDeletionResponse, and 2 a
     * UserProfileDataResponse. A mismatched input fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(@NonNull Object input) {
        switch (index) {
            case 0: return AccountFragment.onAccountDeletionResponse(fragment, (AccountDeletionResponse) input);
            case 1: return AccountFragment.onUserIdLoaded(fragment, (String) input);
            case 2: return AccountFragment.onUserProfileLoaded(fragment, (UserProfileDataResponse) input);
            case 3: return AccountFragment.onBirthDateLoaded(fragment, (String) input);
            default: return AccountFragment.onStatusLoaded(fragment, (String) input);
        }
    }
}
