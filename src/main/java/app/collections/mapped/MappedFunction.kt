/*
 * Turns each input into another form by calling members of view on it, with mode picking a list
 * result or a key-value entry.
 */
package app.collections.mapped

import aws.smithy.kotlin.runtime.collections.views.a_2
import app.helpers.InternalHelpers
import entries.KeyValueEntry
import kotlin.jvm.functions.Function1

class MappedFunction(val view: a_2<Any?, Any?, Any?>, val mode: Int) :
    Function1 {
    // mode 0 wraps a list, mode 1 copies a converted list, any other mode converts a map entry
    override operator fun invoke(it: Any?): Any? {
        return when (mode) {
            0 -> InternalHelpers.listView(it as List<Any?>, view.g, view.h)
            1 -> {
                // A non-list input in mode 0 or 1 fails this cast with ClassCastException.
                val list = it as List<Any?>
                val result = ArrayList<Any?>()
                // An empty list gives an empty ArrayList.
                for (item in list) {
                    result.add(view.h(item))
                }
                result
            }
            else -> {
                // A non-entry input fails here with ClassCastException.
                val (key, value) = it as Map.Entry<Any?, Any?>
                KeyValueEntry(view.e(key), view.g(value))
            }
        }
    }
}
