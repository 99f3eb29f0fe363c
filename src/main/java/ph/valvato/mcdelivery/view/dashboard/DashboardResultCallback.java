/*
 * Serves DashboardHomeActivity both as an ActivityResultCallback and as a Play services task
 * OnFailureListener. Activity results are routed by the type code to one of four handlers, while
 * failures ignore the code.
 */
package ph.valvato.mcdelivery.view.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class DashboardResultCallback implements ActivityResultCallback, OnFailureListener {
    public final int type;
    public final DashboardHomeActivity activity;

    public DashboardResultCallback(DashboardHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        DashboardHomeActivity.onLocationSettingsFailed(this.activity, exception);
    }

    @Override
    public void onActivityResult(Object result) {
        // result arrives untyped and is cast to ActivityResult; codes 0 to 2 are explicit, and any
        // other value goes to onDeeplinkResult.
        switch (this.type) {
            case 0:
                DashboardHomeActivity.onSurveyResult(this.activity, ((ActivityResult)result));
                return;
            case 1:
                DashboardHomeActivity.onBagResult(this.activity, ((ActivityResult)result));
                return;
            case 2:
                DashboardHomeActivity.onBagDeeplinkResult(this.activity, ((ActivityResult)result));
                return;
            default:
                DashboardHomeActivity.onDeeplinkResult(this.activity, ((ActivityResult)result));
                return;
        }
    }
}
