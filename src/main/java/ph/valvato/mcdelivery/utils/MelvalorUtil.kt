/*
 * Offers one tracking entry point per user action, such as viewing items, cart changes, purchases,
 * screens, categories and favorites. Every function runs the same two calls on Y1. It then writes
 * an error-level log under the tag "test === " that names the action or includes one argument.
 */
package ph.valvato.mcdelivery.utils

import android.app.Activity
import android.util.Log
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData

object MelvalorUtil {
    fun logViewItemDetails(activity: Activity, productItem: String) {
        // !! throws NullPointerException when a() returns null, which ends the function before the
        // log line.
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + productItem)
    }

    /**
     * API to track added to cart action of user
     */

    fun logAddToCartEvent(activity: Activity, id: Int, itemId: String) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on add to cart")
    }

    fun logGuestPurchaseEvent(activity: Activity, temporaryOrderID: String, foodCartItemsGuest: java.util.ArrayList<GuestCartListData>, total: Double) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + foodCartItemsGuest)
    }

    fun logPurchaseEvent(activity: Activity, temporaryOrderID: String, foodCartItemsGuest: java.util.ArrayList<ProductCartListData>, total: Double) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + foodCartItemsGuest)
    }



    fun logViewCartEvent(activity: Activity, cartListItems: java.util.ArrayList<ProductCartListData>, total: Double) {

        // Only this function wraps the calls in a catch on Throwable, so a failure here is printed
        // and swallowed. In every other function such a failure reaches the caller.
        try {
            Y1.c.a()!!
            Y1.f.h()
            Log.e("test === ", "null on view cart")
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }

    }

    fun logRemoveFromCartEvent(activity: Activity, id: Int, itemId: String) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null remove from cart")
    }


    fun logTrackEvent(activity: Activity, screenTitle: String) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + screenTitle)

    }

    fun logCategoryEvent(activity: Activity, categoryTitle: String) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + categoryTitle)

    }

    fun logFavoriteEvent(activity: Activity, favoriteItem: String) {
        Y1.c.a()!!
        Y1.f.h()
        Log.e("test === ", "null on " + favoriteItem)
    }

}
