/*
 * Keeps the full ArrayList<GuestCartListData> type at runtime so Gson can deserialize lists.
 */
package ph.valvato.mcdelivery.view.login

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class GuestCartListTypeToken : TypeToken<ArrayList<GuestCartListData>>()
