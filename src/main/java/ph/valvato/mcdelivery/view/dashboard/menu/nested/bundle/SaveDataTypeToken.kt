/*
 * Gson type token that keeps the ArrayList<GuestCartListData> generic type available at runtime.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

class SaveDataTypeToken : TypeToken<ArrayList<GuestCartListData>>() {}
