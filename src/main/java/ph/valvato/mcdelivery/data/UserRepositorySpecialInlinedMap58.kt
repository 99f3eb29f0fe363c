/*
 * Turns a Preferences flow into a flow of SeniorPwdDiscountRegisteredDetailItem lists decoded from
 * SENIORPWD_DETAIL_LIST_USE_NOW. The decoding runs once for every upstream snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap58(
    private val upstream: Flow<Preferences>
): Flow<ArrayList<SeniorPwdDiscountRegisteredDetailItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>) {
        // Suspends until the upstream flow completes or an emit throws, such as on malformed JSON.
        upstream.collect(UserRepositorySpecialInlinedMap58Collector(collector))
    }
}
