/*
 * Fetches carousels, delivery fees, categories, product lists and details, and drives the bag
 * (add, overwrite, update, change quantity, delete, count, list), upsell and STM order calls. Each
 * suspend method hands its body to getApiCMSProductsService() and returns the Retrofit Response
 * untouched. The single exception is postLogicSTMOrderTransaction, which uses getApiService(). The
 * five bag-changing methods all return CartResponse, so callers can handle their replies alike,
 * while getProductCartCount and getProductCartList read the bag back. The class holds no state, so
 * any order between changing the bag and reading it is kept by the caller.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategoryList
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.AppTypeSTMBodyCategory
import ph.valvato.mcdelivery.models.body.DeleteProductCartBody
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.models.body.cart.OverwriteProductCartBody
import ph.valvato.mcdelivery.models.body.cart.UpdateProductCartBody
import ph.valvato.mcdelivery.models.carousel.CarouselResponse
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.product_bag.BagCountResponse
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.CartResponse
import ph.valvato.mcdelivery.models.stm.CustomerCreateSTMOrderHistoryResponse
import ph.valvato.mcdelivery.models.stm.GetProductListSTMResponse
import ph.valvato.mcdelivery.models.stm.LogicSTMOrderTransactionResponse
import ph.valvato.mcdelivery.models.stm.ValidDeliveryDateResponse
import ph.valvato.mcdelivery.models.stm.body.CustomerCreateSTMOrderHistoryBody
import ph.valvato.mcdelivery.models.stm.body.CustomerGetSTMOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.stm.body.LogicSTMOrderTransactionBody
import ph.valvato.mcdelivery.models.stm.response.CustomerGetSTMOrderDetailHistoryResponse
import retrofit2.Response

/**
 * The Context only reaches BaseRepository; no field in this class keeps it.
 */
class ProductsRepository(context: Context) : BaseRepository(context) {

    suspend fun getCarouselHomePage(): Response<CarouselResponse> {
        return getApiCMSProductsService().getCarouselHomePage()
    }

    suspend fun getCarouselWelcomePage(): Response<CarouselResponse> {
        return getApiCMSProductsService().getCarouselWelcomePage()
    }

    suspend fun getDeliveryFee(): Response<DeliveryFeeResponse> {
        return getApiCMSProductsService().getDeliveryFee()
    }

    suspend fun getProductCategories(
        appTypeBodyCategoryList: AppTypeBodyCategoryList
    ): Response<ProductCategoryResponse> {
        // The category list comes from getNewProductCategoryList, and the AppTypeBodyCategoryList
        // body is passed on as is.
        return getApiCMSProductsService().getNewProductCategoryList(appTypeBodyCategoryList)
    }

    suspend fun getProductMeals(
        appTypeBody: AppTypeBodyProductList
    ): Response<ProductListResponse> {
        // Despite the name, this returns the general ProductListResponse from getNewProductList,
        // not a meals-only type.
        return getApiCMSProductsService().getNewProductList(appTypeBody)
    }

    suspend fun getProductMealsDetails(
        productIdBody: ProductIdBody
    ): Response<ProductDetailsResponse3New> {
        return getApiCMSProductsService().getNewProductDetails(productIdBody)
    }

    suspend fun getCustomerGetProductListSTM(
        appTypeSTMBodyCategory: AppTypeSTMBodyCategory
    ): Response<GetProductListSTMResponse> {
        // Named get, but it forwards to postCustomerGetProductListSTM with the STM category body.
        return getApiCMSProductsService().postCustomerGetProductListSTM(appTypeSTMBodyCategory)
    }

    suspend fun postProductToBag(
        addProductCartBody: AddProductCartBody
    ): Response<CartResponse> {
        // Adds to the bag through postProductCart; the CartResponse reply type is shared with the
        // overwrite, update, quantity and delete calls below.
        return getApiCMSProductsService().postProductCart(addProductCartBody)
    }

