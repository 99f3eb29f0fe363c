/*
 * Decodes the JSON string under SENIORPWD_DETAILS_LIST into a list with Gson for every Preferences
 * snapshot and emits that list, never null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap57Collector(
    private val collector: FlowCollector<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = UserRepository.PreferenceKey.SENIORPWD_DETAILS_LIST
        val json = value[key]
        // The anonymous TypeToken subclass keeps the element type at runtime. With a raw ArrayList
        // type, Gson would build maps instead of detail items.
        val javaType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
        val detailItems: ArrayList<SeniorPwdDiscountRegisteredDetailItem> =
            Gson().fromJson<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>(json, javaType) ?: ArrayList()
        collector.emit(detailItems)
    }
}
