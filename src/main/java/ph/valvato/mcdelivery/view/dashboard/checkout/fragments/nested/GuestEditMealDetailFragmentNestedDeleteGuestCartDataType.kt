/*
 * Captures ArrayList<GuestCartListData> as a Gson TypeToken so that deserialized JSON keeps its
 * list element type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import java.util.ArrayList

class GuestEditMealDetailFragmentNestedDeleteGuestCartDataType : TypeToken<ArrayList<GuestCartListData>>() {
}
