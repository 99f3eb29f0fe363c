/*
 * Subclassing TypeToken captures ProductListResponse as a runtime generic type, so Gson can
 * deserialize JSON into that model.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_list.ProductListResponse

class EditMealBundleDetailFragmentNestedProductsListType :
    TypeToken<ProductListResponse>()
