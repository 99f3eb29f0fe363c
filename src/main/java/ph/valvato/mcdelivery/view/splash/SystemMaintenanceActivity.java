/*
 * Maintenance screen built on BaseMainActivity with its own layout. When its view is created it
 * tints the status bar with the maintenance colour and logs a select-content event carrying the
 * current user ID. It then reads three string extras from the intent that launched it.
 */
package ph.valvato.mcdelivery.view.splash;

import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.base.BaseMainActivity;
import ph.valvato.mcdelivery.databinding.ActivitySystemMaintenanceBinding;

public final class SystemMaintenanceActivity
        extends BaseMainActivity<ActivitySystemMaintenanceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_maintenance;
    }

    @Override
    public void onViewCreated() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.maintenance_status_bar));
        getFirebaseEventManager().loggerSelectContent(
                "4",
                "Maintenance",
                getUserID()
        );

        // getExtras returns null when the intent carries no extras, so each of the three lookups
        // falls back to null instead of throwing.
        final BaseBundle extras = getIntent().getExtras();
        final String xmas = extras != null ? extras.getString("ENABLED_XMAS") : null;
        final String hasCustomMessage = extras != null ? extras.getString("android_has_custom_message") : null;
        final String maintenanceMessage = extras != null ? extras.getString("android_maintenance_message") : null;
    }

    @Override
    public void reloadApiCalls() {
    }
}
