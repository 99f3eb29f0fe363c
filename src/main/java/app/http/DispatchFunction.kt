/*
 * Dispatches two-argument callbacks by the kind fixed at construction: invoke casts the target and
 * both arguments to the types that kind expects, then acts on them. Kinds 0, 1, 6 and the fallback
 * put a string key and its values into a header builder, stream sink or multi-valued map; kind 3
 * tries alternative parsers; the others pass their arguments to other functions or a constructor.
 * A target or argument of the wrong type fails with ClassCastException.
 */
package app.http

import android.os.Bundle
import app.containers.ValuesContainer
import app.context.ContextElement
import app.functions.NoArgFunction
import app.functions.ObjectBinaryFunction
import app.functions.OneArgFunction
import app.io.StreamSink
import app.multimap.MultiValueMap
import app.parsing.ParseResult
import app.settings.PropertySetting
import app.utils.AppUtils
import aws.smithy.kotlin.runtime.time.ParseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import okhttp3.Headers
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.menu.CategoryMealListFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.favorites.FavoritesFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListenerImpl
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment

/** Two-argument callback whose behaviour is selected by [kind]. */
class DispatchFunction(val target: Any?, val kind: Int) : ObjectBinaryFunction {
  override fun invoke(p0: Any?, p1: Any?): Any? {
    return when (kind) {
      0 -> {
        val key = p0 as String
        val values = p1 as List<String>
        // Each value becomes a separate header entry under the same name, and an empty list adds
        // nothing.
        for (value in values) {
          (target as Headers.Builder).addUnsafeNonAscii(key, value)
        }
        Unit
      }

      1 -> {
        val key = p0 as String
        val values = p1 as List<String>
        // All values go on one line: key Accept with [a, b] writes Accept: a;b then CR LF, and an
        // empty list still writes the key and colon.
        AppUtils.writeString((target as StreamSink), values.joinToString(";", "$key: ", "\r\n"))
        Unit
      }

      2 ->
          EmailRequestStateListenerImpl.onSubmitOTPResult(
              (target as NoArgFunction),
              (p0 as String),
              (p1 as Bundle)
          )

      3 -> {
        val input = p0 as String
        val index = p1 as Int
        // Parsers run in array order and the first non-null result is returned; an empty array
        // goes straight to the throw below.
        for (parser in (target as Array<ObjectBinaryFunction>)) {
          try {
            // A parser that returns null without throwing ends the search.
            return parser.invoke(input, index) as ParseResult? ?: break
          } catch (ex: ParseException) {
            continue
          }
        }
        // Reached when every parser threw or when one returned null, so both cases end in the same
        // error at the starting index.
        throw ParseException(input, "no alternatives matched", index)
      }

      4 -> {
        val index = p0 as Int
        val value = p1 as ContextElement
        SafeCollector_commonKt.a((target as SafeCollector<*>), index, value)
      }

      5 ->
          FutureKt.c(
              (target as CompletableDeferred<Any>),
              p0,
              (p1 as Throwable?)
          )

      6 -> {
        val key = p0 as String
        val values = p1 as List<*>
        (target as MultiValueMap).addAll(key, values)
        Unit
      }

      7 ->
          HomeFragment.onAddedItemResult(
              (target as HomeFragment),
              (p0 as String),
              (p1 as Bundle)
          )

      8 ->
          CategoriesMealsFragment.handleAddedItemResult(
              (target as CategoriesMealsFragment),
              (p0 as String),
              (p1 as Bundle)
          )

      9 ->
          CategoryMealListFragment.handleFragmentResult(
              (target as CategoryMealListFragment),
              (p0 as String),
              (p1 as Bundle)
          )

      10 ->
          FavoritesFragment.onAddingItemResult(
              (target as FavoritesFragment),
              (p0 as String),
              (p1 as Bundle)
          )

      11 ->
          SearchMealListFragment.onAddItemResult(
              (target as SearchMealListFragment),
              (p0 as String),
              (p1 as Bundle)
          )

      12 ->
          PropertySetting(
              (target as OneArgFunction),
              (p0 as String),
              (p1 as String)
          )

      else -> {
        val name = p0 as String
        val values = p1 as List<*>
        val map = (target as ValuesContainer)
        // Only values not yet stored under the key are added.
        val existing = (map.multiMap.valuesByKey[name] as List<*>?)?.toSet() ?: emptySet<Any?>()
        // Example: stored [a] and incoming [a, b, b] adds [b, b], since the set is built once
        // before adding and repeats within the incoming list are kept.
        map.multiMap.addAll(name, values.filter { it !in existing })
        Unit
      }
    }
  }
}
