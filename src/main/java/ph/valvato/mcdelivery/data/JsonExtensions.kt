package ph.valvato.mcdelivery.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a JSON array of T. An empty string holds no JSON value and gives null.
 */
inline fun <reified T> String.toListModel(): List<T>? =
    Gson().fromJson(this, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun Any?.toJson(): String = Gson().toJson(this)
