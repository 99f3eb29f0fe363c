/*
 * Converts product-detail models into product_cart and guest-cart models by copying id, name, POS
 * code, price, slashed and saved prices and availability. Every builder except the last overload
 * also stamps each item with the item-list id and name read from the shared CategoriesData object,
 * so those values must be set before calling. Arguments are positional, and the order differs
 * between target models, so keep each constructor's parameter order when editing.
 */
package ph.valvato.mcdelivery.utils

import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarte
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

object ProductUtils {

    /**
     * An empty itemListId becomes 0 and any other value is parsed, so "12" gives 12 while a
     * non-numeric string makes toInt throw.
     */
    fun createFoodAlacarteDetails(foodAlacarte: FoodAlacarte) =
        ph.valvato.mcdelivery.models.product_cart.FoodAlacarte(
            foodAlacarte.id,
            foodAlacarte.name,
            foodAlacarte.posCode,
            foodAlacarte.price,
            if (CategoriesData.itemListId.isEmpty()) 0 else CategoriesData.itemListId.toInt(),
            CategoriesData.itemListName,
            foodAlacarte.isSlashedPrice,
            foodAlacarte.slashedPrice,
            foodAlacarte.savedPrice,
            foodAlacarte.isAvailable
        )
    /**
     * cmsFoodSize and cmsFoodSizeId are asserted non-null, so a variance missing either throws
     * NullPointerException; size comes before id here.
     */
    fun createFoodVarianceDetails(variance: FoodVariance) =
        ph.valvato.mcdelivery.models.product_cart.FoodVariance(
            variance.cmsFoodSize!!,
            variance.cmsFoodSizeId!!,
            variance.id,
            variance.menuName,
            variance.cmsProductPosCode,
            variance.price,
            if (CategoriesData.itemListId.isEmpty()) 0 else CategoriesData.itemListId.toInt(),
            CategoriesData.itemListName,
            variance.isSlashedPrice,
            variance.slashedPrice,
            variance.savedPrice,
            variance.isAvailable
        )
    /**
     * The guest model takes posCode before name, the reverse of the product_cart constructor
     * above.
     */
    fun createGuestFoodAlacarte(foodAlacarte: FoodAlacarte) =
        GuestFoodAlacarte(
            foodAlacarte.id,
            foodAlacarte.posCode,
            foodAlacarte.name,
            foodAlacarte.price,
            if (CategoriesData.itemListId.isEmpty()) 0 else CategoriesData.itemListId.toInt(),
            CategoriesData.itemListName,
            foodAlacarte.isSlashedPrice,
            foodAlacarte.slashedPrice,
            foodAlacarte.savedPrice,
            foodAlacarte.isAvailable
        )
    /**
     * Here id leads, then size id and size, unlike the product_cart variance order.
     */
    fun createGuestFoodVariance(variance: FoodVariance) =
        GuestFoodVariance(
            variance.id,
            variance.cmsFoodSizeId!!,
            variance.cmsFoodSize!!,
            variance.cmsProductPosCode,
            variance.menuName,
            variance.price,
            if (CategoriesData.itemListId.isEmpty()) 0 else CategoriesData.itemListId.toInt(),
            CategoriesData.itemListName,
            variance.isSlashedPrice,
            variance.slashedPrice,
            variance.savedPrice,
            variance.isAvailable
        )
    /**
     * Uses the caller's itemListId and categoryName instead of CategoriesData, so it does not
     * depend on that shared state.
     */
    fun createGuestFoodVariance(variance: FoodVariance, itemListId: Int, categoryName: String) =
        GuestFoodVariance(
            variance.id,
            variance.cmsFoodSizeId!!,
            variance.cmsFoodSize!!,
            variance.cmsProductPosCode,
            variance.menuName,
            variance.price,
            itemListId,
            categoryName,
            variance.isSlashedPrice,
            variance.slashedPrice,
            variance.savedPrice,
            variance.isAvailable
        )
}
