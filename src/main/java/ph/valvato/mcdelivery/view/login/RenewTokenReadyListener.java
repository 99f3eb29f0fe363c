/*
 * Connects the Salesforce Marketing Cloud SDK ready callback to the token renewal flows. Once the
 * SDK is ready, the stored Task and the SDK instance go to the email or the FB fetch-token
 * handler, chosen by the index.
 */
package ph.valvato.mcdelivery.view.login;

import com.google.android.gms.tasks.Task;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

public final class RenewTokenReadyListener implements SFMCSdkReadyListener {
    // Selects the email or Facebook login flow.
    public final int caseIndex;
    /**
     * Captured at construction and handed to the handler only when ready fires.
     */
    public final Task task;

    public RenewTokenReadyListener(Task task, int i) {
        this.caseIndex = i;
        this.task = task;
    }

    @Override // com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
    public final void ready(SFMCSdk sdk) {
        // 0 selects the email flow; any other value selects the FB flow.
        switch (this.caseIndex) {
            case 0:
                LoginViewModel$postRenewFireBaseTokenEmailLogin$1.onFetchToken$lambda$0$lambda$1(this.task, sdk);
                return;
            default:
                LoginViewModel$postRenewFireBaseTokenFBLogin$1.onFetchToken$lambda$0$lambda$1(this.task, sdk);
                return;
        }
    }
}
