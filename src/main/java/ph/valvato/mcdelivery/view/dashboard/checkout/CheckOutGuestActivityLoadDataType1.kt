/*
 * Captures the generic type ArrayList<GuestCartListData> at runtime so Gson can deserialize a JSON
 * array into that list type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class CheckOutGuestActivityLoadDataType1 : TypeToken<ArrayList<GuestCartListData>>() {
}
