/*
 * Receives completion of a Play Services Task for the email login token renewal. It passes the
 * view model, two stored strings and the finished task to the delete-token or the fetch-token
 * handler, chosen by the index set at construction.
 */
package ph.valvato.mcdelivery.view.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RenewTokenEmailLoginListener implements OnCompleteListener {
    // Selects which token step this listener runs.
    public final int caseIndex;
    public final LoginViewModel viewModel;
    /**
     * Passed through unchanged as the handler's second argument, with secondValue following as the
     * third.
     */
    public final String firstValue;
    public final String secondValue;

    public RenewTokenEmailLoginListener(LoginViewModel loginViewModel, String str, String str2, int i) {
        this.caseIndex = i;
        this.viewModel = loginViewModel;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Index 0 runs the delete-token step and any other value runs the fetch-token step. The
        // task is handed over whether it succeeded or failed, since onComplete fires in both
        // cases.
        switch (this.caseIndex) {
            case 0:
                LoginViewModel$postRenewFireBaseTokenEmailLogin$1.onDeleteToken$lambda$2(this.viewModel, this.firstValue, this.secondValue, task);
                return;
            default:
                LoginViewModel$postRenewFireBaseTokenEmailLogin$1.onFetchToken$lambda$0(this.viewModel, this.firstValue, this.secondValue, task);
                return;
        }
    }
}
