/*
 * Standalone helpers: an argument check, reading a three-field record into a builder, per-entry
 * map iteration, lazily created context state, Kotlin-to-Java class mapping with boxing, building
 * a POST request that uploads an image to me/staging_resources, routing RxJava errors to the
 * thread's uncaught handler, and whole-array or whole-string writes. The functions share no state
 * and can be called in any order.
 */
package app.utils

import Q0.q_2
import Q0.v_2

import a0.U0_2
import a0.b0_2
import a0.d0_2

import a2.V_2

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor

import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.internal.util.ExceptionHelper

import java.io.File
import java.io.FileNotFoundException

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import q2.l0_2

import z5.ObjectBinaryFunction

/**
 * Zero passes, while a negative value makes require throw IllegalArgumentException; for example
 * num = -1 with name "count" gives "count cannot be negative but was: -1".
 */
fun checkNotNegative(num: Int, name: String) {
    require(num >= 0) { "$name cannot be negative but was: $num" }
}

fun S0.d_2.parseDeliveryAttributes(): d0_2 {
    val deliveryAttributesBuilder = b0_2()

    val AttributeName = Q0.j_2(v_2.a, S0.l_2("AttributeName"))
    val DeliveryMedium = Q0.j_2(q_2.a, S0.l_2("DeliveryMedium"))
    val Destination = Q0.j_2(v_2.a, S0.l_2("Destination"))

    val descriptorBuilder = Q0.k_2()
    descriptorBuilder.b(AttributeName)
    descriptorBuilder.b(DeliveryMedium)
    descriptorBuilder.b(Destination)
    val fields = l(descriptorBuilder.a())

    // Each value from fields.d() is compared with the three fields' b values, and a null result
    // ends the loop. Any other value is skipped, so unknown fields do not stop the parse.
    while(true) {
        when (fields.d()) {
            AttributeName.b -> deliveryAttributesBuilder.a = fields.a()
            // The raw DeliveryMedium value passes through U0_2.a before it is stored, and a field
            // absent from the input leaves its builder slot unset.
            DeliveryMedium.b -> deliveryAttributesBuilder.b = U0_2.a(fields.a())
            Destination.b -> deliveryAttributesBuilder.c = fields.a()
            null -> break
            else -> fields.skipValue()
        }
    }

    return d0_2(deliveryAttributesBuilder)
}

fun forEachEntry(map: o0.m_2, block: ObjectBinaryFunction) {
    @Suppress("UNCHECKED_CAST")
    (map.a() as Set<Map.Entry<String, List<String>>>).forEach { block.invoke(it.key, it.value) }
}

// Returns the state stored in the context's attributes, creating and storing it on first access
val M0.c.stateAttribute: N.c
    get() {
        // The key comes from N.c itself, so repeated calls on the same context find the instance
        // stored by the first call instead of creating another.
        val key: o0.a_2 = N.c.d
        val attributes = d
        var state: Any? = attributes.d(key)
        if (state == null) {
            state = N.c()
            attributes.d.put(key, state)
        }
        return state as N.c
    }

/**
 * This works only when the KClass is backed by ClassBasedDeclarationContainer; any other
 * implementation makes the cast throw ClassCastException.
 */
fun KClass<*>.getJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

// In order to convert primitive types to boxed types like Int::class.javaObjectType
fun KClass<*>.getBoxedJavaClass(): Class<*> {
    val primitiveClass = this.getJavaClass()
    // Non-primitive classes return unchanged, so String::class yields java.lang.String. For
    // Int::class the Java class is the primitive int, whose name "int" maps to java.lang.Integer
    // below.
    if (!primitiveClass.isPrimitive) return primitiveClass

    // invariant: type is primitive type name
    return when (primitiveClass.name) {
        "int" -> Int::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "void" -> Void::class.java
        else -> primitiveClass
    }
}

@Throws(FileNotFoundException::class)
fun createImageStagingRequest(accessToken: AccessToken?, inputUri: Uri, callback: l0_2): V_2 {
    val uri = inputUri.path
    val scheme = inputUri.scheme
    return if ("file".equals(scheme, ignoreCase = true) && uri != null) {
        V_2(
            accessToken,
            "me/staging_resources",
            Bundle(1).apply {
                putParcelable(
                    "file",
                    ParcelableResourceWithMimeType(
                        ParcelFileDescriptor.open(
                            File(uri), ParcelFileDescriptor.MODE_READ_ONLY
                        ),
                        "image/png"
                    )
                )
            },
            HttpMethod.POST,
            callback
        )
    } else if ("content".equals(scheme, ignoreCase = true)) {
        V_2(
            accessToken,
            "me/staging_resources",
            Bundle(1).apply {
                putParcelable(
                    "file",
                    ParcelableResourceWithMimeType(inputUri, "image/png")
                )
            },
            HttpMethod.POST,
            callback
        )
    } else {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
}

/**
 * Crashes application with passed throwable.
 */
fun reportUncaughtError(throwable: Throwable?) {
    // A null throwable becomes a NullPointerException, and the listed RxJava and standard types
    // pass through unchanged. Any other type, for example an IOException, is wrapped in
    // UndeliverableException.
    val t: Throwable = if (throwable == null) {
        ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
    } else if (throwable !is OnErrorNotImplementedException &&
        throwable !is MissingBackpressureException &&
        throwable !is IllegalStateException &&
        throwable !is NullPointerException &&
        throwable !is IllegalArgumentException &&
        throwable !is CompositeException
    ) {
        UndeliverableException(throwable)
    } else {
        throwable
    }
    t.printStackTrace()
    val currentThread = Thread.currentThread()
    // The error goes straight to the current thread's handler instead of being thrown, so
    // surrounding code cannot catch it.
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, t)
}

fun H0.k_2.writeAllBytes(bytes: ByteArray) {
    // This passes the whole array from offset 0, so an empty array gives a length of zero.
    a(bytes, 0, bytes.size)
}

fun H0.l_2.writeString(s: String) {
    // The range always spans 0 to s.length, so an empty string passes a zero-length range.
    p(0, s.length, s)
}
