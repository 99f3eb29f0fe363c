/*
 * Captures the full ProductListResponse type at runtime so Gson can deserialize JSON into it.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.product_list.ProductListResponse

internal class LoadCachedProductMealsTypeToken : TypeToken<ProductListResponse>()
