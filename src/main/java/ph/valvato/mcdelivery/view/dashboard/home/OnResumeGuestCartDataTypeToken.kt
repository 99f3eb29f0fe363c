/*
 * Keeps the ArrayList<GuestCartListData> element type available at runtime so Gson can rebuild a
 * typed list from JSON.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

internal class OnResumeGuestCartDataTypeToken : TypeToken<ArrayList<GuestCartListData>>()
