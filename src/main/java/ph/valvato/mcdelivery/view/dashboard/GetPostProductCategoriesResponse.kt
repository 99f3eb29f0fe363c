/*
 * Handles the product-category response for ProductsSharedViewModel. A 2xx body is published to
 * _productCategories and also saved through userRepository. Failures are routed by HTTP code to
 * assignApiErrorToLiveData, is401 or onError under "getProductCategoryList".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import retrofit2.Response

private suspend fun ProductsSharedViewModel.handleGetPostProductCategoriesResponse(response: Response<ProductCategoryResponse>){
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _productCategories.value = response.body()
        // Reads back the value just set, so a null body skips the save. For example, a 204 reply,
        // whose body() is null, publishes null and writes nothing to userRepository.
        _productCategories.value?.let { userRepository.saveProductListCategoriesData(it) }
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(
                response.body()!!.message.toString(),
                "getProductCategoryList"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getProductCategoryList"
                    )
                } catch (e: Exception) {
                    // Here and in the 402..499 branch, a null error body makes the !! throw, so
                    // control lands in this catch and onError gets no message.
                    onError(
                        null,
                        "getProductCategoryList"
                    )
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getProductCategoryList"
                    )
                } catch (e: Exception) {
                    onError(
                        null,
                        "getProductCategoryList"
                    )
                }
            }
            in 500..599 -> {
                // Server errors pass the response's HTTP status message rather than any error
                // body.
                onError(response.message(), "getProductCategoryList")
            }
            else -> onError(response.message(), "getProductCategoryList")
        }
    }
}
