/*
 * Captures the generic type ArrayList<GuestCartListData> so Gson can turn JSON lists into it.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class GuestCartListTypeToken : TypeToken<ArrayList<GuestCartListData>>()
