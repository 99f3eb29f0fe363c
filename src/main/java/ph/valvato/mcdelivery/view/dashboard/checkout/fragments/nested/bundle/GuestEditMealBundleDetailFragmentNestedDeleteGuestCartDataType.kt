/*
 * Captures ArrayList<GuestCartListData> as a generic type, so Gson can turn JSON into a list of
 * guest cart entries.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class GuestEditMealBundleDetailFragmentNestedDeleteGuestCartDataType :
    TypeToken<java.util.ArrayList<GuestCartListData>>() {
}