    suspend fun overwriteProductToBag(
        overwriteProductCartBody: OverwriteProductCartBody
    ): Response<CartResponse> {
        // Goes to postOverwriteProductCart, a separate endpoint from the postUpdateProductCart
        // used by updateProductToBag.
        return getApiCMSProductsService().postOverwriteProductCart(overwriteProductCartBody)
    }

    suspend fun updateProductToBag(
        updateProductCartBody: UpdateProductCartBody
    ): Response<CartResponse> {
        return getApiCMSProductsService().postUpdateProductCart(updateProductCartBody)
    }

    suspend fun updateQuantityProductCart(
        updateProductCartBody: UpdateQuantityProductCartBody
    ): Response<CartResponse> {
        // Takes an UpdateQuantityProductCartBody even though the parameter is called
        // updateProductCartBody. It calls updateProductCart rather than postUpdateProductCart, so
        // it is a different request from updateProductToBag.
        return getApiCMSProductsService().updateProductCart(updateProductCartBody)
    }

    suspend fun deleteProductCart(
        deleteProductCartBody: DeleteProductCartBody
    ): Response<CartResponse> {
        return getApiCMSProductsService().deleteProductCart(deleteProductCartBody)
    }

    suspend fun getProductCartCount(
        userIdBody: UserIdBody
    ): Response<BagCountResponse> {
        // Reads the bag count by user id alone, whereas getProductCartList also needs a store id.
        return getApiCMSProductsService().getCustomerBagCount(userIdBody)
    }

    suspend fun getProductCartList(
        userIdStoreIdBody: UserIdStoreIdBody
    ): Response<CustomerProductCartListResponse> {
        return getApiCMSProductsService().getCustomerProductCart(userIdStoreIdBody)
    }

    suspend fun getUpsell(upsellRequest: UpsellRequest): Response<UpsellResponse> {
        return getApiCMSProductsService().getUpsell(upsellRequest)
    }

    suspend fun getSTMCarouselStartPage(): Response<CarouselResponse> {
        // Returns the same CarouselResponse type as the home and welcome carousels, but from a
        // separate STM endpoint.
        return getApiCMSProductsService().getCarouselSTMStartPage()
    }

    /** LOGIC STM ORDER TRANSACTION */
    suspend fun postLogicSTMOrderTransaction(
        logicSTMOrderTransactionBody: LogicSTMOrderTransactionBody
    ): Response<LogicSTMOrderTransactionResponse> {
        // This is the only method in this class on getApiService(); every other call here uses
        // getApiCMSProductsService().
        return getApiService().postLogicSTMOrderTransaction(logicSTMOrderTransactionBody)
    }

    /** STM DELIVERY */
    suspend fun getSTMDeliveryFee(): Response<DeliveryFeeResponse> {
        // The STM delivery fee uses getDeliveryFeeSTM but returns the same DeliveryFeeResponse
        // type as getDeliveryFee.
        return getApiCMSProductsService().getDeliveryFeeSTM()
    }

    suspend fun getSTMDeliveryDate(): Response<ValidDeliveryDateResponse> {
        // Takes no argument, so this class adds nothing from the caller to the valid-delivery-date
        // request.
        return getApiCMSProductsService().getCustomerValidDeliveryDate()
    }

    // STM CUSTOMER CREATE STM ORDER HISTORY
    suspend fun postCreateSTMOrderHistory(
        order: CustomerCreateSTMOrderHistoryBody
    ): Response<CustomerCreateSTMOrderHistoryResponse> {
        return getApiCMSProductsService().postCreateSTMOrderHistory(order)
    }

    // STM GET CUSTOMER STM ORDER DETAILS HISTORY
    suspend fun postCustomerGetSTMOrderDetailHistory(
        body: CustomerGetSTMOrderDetailHistoryBody
    ): Response<CustomerGetSTMOrderDetailHistoryResponse> {
        return getApiCMSProductsService().postCustomerGetSTMOrderDetailHistory(body)
    }
}
