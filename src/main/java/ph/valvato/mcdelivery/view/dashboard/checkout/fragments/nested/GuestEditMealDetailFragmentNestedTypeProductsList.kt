/*
 * Gson TypeToken naming ProductListResponse as the target type for deserializing a product list
 * response.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_list.ProductListResponse

class GuestEditMealDetailFragmentNestedTypeProductsList : TypeToken<ProductListResponse>() {
}
