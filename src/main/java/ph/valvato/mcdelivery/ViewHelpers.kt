/*
 * Small helpers that join two UI steps into one call, such as writing a name into a Bundle and
 * then reading a list item, setting LiveData and then making an IO coroutine scope, reading window
 * insets, or swapping switch drawables. The object's members are @JvmStatic so Java callers reach
 * them as static methods. The top-level functions at the end delegate to the object, so Kotlin
 * code gets the same behaviour as plain or extension calls.
 */
package ph.valvato.mcdelivery

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutFoodCategories
import ph.valvato.mcdelivery.models.product_cart.FoodAlacarte
import ph.valvato.mcdelivery.models.product_cart.FoodVariance
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.utils.visible

object ViewHelpers {
    @JvmStatic
    fun MaterialTextView.textToInt(): Int = text.toString().toInt()

    @JvmStatic
    @JvmName("textToIntOf")
    fun textToInt(view: MaterialTextView): Int = view.textToInt()

    @JvmStatic
    inline fun andDismiss(action: Function0<*>, actionName: String, alert: AlertDialog, alertName: String) {
        action.invoke()
        alert.dismiss()
    }

    @JvmStatic
    inline fun putCategoryNameAndGet(
        categories: CheckoutFoodCategories,
        args: Bundle,
        key: String,
        cat: ArrayList<*>,
        index: Int
    ): Any? = args.putString(key, categories.name.toString()).run { cat[index] }

    @JvmStatic
    inline fun putProductNameAndGet(
        productCategoryData: ProductCategoryData,
        args: Bundle,
        key: String,
        cat: ArrayList<*>,
        index: Int
    ): Any? = args.putString(key, productCategoryData.name).run { cat[index] }

    @JvmStatic
    inline fun postAndCreateScope(liveInternetData: MutableLiveData<Boolean>, isInternetAvailable: Boolean?): CoroutineScope =
        liveInternetData.setValue(isInternetAvailable).run { CoroutineScope(Dispatchers.IO) }


    @JvmStatic
    inline fun getNavigationBarInsets(view: View, viewName: String, insets: WindowInsetsCompat, insetsName: String): Insets =
        insets.getInsets(WindowInsetsCompat.Type.navigationBars())

    @JvmStatic
    inline fun putTwoInts(pos: Int, map: HashMap<String, Int>, idProgCategory: String, favouriteInt: Int, favourite: String) {
        map.put(idProgCategory, pos)
        map.put(favourite, favouriteInt)
    }

    @JvmStatic
    inline fun setDrawables(context: Context, enable: Int, switches: AppCompatImageView, disable: Int, otherSwitch: AppCompatImageView) {
        switches.setImageDrawable(context.getDrawable(enable))
        otherSwitch.setImageDrawable(context.getDrawable(disable))
    }

    @JvmStatic
    inline fun Activity.isDecorViewShown(): Boolean = window.decorView.isShown

    @JvmStatic
    @JvmName("isDecorViewShownOf")
    fun isDecorViewShown(activity: Activity): Boolean = activity.isDecorViewShown()


    @JvmStatic
    inline fun addConcatenated(index: Int, name: String?, size: String?, productSize: ArrayList<String>) {
        // No separator is added, so index 2, "Fries" and "L" give "2FriesL", and a null part
        // appears as "null".
        productSize.add(index.toString() + name + size)
    }

    @JvmStatic
    inline fun putAlacarteNameAndGet(
        foodAlacarte: FoodAlacarte,
        args: Bundle,
        key: String,
        cat: ArrayList<*>,
        index: Int
    ): Any? = args.putString(key, foodAlacarte.category_name.toString()).run { cat[index] }

    @JvmStatic
    inline fun putVarianceNameAndGet(
        foodVariance: FoodVariance,
        args: Bundle,
        key: String,
        cat: ArrayList<*>,
        index: Int
    ): Any? = args.putString(key, foodVariance.category_name.toString()).run { cat[index] }

    /**
     * Same Bundle write as putAlacarteNameAndGet, without the list lookup.
     */
    @JvmStatic
    inline fun FoodAlacarte.putAlacarteName(args: Bundle, key: String) {
        args.putString(key, category_name.toString())
    }

    @JvmStatic
    inline fun FoodVariance.putVarianceName(args: Bundle, key: String) {
        args.putString(key, category_name.toString())
    }

    @JvmStatic
    inline fun getStatusBarInsets(view: View, viewName: String, insets: WindowInsetsCompat, insetsName: String): Insets =
        insets.getInsets(WindowInsetsCompat.Type.statusBars())

    /**
     * Passes fixed labels to the four-argument form, which reads only the status-bar insets.
     */
    @JvmStatic
    fun getStatusBarInsets(view: View, insets: WindowInsetsCompat): Insets = getStatusBarInsets(view, "v", insets, "insets")

    @JvmStatic
    fun getNavigationBarInsets(view: View, insets: WindowInsetsCompat): Insets =
        getNavigationBarInsets(view, "v", insets, "insets")
}

// The same helpers as top-level functions, the form that view models and screens import. The
// scope helpers set the loading flag on the calling (main) thread and give an IO scope to launch in.

fun postAndCreateScope(liveInternetData: MutableLiveData<Boolean>, isInternetAvailable: Boolean?): CoroutineScope =
    ViewHelpers.postAndCreateScope(liveInternetData, isInternetAvailable)

/**
 * Same behaviour as postAndCreateScope, including the main-thread requirement of setValue.
 */
fun createScope(liveInternetData: MutableLiveData<Boolean>, isInternetAvailable: Boolean?): CoroutineScope =
    ViewHelpers.postAndCreateScope(liveInternetData, isInternetAvailable)

fun loadingScope(liveInternetData: MutableLiveData<Boolean>, isInternetAvailable: Boolean?): CoroutineScope =
    ViewHelpers.postAndCreateScope(liveInternetData, isInternetAvailable)

/**
 * Kotlin-side extension that calls through the object.
 */
fun MaterialTextView.textToInt(): Int = ViewHelpers.textToInt(this)

fun View.getStatusBarInsets(insets: WindowInsetsCompat): Insets = ViewHelpers.getStatusBarInsets(this, insets)

fun View.getNavigationBarInsets(insets: WindowInsetsCompat): Insets = ViewHelpers.getNavigationBarInsets(this, insets)
