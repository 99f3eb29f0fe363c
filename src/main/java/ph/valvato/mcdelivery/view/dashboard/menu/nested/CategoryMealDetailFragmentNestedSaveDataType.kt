/*
 * Gives Gson the full generic type ArrayList<GuestCartListData>, which a TypeToken subclass keeps
 * available at runtime.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

internal class CategoryMealDetailFragmentNestedSaveDataType: TypeToken<ArrayList<GuestCartListData>>() {
}
