/*
 * Supplies Gson the full generic type ArrayList<GuestCartListData>, keeping the element type
 * during deserialization.
 */
package ph.valvato.mcdelivery.view.dashboard

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class GuestCartListTypeToken: TypeToken<ArrayList<GuestCartListData>>() {
}
