/*
 * Builds Firebase Analytics events for browsing, cart, checkout, purchase, promotion, account and
 * error activity, and also sends two kinds of Crashlytics reports. Each public method starts a new
 * Bundle of event-level parameters and stamps it through addDefaultParams, which adds a normalized
 * user id, a fixed source tag and a device-local time string. Item events then get one child
 * Bundle per product or cart entry, attached as the "items" array just before logEvent is called.
 * Category slots are filled by position, item_category through item_category5, from a category
 * list or from the cart line's entries. Calls are independent and can come in any order; the only
 * state they share is the analytics handle, the constant keys, the DEBUG_MODE flag and the global
 * values read from CategoriesData.
 */
package ph.valvato.mcdelivery.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import ph.valvato.mcdelivery.models.checkout_computation.Cart
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutFoodCategories
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CartGuest
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.product_cart.FoodAlacarte
import ph.valvato.mcdelivery.models.product_cart.FoodVariance
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVariance
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.product_details_mobile.FoodCategory
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class FirebaseEventsManager(context: Context) {
    /**
     * Fetched once from the context given to the constructor and used for every logEvent and
     * setUserId call in the class. The Crashlytics reports below go through their own singleton
     * accessors, not through this handle.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // Key Names
    private val CUSTOM_PARAM_ITEM_POSCODE = "item_poscode"
    private val CUSTOM_PARAM_PROMOTION_ID = "promotionId"
    private val CUSTOM_PARAM_PROMOTION_TITLE = "name"
    /**
     * Event-level key under which loggerLogin and loggerSignUp store the sign-in method; the value
     * is passed through unchanged, including null from sign-up.
     */
    private val CUSTOM_PARAM_METHOD = "method"

    /**
     * Key for the page id in select_content events. loggerSelectContent writes it next to the
     * page-name key declared below it.
     */
    private val CUSTOM_PARAM_CUSTOM_PAGE_ID = "custom_page_id"

    /**
     * Holds the page name in select_content events. A null name from the caller is stored as null
     * rather than turned into "".
     */
    private val CUSTOM_PARAM_CUSTOM_PAGE_NAME = "custom_page_name"

    /**
     * Both keys are written only by loggerLogErrorApiResponse. The error-message value is forced
     * to "" when the caller passes null, so the key is always present.
     */
    private val CUSTOM_PARAM_API_CALL = "api_call"
    private val CUSTOM_PARAM_ERROR_MESSAGE = "error_message"

    /**
     * Keys for cancel_order events. The reason is stored as given, and a null order id becomes ""
     * before it is stored.
     */
    private val CUSTOM_PARAM_CANCEL_ORDER_REASON = "cancel_order_reason"
    private val CUSTOM_PARAM_ORDER_ID = "order_id"

    // Key Values

    private val CUSTOM_VALUE_CURRENCY = "PHP"

    // Event Name

    private val CUSTOM_EVENT_API_ERROR = "api_error"

    /**
     * Event name sent by loggerLogCancelOrder. The api_error event name above it is the custom
     * event used by loggerLogErrorApiResponse; every other method uses an inline standard
     * ecommerce or account event name.
     */
    private val CUSTOM_EVENT_CANCEL_ORDER = "cancel_order"

    // Debug Mode
    private var DEBUG_MODE = false

    // View Item List
    fun loggerViewItemList(
        userId: String,
        products: List<ProductListData>,
        categoriesList: List<ProductCategoryData>,
        affiliation: String,
    ) {
        // Builds view_item_list with one item bundle per product, kept in input order. An empty
        // products list still logs the event, with an empty items array and only the event-level
        // currency and default params.
        val customDimensions = Bundle()
        // The user_id param gets the normalized id ("-1" or "" becomes "0"), while setUserId
        // further down gets the raw userId, so the two can differ for the same call.
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        val itemList: MutableList<Bundle> = ArrayList()
        var customParamsItem: Bundle
        // Running position written as each item's index. It is bumped only after the bundle is
        // added, so products at input positions 0, 1 and 2 report index 0, 1 and 2.
        var itemPosition = 0
        for (product in products) {
            // A new bundle per product is needed: reusing one instance would put the same object
            // in the list several times, and every entry would show the last product's values.
            customParamsItem = Bundle()

            // A null or blank name is sent as "", so item_name is present for every product even
            // when the source data has no name.
            customParamsItem.putString(
                "item_name",
                if (product.name.isNullOrBlank()) "" else product.name
            )
            // The product id is sent as text through toString, so numeric ids reach analytics as
            // strings such as "42" rather than as numbers.
            customParamsItem.putString("item_id", product.id.toString())
            // Affiliation is the brand prefix, a space and the caller's affiliation. For example,
            // affiliation "15" becomes the prefix followed by " 15", and the same value is used
            // for every product in this event.
            customParamsItem.putString(
                "affiliation",
                "SampleBrand $affiliation"
            )
            // Index is stored as an Int, which matches the other item events, so reports can sort
            // items by position.
            customParamsItem.putInt("index", itemPosition)
            // The cast needs the runtime list to be a java.util.ArrayList. Any other List
            // implementation would throw ClassCastException here and abort the whole event, so no
            // view_item_list would be sent.
            val productCategories =
                product.foodCategory as ArrayList<ph.valvato.mcdelivery.models.product_list.FoodCategory>
            // The outer loop ignores its element and simply repeats the inner scan once per
            // category. Every pass writes the same keys with the same values, so the outcome
            // equals a single pass. When the product has no categories the body never runs, and no
            // category or list keys are set.
            productCategories.forEach { _ ->
                categoriesList.forEach {
                    // Each categoriesList entry whose id equals the category id at position k
                    // supplies the name for slot k+1. For example, categories [10] with a list
                    // entry {10, "Burgers"} gives item_category "Burgers", item_list_id "10" and
                    // item_list_name "Burgers". If no list entry matches, those keys stay absent.
                    if (productCategories.size == 1) {
                        if (it.id == productCategories[0].categoryId) {
                            customParamsItem.putString("item_category", it.name)
                            customParamsItem.putString(
                                "item_list_id",
                                productCategories[0].categoryId.toString()
                            )
                            customParamsItem.putString("item_list_name", it.name)
                        }
                    } else if (productCategories.size == 2) {
                        // With two categories, position 0 fills item_category and the list keys,
                        // and position 1 fills item_category2. For example, [10, 20] against {10
                        // "Burgers"} and {20 "Value"} gives "Burgers" and "Value". If
                        // categoriesList holds the same id twice, the later entry wins, because
                        // putString replaces the earlier value.
                        if (it.id == productCategories[0].categoryId) {
                            customParamsItem.putString("item_category", it.name)
                            customParamsItem.putString(
                                "item_list_id",
                                productCategories[0].categoryId.toString()
                            )
                            customParamsItem.putString("item_list_name", it.name)
                        }
                        // Slot 2 is matched independently of slot 1, so a missing slot-1 match
                        // still lets item_category2 be set while item_category and the list keys
                        // stay absent.
                        if (it.id == productCategories[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    } else if (productCategories.size == 3) {
                        if (it.id == productCategories[0].categoryId) {
                            customParamsItem.putString("item_category", it.name)
                            customParamsItem.putString(
                                "item_list_id",
                                productCategories[0].categoryId.toString()
                            )
                            customParamsItem.putString("item_list_name", it.name)
                        }
                        if (it.id == productCategories[1].categoryId) customParamsItem.putString("item_category2", it.name)
                        if (it.id == productCategories[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    } else if (productCategories.size == 4) {
                        if (it.id == productCategories[0].categoryId) {
                            customParamsItem.putString("item_category", it.name)
                            customParamsItem.putString(
                                "item_list_id",
                                productCategories[0].categoryId.toString()
                            )
                            customParamsItem.putString("item_list_name", it.name)
                        }
                        if (it.id == productCategories[1].categoryId) customParamsItem.putString("item_category2", it.name)
                        if (it.id == productCategories[2].categoryId) customParamsItem.putString("item_category3", it.name)
                        if (it.id == productCategories[3].categoryId) customParamsItem.putString("item_category4", it.name)
                    } else {
                        // This branch handles five or more categories and reads only positions 0
                        // to 4, so a sixth category is never reported. A list with zero categories
                        // never gets here, because the outer forEach has nothing to iterate.
                        if (it.id == productCategories[0].categoryId) {
                            customParamsItem.putString("item_category", it.name)
                            customParamsItem.putString(
                                "item_list_id",
                                productCategories[0].categoryId.toString()
                            )
                            customParamsItem.putString("item_list_name", it.name)
                        }
                        if (it.id == productCategories[1].categoryId) customParamsItem.putString("item_category2", it.name)
                        if (it.id == productCategories[2].categoryId) customParamsItem.putString("item_category3", it.name)
                        if (it.id == productCategories[3].categoryId) customParamsItem.putString("item_category4", it.name)
                        if (it.id == productCategories[4].categoryId) customParamsItem.putString("item_category5", it.name)
                    }
                }
            }

            // Brand is a fixed string on every item. Affiliation above combines the same prefix
            // with the store-specific part.
            customParamsItem.putString("item_brand", "SampleBrand")
            customParamsItem.putDouble(
                "price",
                if (product.price.isNullOrEmpty()) 0.0 else product.price!!.toDouble()
            )
            // List entries always report quantity 1, because this method receives no per-product
            // quantity.
            customParamsItem.putInt("quantity", 1)
            customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
            itemList.add(customParamsItem)
            itemPosition++
        }

        // itemList was created as an ArrayList, so this cast succeeds. putParcelableArrayList
        // requires a java.util.ArrayList, not just any MutableList.
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // The raw userId is handed to setUserId, so "-1" is set as the analytics user id unchanged
        // even though the user_id param carries "0".
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.logEvent("view_item_list", customDimensions)
    }

    // View Item
    fun loggerViewItem(
        item_id: String?,
        item_name: String?,
        affiliation: String,
        category: List<FoodCategory>,
        categoriesList: List<ProductCategoryData>,
        priceOfItem: Double,
        quantity: String,
        userId: String
    ) {

        // Builds a single-item view_item event. The event value is priceOfItem alone and is not
        // multiplied by quantity: price 99.0 with quantity "3" gives value 99.0, item price 99.0
        // and quantity 3.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        // Affiliation is written both on the event and, further down, on the item, using the same
        // brand-prefixed text.
        customDimensions.putString("affiliation", "SampleBrand $affiliation")
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", priceOfItem)
        val items: MutableList<Bundle> = ArrayList()

        val customParamsItem = Bundle()
        // item_id and item_name are stored exactly as passed, so a null argument is stored as a
        // null value rather than as "".
        customParamsItem.putString("item_id", item_id)
        customParamsItem.putString("item_name", item_name)
        customParamsItem.putString("item_brand", "SampleBrand")
        (category as ArrayList<FoodCategory>).forEach { _ ->
            categoriesList.forEach {
                // Category slots follow the same positional matching as loggerViewItemList. The
                // cast above requires an ArrayList, an empty category list leaves every category
                // and list key unset, and only the first five categories are read.
                if (category.size == 1) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                } else if (category.size == 2) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                } else if (category.size == 3) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                } else if (category.size == 4) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                } else {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                    if (it.id == category[4].categoryId) customParamsItem.putString("item_category5", it.name)
                }
            }
        }
        // The single item always gets index 0, since view_item carries exactly one entry.
        customParamsItem.putInt("index", 0)
        customParamsItem.putDouble("price", priceOfItem)
        // quantity arrives as text and is parsed with toInt, so "" or "1.5" throws
        // NumberFormatException before logEvent is reached.
        customParamsItem.putInt("quantity", quantity.toInt())
        customParamsItem.putString("affiliation", "SampleBrand $affiliation")
        items.add(customParamsItem)
        customDimensions.putParcelableArrayList("items", items as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("view_item", customDimensions)
    }

    // Select Item
    fun loggerSelectItem(
        categoriesList: List<ProductCategoryData>,
        affiliation: String,
        userId: String,
        sku: String?,
        name: String?,
        category: List<FoodCategory>,
        price: Double,
    ) {
        // Builds select_item for one product, with currency set both on the event and on the item.
        // Unlike view_item, there is no event-level value.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        val customParamsItem = Bundle()
        // A null sku goes through toString and becomes the four-letter text "null". A null name on
        // the next line is stored as a null value instead.
        customParamsItem.putString("item_id", sku.toString())
        customParamsItem.putString("item_name", name)

        customParamsItem.putString("affiliation", "SampleBrand $affiliation")
        customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
        // index is stored as an Int, like the other item events.
        customParamsItem.putInt("index", 0)
        customParamsItem.putString("item_brand", "SampleBrand")
        (category as ArrayList<FoodCategory>).forEach { _ ->
            categoriesList.forEach {
                // Category 0 is the lowest
                if (category.size == 1) {
                    // In the single-category branch, a null category name falls back to "" for
                    // item_list_name only. item_category and the multi-category branches still
                    // store the name as it is.
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name ?: "")
                    }
                }
                else if (category.size == 2) {
                    // With two categories, the first match fills item_category and the list keys
                    // and the second fills item_category2. The outer loop repeats the scan without
                    // changing the result.
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                } else if (category.size == 3) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                } else if (category.size == 4) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                } else {
                    // Five or more categories: positions 0 to 4 are matched, and any later
                    // category is left out of the event.
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                    if (it.id == category[4].categoryId) customParamsItem.putString("item_category5", it.name)
                }
            }

        }

        customParamsItem.putDouble(
            "price",
            String.format(Locale.US, "%.2f", BigDecimal(price.toString())).toDouble()
        )
        // Selecting an item always reports quantity 1, whatever quantity the user later picks.
        customParamsItem.putInt("quantity", 1)

        itemList.add(customParamsItem)
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("select_item", customDimensions)
    }

    // Add To Cart
    fun loggerAddToCart(
        itemId: String,
        item_name: String?,
        quantity: Double,
        price: Double,
        userId: String,
        category: List<FoodCategory>,
        categoriesList: List<ProductCategoryData>,
        guestStoreId: String?,
    ) {
        // Builds add_to_cart for one product. The event value is the price argument exactly as
        // passed, so any quantity multiplication has to happen in the caller.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        // Coupon is always sent as an empty string here, which keeps the key present on every
        // add_to_cart event.
        customDimensions.putString("coupon", "")
        customDimensions.putDouble("value", price)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)

        val customParamsItem = Bundle()
        customParamsItem.putString("item_id", itemId)
        // item_category starts as the global CategoriesData.itemListName and is replaced below
        // only when the product's first category id matches an entry in categoriesList. For
        // example, with no match the item keeps the global list name as its category.
        customParamsItem.putString("item_category", CategoriesData.itemListName)
        customParamsItem.putInt("index", 0)
        customParamsItem.putString(
            "item_name",
            if (item_name.isNullOrBlank()) "" else item_name
        )
        (category as ArrayList<FoodCategory>).forEach { _ ->
            categoriesList.forEach {
                // Same positional matching as the other item events. item_list_id and
                // item_list_name are set only when the first category matches; there is no
                // fallback for them, unlike item_category.
                if (category.size == 1) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                }
                else if (category.size == 2) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                } else if (category.size == 3) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                } else if (category.size == 4) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                } else {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                    if (it.id == category[4].categoryId) customParamsItem.putString("item_category5", it.name)
                }
            }
        }
        customParamsItem.putString("item_brand", "SampleBrand")
        // Affiliation is built from guestStoreId. A null id becomes the brand prefix followed by
        // the text "null", because Kotlin string templates render null that way.
        customParamsItem.putString("affiliation", "SampleBrand $guestStoreId")
        // The Double quantity is truncated toward zero: 2.9 becomes 2, and 0.5 becomes 0.
        customParamsItem.putInt("quantity", quantity.toInt())
        customParamsItem.putDouble("price", price)
        customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

        // Built directly as an ArrayList, so no cast is needed before putParcelableArrayList.
        val customParamsItemList = ArrayList<Bundle>()
        customParamsItemList.add(customParamsItem)

        customDimensions.putParcelableArrayList("items", customParamsItemList)
        firebaseAnalytics.logEvent("add_to_cart", customDimensions)
    }

    // Add To Wishlist
    fun loggerAddToWishlist(
        affiliation: String,
        cartValue: Double,
        quantity: Int,
        category: List<FoodCategory>,
        categoriesList: List<ProductCategoryData>,
        itemName: String?,
        itemID: String?,
        productPrice: Double,
        userId: String,
    ) {
        // Builds add_to_wishlist for one product. The event-level value is cartValue, while the
        // item price is productPrice, so the two may differ.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        val itemList: MutableList<Bundle> = ArrayList()
        customDimensions.putString("affiliation", "SampleBrand $affiliation")
        // cartValue goes into value unchanged. Coupon "" and discount 0 are set next, so those
        // keys always exist on this event.
        customDimensions.putDouble("value", cartValue)
        customDimensions.putString("coupon", "")
        // Discount is stored as an Int 0, unlike the purchase events, which store discount as a
        // String.
        customDimensions.putInt("discount", 0)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        val customParamsItem = Bundle()
        customParamsItem.putString("item_id", itemID)
        // Same default as in add_to_cart: the global list name stays as item_category unless the
        // first category id matches an entry in categoriesList.
        customParamsItem.putString("item_category", CategoriesData.itemListName)
        customParamsItem.putInt("index", 0)
        customParamsItem.putString(
            "item_name", if (itemName.isNullOrBlank()) "" else itemName
        )

        (category as ArrayList<FoodCategory>).forEach { _ ->
        categoriesList.forEach {
                // Positional category matching as in the other single-item events. The outer loop
                // runs once per category with identical writes, and an empty list leaves the
                // defaults in place.
                if (category.size == 1) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                }
                else if (category.size == 2) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                } else if (category.size == 3) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                } else if (category.size == 4) {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                } else {
                    if (it.id == category[0].categoryId) {
                        customParamsItem.putString("item_category", it.name)
                        customParamsItem.putString(
                            "item_list_id",
                            category[0].categoryId.toString()
                        )
                        customParamsItem.putString("item_list_name", it.name)
                    }
                    if (it.id == category[1].categoryId) customParamsItem.putString("item_category2", it.name)
                    if (it.id == category[2].categoryId) customParamsItem.putString("item_category3", it.name)
                    if (it.id == category[3].categoryId) customParamsItem.putString("item_category4", it.name)
                    if (it.id == category[4].categoryId) customParamsItem.putString("item_category5", it.name)
                }
            }
        }

        customParamsItem.putString("item_brand", "SampleBrand")
        // Affiliation is written on the item as well as on the event, with the same brand-prefixed
        // text.
        customParamsItem.putString("affiliation", "SampleBrand $affiliation")
        customParamsItem.putInt("quantity", quantity)
        customParamsItem.putDouble("price", productPrice)
        itemList.add(customParamsItem)
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // The debug_mode flag is attached only while DEBUG_MODE is true. It starts false, and this
        // flag is the only effect it has in the class.
        if (DEBUG_MODE) customDimensions.putBoolean("debug_mode", true)
        firebaseAnalytics.logEvent("add_to_wishlist", customDimensions)
    }

    // Update Add To Wishlist
    fun loggerUpdateToWishlist(
        affiliation: String,
        cartValue: Double,
        quantity: Int,
        cartDetails: ProductCartListData,
        categoriesList: List<ProductCategoryData>,
        itemName: String?,
        itemID: String?,
        productPrice: Double,
        userId: String,
    ) {
        // Logs under the same "add_to_wishlist" name as loggerAddToWishlist, but the category
        // slots come from cartDetails' alacarte entries by position instead of from matching ids.
        // Event-level params match loggerAddToWishlist.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        val itemList: MutableList<Bundle> = ArrayList()
        customDimensions.putString("affiliation", "SampleBrand $affiliation")
        customDimensions.putDouble("value", cartValue)
        customDimensions.putString("coupon", "")
        customDimensions.putInt("discount", 0)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        val customParamsItem = Bundle()
        customParamsItem.putString("item_id", itemID)
        // This item is given index 1, whereas loggerAddToWishlist uses 0 for its single item.
        customParamsItem.putInt("index", 1)
        customParamsItem.putString(
            "item_name", if (itemName.isNullOrBlank()) "" else itemName
        )

        // The cast needs foodAlacarte to be an ArrayList at runtime. Only alacarte entries are
        // read here; the meal entries in cartDetails do not shape this event.
        val alacarteList = cartDetails.foodAlacarte as ArrayList<FoodAlacarte>
        // The loop body ignores its element, so each pass writes the same slots again. An empty
        // alacarte list runs nothing and leaves every category and list key unset.
        alacarteList.forEach {
            // Slots are taken from entry positions. Three entries with category names "A", "B" and
            // "C" give item_category "A", item_category2 "B" and item_category3 "C". Six entries
            // fill only five slots, and a null name becomes "".
            when (alacarteList.size) {
                1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                2 -> {
                    customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                    customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                }
                3 -> {
                    customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                    customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                    customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                }
                4 -> {
                    customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                    customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                    customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                    customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                }
                else -> {
                    customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                    customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                    customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                    customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                    customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                }
            }
            // The list id and name always come from the first alacarte entry. A null category_id
            // would be sent as the text "null" through toString.
            customParamsItem.putString(
                "item_list_id",
                alacarteList[0].category_id.toString()
            )
            customParamsItem.putString(
                "item_list_name",
                alacarteList[0].category_name
            )
        }
        customParamsItem.putString("item_brand", "SampleBrand")
        customParamsItem.putInt("quantity", quantity)
        customParamsItem.putDouble("price", productPrice)
        itemList.add(customParamsItem)
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        if (DEBUG_MODE) customDimensions.putBoolean("debug_mode", true)
        firebaseAnalytics.logEvent("add_to_wishlist", customDimensions)
    }

    // Login
    fun loggerLogin(
        method: String,
        userId: String
    ) {
        // Builds the login event with the method under CUSTOM_PARAM_METHOD and the normalized
        // user_id.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString(CUSTOM_PARAM_METHOD, method)
        // setUserId runs before logEvent, so this event and the ones after it are tied to the raw
        // userId.
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.logEvent("login", customDimensions)
    }

    // Sign Up
    fun loggerSignUp(
        method: String?,
        userId: String
    ) {
        // Mirrors loggerLogin for sign_up. A null method is stored as a null value rather than as
        // "".
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString(CUSTOM_PARAM_METHOD, method)
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.logEvent("sign_up", customDimensions)
    }

    // Search
    fun loggerSearch(
        searchTerm: String?,
        userId: String
    ) {
        // Search does not call setUserId, so it relies on whatever user id an earlier login,
        // sign-up or item-list call set. A null term is stored as null.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("search_term", searchTerm)
        firebaseAnalytics.logEvent("search", customDimensions)
    }

    // Select Content
    fun loggerSelectContent(
        pageId: String?,
        pageName: String?,
        userId: String
    ) {
        // Stores the page id and name under the custom keys, so select_content here carries no
        // item or content-type params.
        val customDimensions = Bundle()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString(CUSTOM_PARAM_CUSTOM_PAGE_ID, pageId)
        customDimensions.putString(CUSTOM_PARAM_CUSTOM_PAGE_NAME, pageName)
        firebaseAnalytics.logEvent("select_content", customDimensions)
    }

    // View Cart
    fun loggerViewCart(
        userId: String,
        affiliation: String,
        value: Double,
        cart: List<ProductCartListData>
    ) {
        // Builds view_cart. Each cart line adds at most two items, its first alacarte entry and
        // its first meal entry, and both share the line's index. For example, line A with two
        // alacarte entries and line B with one alacarte and one meal give items A-alacarte (0),
        // B-alacarte (1) and B-meal (1).
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putDouble("value", value)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        var customParamsItem: Bundle
        // Counts cart lines, not emitted items. It is bumped once per line at the bottom of the
        // loop.
        var index = 0
        for (cartItem in cart) {
            // A-la carte; first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty()) {
                // The isNotEmpty guard matters because first throws NoSuchElementException on an
                // empty list. The predicate's result, true from add, is what makes first return
                // after the first entry.
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString(
                        "item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)
                    // The list id and name come from this entry's own category, while the
                    // item_category slots below come from every alacarte entry of the line.
                    customParamsItem.putString("item_list_id", foodAlacarte.category_id.toString())

                    customParamsItem.putString("item_list_name", foodAlacarte.category_name)

                    // The category slots are built from the whole alacarte list of the line, even
                    // though only the first entry becomes an item. A line with alacarte categories
                    // "A" and "B" gives that single item both "A" and "B".
                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        // The repeated outer pass writes identical values. Five or more entries
                        // fill all five slots, and any later ones are ignored.
                        when (alacarteList.size) {
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }

                    customParamsItem.putString("item_brand", "SampleBrand")

                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())

                    // Quantity comes from the cart line, so the alacarte item and the meal item of
                    // the same line report the same quantity.
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            }
            // Meal; first() stops after the first entry since add() returns true
            if (cartItem.foodVariance.isNotEmpty()) {
                // The meal branch follows the alacarte branch and is independent of it. A line
                // with both kinds of entry adds two items, and a line with neither adds none.
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString(
                        "item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName
                    )
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)
                    // The meal category slots are filled from every meal entry of the line by
                    // position, using the same size rules as the alacarte branch.
                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    // item_list_id and item_list_name come from the first meal entry itself;
                    // category_id goes through toString, so a null id reads "null".
                    customParamsItem.putString("item_list_id", foodMeal.category_id.toString())

                    customParamsItem.putString("item_list_name", foodMeal.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            }
            // The index increases once per line, even for a line that emitted no items, so gaps
            // can appear in the index sequence.
            ++index
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("view_cart", customDimensions)
    }

    // Remove From Cart Guest
    fun loggerRemoveFromCartGuestUser(
        affiliation: String,
        cartValue: Double,
        cart: GuestCartListData,
        userId: String
    ) {

        // Builds remove_from_cart for a single guest cart line. Affiliation is used exactly as
        // passed, with no brand prefix, unlike the logged-in version.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        // value is cartValue as given. Each item's price is still its own unit price.
        customDimensions.putDouble("value", cartValue)
        var customParamsItem: Bundle

        // first() stops after the first entry since add() returns true
        if (cart.foodAlacarte.isNotEmpty()) {
            // Only the first alacarte entry becomes an item. The category slots still read every
            // entry of the line.
            cart.foodAlacarte.first { foodAlacarte ->
                customParamsItem = Bundle()

                customParamsItem.putString(
                    "item_name",
                    if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name
                )

                customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())

                // The raw affiliation goes on the item too. This is the only item event where the
                // brand prefix is not added.
                customParamsItem.putString("affiliation", affiliation)

                // Both possible items, alacarte and meal, get index 0, because only one cart line
                // is involved.
                customParamsItem.putInt("index", 0)

                val alacarteList = cart.foodAlacarte as ArrayList<GuestFoodAlacarte>
                alacarteList.forEach {
                    when (alacarteList.size) {
                        // Only the single-entry case maps a null categoryName to "". For two or
                        // more entries, toString turns a null name into the text "null", for
                        // example item_category2 "null".
                        1 -> customParamsItem.putString("item_category", alacarteList[0]?.categoryName ?: "")
                        2 -> {
                            // Guest alacarte entries expose categoryName, whereas the logged-in
                            // models use category_name. The size rules are the same: at most five
                            // slots.
                            customParamsItem.putString("item_category", alacarteList[0].categoryName.toString())
                            customParamsItem.putString("item_category2", alacarteList[1].categoryName.toString())
                        }
                        3 -> {
                            customParamsItem.putString("item_category", alacarteList[0].categoryName.toString())
                            customParamsItem.putString("item_category2", alacarteList[1].categoryName.toString())
                            customParamsItem.putString("item_category3", alacarteList[2].categoryName.toString())
                        }
                        4 -> {
                            customParamsItem.putString("item_category", alacarteList[0].categoryName.toString())
                            customParamsItem.putString("item_category2", alacarteList[1].categoryName.toString())
                            customParamsItem.putString("item_category3", alacarteList[2].categoryName.toString())
                            customParamsItem.putString("item_category4", alacarteList[3].categoryName.toString())
                        }
                        else -> {
                            customParamsItem.putString("item_category", alacarteList[0].categoryName.toString())
                            customParamsItem.putString("item_category2", alacarteList[1].categoryName.toString())
                            customParamsItem.putString("item_category3", alacarteList[2].categoryName.toString())
                            customParamsItem.putString("item_category4", alacarteList[3].categoryName.toString())
                            customParamsItem.putString("item_category5", alacarteList[4].categoryName.toString())
                        }
                    }
                }

                customParamsItem.putString(
                    "item_list_id",
                    foodAlacarte.categoryId.toString()
                )

                customParamsItem.putString(
                    "item_list_name",
                    foodAlacarte.categoryName
                )

                customParamsItem.putString("item_brand", "SampleBrand")
                customParamsItem.putDouble(
                    "price",
                    foodAlacarte.price.toDouble()
                )
                // Quantity comes from the guest cart line and is shared by the alacarte and meal
                // items.
                customParamsItem.putInt("quantity", cart.quantity)
                customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                itemList.add(customParamsItem)
            }
        }

        if (cart.foodVariance.isNotEmpty()) {
            // The meal entry is handled the same way. Its price is force-unwrapped below, so a
            // null meal price throws NullPointerException and no event is logged.
            cart.foodVariance.first { foodMeal ->
                customParamsItem = Bundle()

                customParamsItem.putString(
                    "item_name",
                    if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName
                )

                customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())

                customParamsItem.putString("affiliation", affiliation)

                customParamsItem.putInt("index", 0)

                val varianceList = cart.foodVariance as ArrayList<GuestFoodVariance>
                varianceList.forEach {
                    when (varianceList.size) {
                        1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                        2 -> {
                            customParamsItem.putString("item_category", varianceList[0].category_name.toString())
                            customParamsItem.putString("item_category2", varianceList[1].category_name.toString())
                        }
                        3 -> {
                            customParamsItem.putString("item_category", varianceList[0].category_name.toString())
                            customParamsItem.putString("item_category2", varianceList[1].category_name.toString())
                            customParamsItem.putString("item_category3", varianceList[2].category_name.toString())
                        }
                        4 -> {
                            customParamsItem.putString("item_category", varianceList[0].category_name.toString())
                            customParamsItem.putString("item_category2", varianceList[1].category_name.toString())
                            customParamsItem.putString("item_category3", varianceList[2].category_name.toString())
                            customParamsItem.putString("item_category4", varianceList[3].category_name.toString())
                        }
                        else -> {
                            customParamsItem.putString("item_category", varianceList[0].category_name.toString())
                            customParamsItem.putString("item_category2", varianceList[1].category_name.toString())
                            customParamsItem.putString("item_category3", varianceList[2].category_name.toString())
                            customParamsItem.putString("item_category4", varianceList[3].category_name.toString())
                            customParamsItem.putString("item_category5", varianceList[4].category_name.toString())
                        }
                    }
                }

                customParamsItem.putString(
                    "item_list_id",
                    foodMeal.category_id.toString()
                )

                customParamsItem.putString(
                    "item_list_name",
                    foodMeal.category_name
                )

                customParamsItem.putString("item_brand", "SampleBrand")

                // The !! makes a null meal price fatal for this call. The alacarte price above is
                // converted without that operator.
                customParamsItem.putDouble(
                    "price",
                    foodMeal.price!!.toDouble()
                )

                customParamsItem.putInt("quantity", cart.quantity)
                customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                itemList.add(customParamsItem)
            }
        }

        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("remove_from_cart", customDimensions)

    }

    // Remove From Cart
    fun loggerRemoveFromCartLoggedUser(
        affiliation: String,
        cartValue: Double,
        cart: ProductCartListData,
        userId: String
    ) {

        // Same shape as the guest removal, but for a logged-in cart line. Affiliation gets the
        // brand prefix, and a null category name becomes "" at every size, not only the first.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", cartValue)
        var customParamsItem: Bundle

        // first() stops after the first entry since add() returns true
        if (cart.foodAlacarte.isNotEmpty()) {
            cart.foodAlacarte.first { foodAlacarte ->
                customParamsItem = Bundle()

                customParamsItem.putString(
                    "item_name",
                    if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name
                )

                customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())

                // With the brand prefix applied here, a logged-in removal and a guest removal from
                // the same store carry different affiliation text.
                customParamsItem.putString("affiliation", "SampleBrand $affiliation")

                customParamsItem.putInt("index", 0)

                val alacarteList = cart.foodAlacarte as ArrayList<FoodAlacarte>
                alacarteList.forEach {
                    when (alacarteList.size) {
                        // Category slots come from the line's alacarte entries by position. An
                        // empty list is already excluded by the isNotEmpty guard around the first
                        // call.
                        1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                        2 -> {
                            customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                        }
                        3 -> {
                            customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                        }
                        4 -> {
                            customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                        }
                        else -> {
                            customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                        }
                    }
                }

                customParamsItem.putString(
                    "item_list_id",
                    foodAlacarte.category_id.toString()
                )

                customParamsItem.putString(
                    "item_list_name",
                    foodAlacarte.category_name
                )

                customParamsItem.putString("item_brand", "SampleBrand")

                customParamsItem.putDouble(
                    "price",
                    foodAlacarte.price.toDouble()
                )

                customParamsItem.putInt("quantity", cart.quantity)
                customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                itemList.add(customParamsItem)
            }
        }

        if (cart.foodVariance.isNotEmpty()) {
            // The first meal entry becomes the second possible item. Its price is converted
            // without !!, in contrast to the guest version.
            cart.foodVariance.first { foodMeal ->
                customParamsItem = Bundle()

                customParamsItem.putString(
                    "item_name",
                    if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName
                )

                customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())

                customParamsItem.putString("affiliation", "SampleBrand $affiliation")

                customParamsItem.putInt("index", 0)

                val varianceList = cart.foodVariance as ArrayList<FoodVariance>
                varianceList.forEach {
                    when (varianceList.size) {
                        1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                        2 -> {
                            customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                        }
                        3 -> {
                            customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                        }
                        4 -> {
                            customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                        }
                        else -> {
                            customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                        }
                    }
                }

                customParamsItem.putString(
                    "item_list_id",
                    foodMeal.category_id.toString()
                )

                customParamsItem.putString(
                    "item_list_name",
                    foodMeal.category_name
                )

                customParamsItem.putString("item_brand", "SampleBrand")

                customParamsItem.putDouble(
                    "price",
                    foodMeal.price.toDouble()
                )

                customParamsItem.putInt("quantity", cart.quantity)
                customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                itemList.add(customParamsItem)
            }
        }

        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("remove_from_cart", customDimensions)
    }

    // Begin Checkout Guest User
    fun loggerBeginCheckoutGuestUser(
        guestStoreId: String?,
        value: Double,
        cartGuest: List<GuestCartListData>,
        userId: String,
    ) {
        // Builds begin_checkout for a guest cart. Unlike most cart events, every alacarte and meal
        // entry becomes an item, not just the first per line. Category and list keys come from
        // fixed text and CategoriesData, not from the entries.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", value)
        // Event-level affiliation uses guestStoreId. A null id shows up as "null" after the brand
        // prefix.
        customDimensions.putString("affiliation", "SampleBrand $guestStoreId")
        var customParamsItem: Bundle
        var index = 0
        cartGuest.forEach { item ->
            if (item.foodAlacarte.isNotEmpty())
                // forEach here, instead of first, so a line with three alacarte entries adds three
                // items, all carrying the line's quantity.
                item.foodAlacarte.forEach { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $guestStoreId")
                    // Alacarte items take the running counter across the whole cart.
                    customParamsItem.putInt("index", index)
                    // Every item gets the same top-level category text. item_category2 tells
                    // alacarte ("Alacarte") apart from meal ("Meal") entries.
                    customParamsItem.putString(
                        "item_category",
                        "Food"
                    )
                    // The list id and name are read from the global CategoriesData, so every item
                    // in this event shares whatever list was last stored there.
                    customParamsItem.putString(
                        "item_list_id",
                        CategoriesData.itemListId
                    )

                    customParamsItem.putString("item_list_name",
                        CategoriesData.itemListName)

                    // The second category slot is fixed per branch, so guest checkout never
                    // reports item_category3 to item_category5.
                    customParamsItem.putString(
                        "item_category2",
                        "Alacarte"
                    )
                    customParamsItem.putString("item_brand", "SampleBrand")
                    // Price is stored as a Double, like the other events.
                    customParamsItem.putDouble("price",
                        foodAlacarte.price.toDouble())

                    // Quantity is the line quantity, repeated on each entry of that line.
                    customParamsItem.putInt("quantity", item.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                    itemList.add(customParamsItem)
                    // The counter advances per item. For example, line one with two alacarte
                    // entries and one meal, followed by line two with one meal, gives indices 0,
                    // 1, 2 and 3.
                    ++index
                }
            if (item.foodVariance.isNotEmpty())
                // Meal entries of the same line come after its alacarte entries in the items
                // array.
                item.foodVariance.forEach { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $guestStoreId")
                    // Meal items continue the running counter after this line's alacarte entries,
                    // and the counter carries on across cart lines.
                    customParamsItem.putInt("index", index)
                    customParamsItem.putString(
                        "item_category",
                        "Food"
                    )
                    customParamsItem.putString(
                        "item_list_id",
                        CategoriesData.itemListId
                    )

                    customParamsItem.putString("item_list_name",
                        CategoriesData.itemListName)

                    customParamsItem.putString(
                        "item_category2",
                        "Meal"
                    )
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price",
                        foodMeal.price!!.toDouble())

                    customParamsItem.putInt("quantity", item.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                    // After the last meal entry of a line, the counter already points at the first
                    // item of the next line.
                    ++index
                }
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("begin_checkout", customDimensions)
    }

    // Begin Checkout Logged User
    fun loggerBeginCheckoutLoggedUser(
        guestStoreId: String?,
        value: Double,
        cart: List<ProductCartListData>,
        userId: String
    ) {
        // Builds begin_checkout for a logged-in cart: at most one alacarte item and one meal item
        // per line, with the index counted per line. A null entry price is reported to Crashlytics
        // instead of stopping the event.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", value)
        customDimensions.putString("affiliation", "SampleBrand $guestStoreId")
        var customParamsItem: Bundle
        // A line counter, as in view_cart, so the alacarte and meal items from the same line share
        // an index.
        var index = 0
        cart.forEach { cartItem ->
            // first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty())
                // Taking only the first entry per line here means this begin_checkout can list
                // fewer items than the guest version for a similar cart.
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $guestStoreId")
                    customParamsItem.putInt("index", index)

                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        when (alacarteList.size) {
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString(
                        "item_list_id",
                        foodAlacarte.category_id.toString()
                    )

                    customParamsItem.putString(
                        "item_list_name",
                        foodAlacarte.category_name
                    )

                    customParamsItem.putString("item_brand", "SampleBrand")
                    // A null price leaves the price key off the item, but the item is still added
                    // and the event is still logged.
                    if (foodAlacarte.price != null) {
                        customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    } else {
                        // The whole cart line is serialized to JSON with Gson and written as a
                        // Crashlytics breadcrumb, so the non-fatal report that follows carries the
                        // data that produced the null.
                        Firebase.crashlytics.log(Gson().toJson(cartItem))
                        // Records a non-fatal with the item name, for example "Item Fries has null
                        // price". A null or blank name produces "Item Name also null has null
                        // price".
                        Firebase.crashlytics.recordException(Throwable("Item ${if (foodAlacarte.name.isNullOrBlank()) "Name also null" else foodAlacarte.name} has null price"))
                    }
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                    itemList.add(customParamsItem)
                }
            if (cartItem.foodVariance.isNotEmpty())
                // The meal branch has the same null-price handling, using menuName in the message
                // instead of name.
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $guestStoreId")
                    customParamsItem.putInt("index", index)

                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString(
                        "item_list_id",
                        foodMeal.category_id.toString()
                    )

                    customParamsItem.putString(
                        "item_list_name",
                        foodMeal.category_name
                    )

                    customParamsItem.putString("item_brand", "SampleBrand")
                    if (foodMeal.price != null) {
                        customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    } else {
                        Firebase.crashlytics.log(Gson().toJson(cartItem))
                        Firebase.crashlytics.recordException(Throwable("Item ${if (foodMeal.menuName.isNullOrBlank()) "Name also null" else foodMeal.menuName} has null price"))
                    }
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            // The index increases once per cart line, after both branches have run.
            ++index
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("begin_checkout", customDimensions)
    }

    // Add Payment Info
    fun loggerAddPaymentInfo(
        paymentType: String,
        userId: String,
        cart: List<ProductCartListData>,
        affiliation: String,
        value: Double
    ) {
        // Builds add_payment_info with the same per-line item rules as the logged-in
        // begin_checkout, but without the null-price handling. Coupon is "" and value is passed
        // through.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", value)
        customDimensions.putString("coupon", "")
        // The payment type is stored as given. Items do not repeat it.
        customDimensions.putString("payment_type", paymentType)
        var customParamsItem: Bundle
        // A per-line index shared by the alacarte and meal items of that line.
        var index = 0
        cart.forEach { cartItem ->
            // first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty())
                // Only the first alacarte entry becomes an item. Its category slots come from
                // every alacarte entry of the line.
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        when (alacarteList.size) {
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodAlacarte.category_id.toString())
                    customParamsItem.putString("item_list_name", foodAlacarte.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    // The price is converted directly here, so a null price is not caught the way
                    // begin_checkout catches it.
                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            if (cartItem.foodVariance.isNotEmpty())
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodMeal.category_id.toString())
                    customParamsItem.putString("item_list_name", foodMeal.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            // Incremented once per cart line, so two lines give indices 0 and 1, whatever the
            // number of items.
            ++index
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        firebaseAnalytics.logEvent("add_payment_info", customDimensions)
    }

    // Add Shipping Info
    fun loggerAddShippingInfo(
        userId: String,
        method: String,
        cart: List<ProductCartListData>,
        affiliation: String,
        value: Double
    ) {
        // Builds add_shipping_info, which mirrors add_payment_info but puts the delivery method
        // under shipping_tier.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        addDefaultParams(customDimensions, userId)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putDouble("value", value)
        customDimensions.putString("coupon", "")
        // The method text is stored as given, for example a pickup or delivery label chosen by the
        // caller.
        customDimensions.putString("shipping_tier", method)
        var customParamsItem: Bundle
        var index = 0
        cart.forEach { cartItem ->
            // first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty())
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        when (alacarteList.size) {
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodAlacarte.category_id.toString())
                    customParamsItem.putString("item_list_name", foodAlacarte.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            if (cartItem.foodVariance.isNotEmpty())
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodMeal.category_id.toString())
                    customParamsItem.putString("item_list_name", foodMeal.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            ++index
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // A second addDefaultParams call after the items are attached. It overwrites user_id,
        // event_source and timeStamp with fresh values, so the timestamp reflects the moment just
        // before logEvent.
        addDefaultParams(customDimensions, userId)
        firebaseAnalytics.logEvent("add_shipping_info", customDimensions)
    }

    // Purchase
    fun loggerEcommercePurchase(
        coupon: String?,
        value: Double,
        affiliation: String,
        shippingMethod: String?,
        discount: String?,
        orderId: String?,
        userId: String,
        cart: List<Cart>,
        ) {
        // Builds the purchase event for a logged-in order. Every alacarte and meal entry becomes
        // an item, the index is shared per cart line, and the category slots come from the line's
        // foodCategories.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()

        addDefaultParams(customDimensions, userId)

        customDimensions.putString("affiliation", "SampleBrand $affiliation")
        customDimensions.putDouble("value", value)
        // The coupon is stored as given, null included. Alacarte items below repeat it, but meal
        // items do not.
        customDimensions.putString("coupon", coupon)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        // The order id becomes transaction_id. A null orderId is stored as null.
        customDimensions.putString("transaction_id", orderId)
        // Shipping and discount are stored as strings, unlike the numeric value, and pass through
        // unchanged.
        customDimensions.putString("shipping",shippingMethod)
        customDimensions.putString("discount",discount)
        var customParamsItem: Bundle
        var index = 0
        // Each cart line contributes all of its entries. The index below is bumped once per line,
        // so entries of the same line share it.
        cart
            .forEach { item ->
                if (item.foodAlacarte.isNotEmpty())
                    // forEach, not first, so every alacarte entry is reported with the line's
                    // quantity and categories.
                    item.foodAlacarte.forEach { foodAlacarte ->
                        customParamsItem = Bundle()
                        customParamsItem.putString("item_name",
                            if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                        customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                        customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                        customParamsItem.putInt("index", index)
                        // The cast requires an ArrayList. If foodCategories is empty the loop
                        // never runs, and the item gets no category or list keys.
                        val foodCategories = item.foodCategories as ArrayList<CheckoutFoodCategories>
                        foodCategories.forEach {
                            // Category slots come from foodCategories by position. Only the
                            // one-entry case maps a null name to ""; for larger lists a null name
                            // becomes the text "null" through toString.
                            when (foodCategories.size) {
                                1 -> customParamsItem.putString("item_category", foodCategories[0]?.name ?: "")
                                2 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                }
                                3 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                }
                                4 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                    customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                }
                                else -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                    customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                    customParamsItem.putString("item_category5", foodCategories[4].name.toString())
                                }
                            }
                            // The list id and name come from the first category and are rewritten
                            // identically on every pass of the loop.
                            customParamsItem.putString("item_list_id",
                                foodCategories[0].categoryId.toString())
                            customParamsItem.putString("item_list_name",
                                foodCategories[0].name)
                        }
                        // The coupon is copied onto alacarte items only; the meal branch below
                        // does not set it.
                        customParamsItem.putString("coupon", coupon)
                        customParamsItem.putString("item_brand", "SampleBrand")
                        customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                        customParamsItem.putInt("quantity", item.quantity)
                        customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                        itemList.add(customParamsItem)
                    }
                if (item.foodVariance.isNotEmpty())
                    // Meal entries of the line come after its alacarte entries and use the same
                    // foodCategories for their slots.
                    item.foodVariance.forEach { foodMeal ->
                        customParamsItem = Bundle()
                        customParamsItem.putString("item_name",
                            if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                        customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                        customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                        customParamsItem.putInt("index", index)
                        val foodCategories = item.foodCategories as ArrayList<CheckoutFoodCategories>
                        foodCategories.forEach {
                            when (foodCategories.size) {
                                1 -> customParamsItem.putString("item_category", foodCategories[0]?.name ?: "")
                                2 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                }
                                3 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                }
                                4 -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                    customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                }
                                else -> {
                                    customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                    customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                    customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                    customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                    customParamsItem.putString("item_category5", foodCategories[4].name.toString())
                                }
                            }
                            customParamsItem.putString("item_list_id", foodCategories[0].categoryId.toString())
                            customParamsItem.putString("item_list_name", foodCategories[0].name)
                        }

                        customParamsItem.putString("item_brand", "SampleBrand")
                        customParamsItem.putDouble("price", foodMeal.price.toDouble())
                        customParamsItem.putInt("quantity", item.quantity)
                        customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                        itemList.add(customParamsItem)
                    }
                // The line counter advances after both branches. Line one's three items share
                // index 0, and line two's items get 1.
                ++index
            }

        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // Adds the debug_mode flag only while DEBUG_MODE is true, as in the wishlist event.
        if (DEBUG_MODE) customDimensions.putBoolean("debug_mode", true)
        firebaseAnalytics.logEvent("purchase", customDimensions)
    }

    // Guest Purchase
    fun loggerGuestEcommercePurchase(
        coupon: String?,
        value: Double,
        affiliation: String,
        shippingMethod: String?,
        discount: String?,
        orderId: String?,
        userId: String,
        cart: List<CartGuest>,
    ) {
        // Same as loggerEcommercePurchase, but takes guest cart lines. Every entry becomes an item
        // and the index is counted per line.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()

        addDefaultParams(customDimensions, userId)

        customDimensions.putString("affiliation", "SampleBrand $affiliation")
        customDimensions.putDouble("value", value)
        customDimensions.putString("coupon", coupon)
        customDimensions.putString("currency", CUSTOM_VALUE_CURRENCY)
        customDimensions.putString("transaction_id", orderId)
        customDimensions.putString("shipping",shippingMethod)
        customDimensions.putString("discount",discount)
        var customParamsItem: Bundle

        var index = 0
        cart.forEach { item ->
            if (item.foodAlacarte.isNotEmpty())
                // Every alacarte entry of the guest line becomes its own item with the line's
                // quantity.
                item.foodAlacarte.forEach { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)
                    // Categories come from the guest line's foodCategories, read as the same
                    // CheckoutFoodCategories type the logged-in purchase uses.
                    val foodCategories = item.foodCategories as ArrayList<CheckoutFoodCategories>
                    foodCategories.forEach {
                        when (foodCategories.size) {
                            1 -> customParamsItem.putString("item_category", foodCategories[0]?.name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                            }
                            3 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                            }
                            4 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                            }
                            else -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                customParamsItem.putString("item_category5", foodCategories[4].name.toString())
                            }
                        }
                        customParamsItem.putString("item_list_id",
                            foodCategories[0].categoryId.toString())
                        customParamsItem.putString("item_list_name",
                            foodCategories[0].name)
                    }
                    // As in the logged-in purchase, only alacarte items carry the coupon.
                    customParamsItem.putString("coupon", coupon)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    customParamsItem.putInt("quantity", item.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                    itemList.add(customParamsItem)
                }
            if (item.foodVariance.isNotEmpty())
                // Meal entries follow the alacarte entries of the same line and reuse the line's
                // index.
                item.foodVariance.forEach { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val foodCategories = item.foodCategories as ArrayList<CheckoutFoodCategories>
                    foodCategories.forEach {
                        when (foodCategories.size) {
                            1 -> customParamsItem.putString("item_category", foodCategories[0]?.name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                            }
                            3 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                            }
                            4 -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                            }
                            else -> {
                                customParamsItem.putString("item_category", foodCategories[0].name.toString())
                                customParamsItem.putString("item_category2", foodCategories[1].name.toString())
                                customParamsItem.putString("item_category3", foodCategories[2].name.toString())
                                customParamsItem.putString("item_category4", foodCategories[3].name.toString())
                                customParamsItem.putString("item_category5", foodCategories[4].name.toString())
                            }
                        }
                        customParamsItem.putString("item_list_id", foodCategories[0].categoryId.toString())
                        customParamsItem.putString("item_list_name", foodCategories[0].name)
                    }

                    // No coupon on meal items. Brand, unit price, line quantity and currency
                    // complete the bundle.
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", item.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)

                    itemList.add(customParamsItem)
                }
            // Per-line increment, after both branches have run.
            ++index
        }

        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        if (DEBUG_MODE) customDimensions.putBoolean("debug_mode", true)
        firebaseAnalytics.logEvent("purchase", customDimensions)
    }

    // Select Promotion
    fun loggerSelectPromotion(
        userId: String,
        promocode: String,
        promotionId: String?,
        promotionName: String?,
        cart: ArrayList<ProductCartListData>,
        affiliation: String,
        startDate: String
    ) {
        // Writes the full cart's toString to Logcat at error level on every call, ahead of
        // building the event.
        Log.e("promotion", cart.toString())
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        // The promo code is stored as creative_name. This event carries no currency or value at
        // event level.
        customDimensions.putString("creative_name", promocode)
        // A null promotion id or name is stored as "", so both keys are always present.
        customDimensions.putString("promotion_id", promotionId ?: "")
        customDimensions.putString("promotion_name", promotionName ?: "")
        // The start date text is stored as passed, without parsing or reformatting.
        customDimensions.putString("start_date", startDate)
        var customParamsItem: Bundle
        var index = 0
        // Per-line items, as in view_cart: the first alacarte entry and the first meal entry,
        // sharing the line index.
        for (cartItem in cart) {
            // first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty())
                // The category slots still come from every alacarte entry of the line, not just
                // the first.
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        when (alacarteList.size) {
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }
                    // Here item_list_id is stored as an Int, and only when category_id is
                    // non-null. The meal branch below stores it as a String, so items in one event
                    // can carry different value types under this key.
                    foodAlacarte.category_id?.let { customParamsItem.putInt("item_list_id", it.toInt()) }
                    customParamsItem.putString("item_list_name", foodAlacarte.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            if (cartItem.foodVariance.isNotEmpty())
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    // The meal list id is stored as text through toString, so a null category id
                    // reads "null" here, while the alacarte branch omits the key.
                    customParamsItem.putString("item_list_id", foodMeal.category_id.toString())
                    customParamsItem.putString("item_list_name", foodMeal.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            ++index
        }
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // Default params are added last. Their keys do not overlap with the ones set above, so
        // this order does not change any value.
        addDefaultParams(customDimensions, userId)
        firebaseAnalytics.logEvent("select_promotion", customDimensions)
    }

    // View Promotion
    fun loggerViewPromotion(
        userId: String,
        promotion: List<CouponData>,
        cart: List<ProductCartListData>,
        affiliation: String
    ) {
        // Builds view_promotion. Event-level promotion keys come from the coupon list, and items
        // come from the cart, as in select_promotion.
        val customDimensions = Bundle()
        val itemList: MutableList<Bundle> = ArrayList()
        // Each coupon overwrites the same four keys, so only the last one remains. With three
        // coupons, the event shows the third coupon's code, id, title and start date. An empty
        // list leaves all four keys unset.
        promotion.forEach {
            // A null or blank coupon code becomes "", so creative_name holds text whenever at
            // least one coupon is present.
            customDimensions.putString("creative_name", if (it.code.isNullOrBlank()) "" else it.code)
            // The coupon id is sent through toString, so a numeric id becomes text.
            customDimensions.putString("promotion_id", it.id.toString())
            customDimensions.putString("promotion_name", it.title)
            customDimensions.putString("start_date", it.startDate)
        }
        var customParamsItem: Bundle
        var index = 0
        // Cart items follow the view_cart pattern: the first alacarte entry and the first meal
        // entry per line, with a shared per-line index.
        cart.forEach { cartItem ->
            // first() stops after the first entry since add() returns true
            if (cartItem.foodAlacarte.isNotEmpty())
                cartItem.foodAlacarte.first { foodAlacarte ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodAlacarte.name.isNullOrBlank()) "" else foodAlacarte.name)
                    customParamsItem.putString("item_id", foodAlacarte.foodAlacarteId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val alacarteList = cartItem.foodAlacarte as ArrayList<FoodAlacarte>
                    alacarteList.forEach {
                        when (alacarteList.size) {
                            // In the single-entry case a null category name falls back to "".
                            1 -> customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", alacarteList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", alacarteList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", alacarteList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", alacarteList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", alacarteList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodAlacarte.category_id.toString())
                    customParamsItem.putString("item_list_name", foodAlacarte.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodAlacarte.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            if (cartItem.foodVariance.isNotEmpty())
                cartItem.foodVariance.first { foodMeal ->
                    customParamsItem = Bundle()
                    customParamsItem.putString("item_name",
                        if (foodMeal.menuName.isNullOrBlank()) "" else foodMeal.menuName)
                    customParamsItem.putString("item_id", foodMeal.foodVarianceId.toString())
                    customParamsItem.putString("affiliation", "SampleBrand $affiliation")
                    customParamsItem.putInt("index", index)

                    val varianceList = cartItem.foodVariance as ArrayList<FoodVariance>
                    varianceList.forEach {
                        when (varianceList.size) {
                            1 -> customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                            2 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                            }
                            3 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                            }
                            4 -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                            }
                            else -> {
                                customParamsItem.putString("item_category", varianceList[0]?.category_name ?: "")
                                customParamsItem.putString("item_category2", varianceList[1]?.category_name ?: "")
                                customParamsItem.putString("item_category3", varianceList[2]?.category_name ?: "")
                                customParamsItem.putString("item_category4", varianceList[3]?.category_name ?: "")
                                customParamsItem.putString("item_category5", varianceList[4]?.category_name ?: "")
                            }
                        }
                    }
                    customParamsItem.putString("item_list_id", foodMeal.category_id.toString())
                    customParamsItem.putString("item_list_name", foodMeal.category_name)
                    customParamsItem.putString("item_brand", "SampleBrand")
                    customParamsItem.putDouble("price", foodMeal.price.toDouble())
                    customParamsItem.putInt("quantity", cartItem.quantity)
                    customParamsItem.putString("currency", CUSTOM_VALUE_CURRENCY)
                    itemList.add(customParamsItem)
                }
            ++index
        }
        // The items array is attached after every line has been processed. An empty cart attaches
        // an empty array.
        customDimensions.putParcelableArrayList("items", itemList as java.util.ArrayList<Bundle>)
        // Defaults come last, as in select_promotion. They do not collide with the promotion or
        // item keys.
        addDefaultParams(customDimensions, userId)
        firebaseAnalytics.logEvent("view_promotion", customDimensions)
    }

    // Track details for non fatal crashlytics
    fun nonFatalLog(method: String, userId: String, userType: String) {
        // The three custom keys are set before recordException, so this report carries them.
        // Crashlytics also keeps custom keys for reports recorded later in the session.
        FirebaseCrashlytics.getInstance().setCustomKey("uid", userId)
        FirebaseCrashlytics.getInstance().setCustomKey("method", method)
        FirebaseCrashlytics.getInstance().setCustomKey("userType", userType)
        // Records a non-fatal with a fixed message. The method, user id and user type appear only
        // as custom keys, not in the message text.
        FirebaseCrashlytics.getInstance().recordException(Throwable("Null GCASH  reference"))
    }

    // Logs an API error response as a custom event
    fun loggerLogErrorApiResponse(
        apiCall: String, errorMessage: String?) {
        // The user id is read from the shared UserID.currentUserId rather than from a parameter,
        // so it reflects whoever that holder names at the time of the call.
        val userId: String = UserID.currentUserId

        // Writes the API name, error text and user id to Logcat at info level before the analytics
        // event is sent.
        Log.i(
            "CUSTOM_TAGS", "API CALL : " + apiCall
                    + " ERROR_MESSAGE : " + errorMessage
                    + " ID: " + userId
        )
        val customDimensions = Bundle()
        customDimensions.putString(CUSTOM_PARAM_API_CALL, apiCall)
        // A null error message is stored as "", so the key always holds text.
        customDimensions.putString(
            CUSTOM_PARAM_ERROR_MESSAGE,
            if (errorMessage == null) "" else errorMessage
        )
        // currentUserId is read a second time here and goes through the same normalization as
        // everywhere else, where "-1" or "" becomes "0".
        addDefaultParams(customDimensions, UserID.currentUserId)
        firebaseAnalytics.logEvent(CUSTOM_EVENT_API_ERROR, customDimensions)
    }

    /**
     * Builds cancel_order from a reason and an order id. It logs to Logcat first, then sends the
     * event.
     */
    fun loggerLogCancelOrder(
        reason: String,
        orderId: String?,
        userId: String
    ) {
        // The Logcat line includes the raw user id and the order id. The string concatenation
        // renders a null orderId as "null".
        Log.i(
            "CANCEL_ORDER_TAGS", "reason : " + reason
                    + " orderId : " + orderId
                    + " ID: " + userId
        )

        val customDimensions = Bundle()
        customDimensions.putString(
            CUSTOM_PARAM_CANCEL_ORDER_REASON,
            reason
        )
        // In the event, a null order id becomes "".
        customDimensions.putString(CUSTOM_PARAM_ORDER_ID, orderId ?: "")
        // Default params are added after the custom keys, and none of them overlap.
        addDefaultParams(customDimensions, userId)
        firebaseAnalytics.logEvent(CUSTOM_EVENT_CANCEL_ORDER, customDimensions)
    }

    /**
     * Shared by every analytics method to stamp user_id, event_source and timeStamp. Because
     * putString replaces existing values, calling it twice, as add_shipping_info does, keeps only
     * the second set.
     */
    private fun addDefaultParams(customParams: Bundle, user_id: String) {
        // Only "-1" and the empty string map to "0". "  " and "abc" pass through unchanged, and
        // "123" stays "123".
        val userid = if(user_id == "-1" || user_id == "")
            "0"
        else
            user_id
        customParams.putString("user_id", userid)
        // A fixed source tag, the same on every event this class sends.
        customParams.putString("event_source", "Haku-Android")
        // The time text comes from getTime, in the device's locale and time zone. It is not an ISO
        // timestamp, so it does not sort as text.
        customParams.putString("timeStamp", getTime())
    }

    /**
     * Returns the java.util.Currency for the same ISO code as CUSTOM_VALUE_CURRENCY. The item
     * bundles store the plain code string instead of this object.
     */
    private fun getCurrency(): Currency {
        return Currency.getInstance("PHP")
    }

    /**
     * A new SimpleDateFormat is created on each call, so no formatter instance is shared between
     * threads.
     */
    fun getTime(): String {
        val date = Calendar.getInstance().time
        // The pattern gives 24-hour time with seconds, then the abbreviated weekday, the unpadded
        // day, the abbreviated month and the year. Day and month names follow the device's default
        // locale, so the same moment reads differently on devices set to different languages.
        val formatter =
            SimpleDateFormat("HH:mm:ss E, d MMM y", Locale.getDefault())
        return formatter.format(date)
    }

}
