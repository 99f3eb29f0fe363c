/*
 * Subclassing TypeToken lets Gson deserialize JSON into the full ProductListResponse type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_list.ProductListResponse

class ProductListResponseType : TypeToken<ProductListResponse>()
