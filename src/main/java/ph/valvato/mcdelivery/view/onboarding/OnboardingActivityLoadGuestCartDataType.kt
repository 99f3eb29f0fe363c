/*
 * Captures the full generic type ArrayList<GuestCartListData> at runtime so Gson can deserialize a
 * JSON array into that list.
 */
package ph.valvato.mcdelivery.view.onboarding

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import java.util.ArrayList

class OnboardingActivityLoadGuestCartDataType : TypeToken<ArrayList<GuestCartListData>>()
