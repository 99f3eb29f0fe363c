/*
 * Anonymous-style TypeToken subclass that keeps ArrayList<SeniorPwdDiscountRegisteredDetailItem>
 * at runtime, so Gson can deserialize a JSON array into that list type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

class CheckOutActivityScPwdTypeToken : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {
}
