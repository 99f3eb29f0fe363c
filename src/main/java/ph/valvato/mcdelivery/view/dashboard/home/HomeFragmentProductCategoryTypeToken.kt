/*
 * Subclassing TypeToken records ProductCategoryResponse as a concrete type Gson can deserialize
 * into.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import com.google.gson.reflect.TypeToken

import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse

class HomeFragmentProductCategoryTypeToken :
    TypeToken<ProductCategoryResponse>()
