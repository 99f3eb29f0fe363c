/*
 * Waits for the push module to become ready, then logs its profile id at error level under the tag
 * SFMC_LOGS.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

private object SfmcReadyListener : PushModuleReadyListener {
    override fun ready(module: PushModuleInterface) {
        val cID = module.moduleIdentity.profileId
        Log.e("SFMC_LOGS", "contact key : $cID")
    }
}
