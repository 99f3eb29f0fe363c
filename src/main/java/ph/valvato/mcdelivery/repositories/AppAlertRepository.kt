/*
 * Fetches app alerts from the inherited apiCMSProductsService and builds the request body itself,
 * so callers pass no arguments.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import android.util.Log
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse
import ph.valvato.mcdelivery.models.body.AppAlertBody
import retrofit2.Response

class AppAlertRepository(context: Context) : BaseRepository(context) {

    suspend fun getAppAlerts(): Response<AppAlertResponse> {
        // Writes an info-level log line under the APP_ALERTS tag on every call.
        Log.i("APP_ALERTS", "AppAlertRepository")
        return apiCMSProductsService.getAppAlerts(AppAlertBody(""))
    }
}
