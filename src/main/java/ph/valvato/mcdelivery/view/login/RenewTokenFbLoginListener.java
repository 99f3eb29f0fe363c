/*
 * Receives completion of a Play Services Task for the FB login token renewal. It forwards the view
 * model, five stored strings and the task to the delete-token or the fetch-token handler, picked
 * by the index set at construction.
 */
package ph.valvato.mcdelivery.view.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RenewTokenFbLoginListener implements OnCompleteListener {
    // Selects which token step this listener runs.
    public final int caseIndex;
    public final LoginViewModel viewModel;
    /**
     * The five strings reach the handler in their constructor order, firstValue through
     * fifthValue, so swapping arguments at construction swaps them at the handler.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public RenewTokenFbLoginListener(LoginViewModel loginViewModel, String str, String str2, String str3, String str4, String str5, int i) {
        this.caseIndex = i;
        this.viewModel = loginViewModel;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
        this.fifthValue = str5;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // 0 runs the delete-token step and every other value runs the fetch-token step, with the
        // same five strings either way.
        switch (this.caseIndex) {
            case 0:
                LoginViewModel$postRenewFireBaseTokenFBLogin$1.onDeleteToken$lambda$2(this.viewModel, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, task);
                return;
            default:
                LoginViewModel$postRenewFireBaseTokenFBLogin$1.onFetchToken$lambda$0(this.viewModel, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, task);
                return;
        }
    }
}
