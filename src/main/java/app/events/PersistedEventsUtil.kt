/*
 * Holds top-level helpers for several jobs: copying HTTP requests into builders, reading XML
 * payloads, spotting input views that hold sensitive data, parsing dotted IPv4 text, building auth
 * options and storing event batches in a private app file. For XML, xmlTagReader moves to the
 * first start tag and startTagReader checks that tag, and readText pulls one text token from the
 * element that results. savePersistedEvents writes a batch, and loadPersistedEvents reads it back
 * and then deletes the file, so each saved batch is loaded once.
 */
package app.events

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import auth.AuthOption
import auth.SchemeIds
import authkeys.AttributeKeys
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import collections.Attributes
import collections.AttributesBuilder
import collections.AttributesHolder
import com.facebook.appevents.PersistedEvents
import http.DeferredHeaders
import http.HttpBody
import http.HttpHeaders
import interceptors.CallContext
import interceptors.ErrorContext
import interceptors.RequestContext
import interceptors.ResultContext
import net.IpAddress
import numbers.ByteParsing
import parsing.IntParsing
import parsing.TextDecoding
import request.DefaultHttpRequest
import request.HttpRequest
import request.HttpRequestBuilder
import request.WrappedHttpRequest
import sdk.ContextHolder
import telemetry.LongRecorder
import url.Url
import util.IoUtils
import views.ViewHierarchy
import xml.XmlElement
import xml.XmlEndTag
import xml.XmlReader
import xml.XmlStartTag
import xml.XmlText
import xml.XmlToken
import xmlstream.XmlLexer
import xmlstream.XmlStreamReader
import xmlstream.XmlTextStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun buildHttpRequest(
    method: HttpMethod,
    url: Url,
    headers: HttpHeaders,
    body: HttpBody,
    trailingHeaders: DeferredHeaders
): DefaultHttpRequest {
    return DefaultHttpRequest(method, url, headers, body, trailingHeaders)
}

/**
 * The body is empty, so this call records nothing.
 */
fun recordLong(recorder: LongRecorder, value: Long, attributes: Attributes) {
}

/**
 * A text token gives its value, or an empty string when that value is null. An end tag or end of
 * stream also gives an empty string, so <a></a> reads as "". Any other token, such as a nested
 * start tag, throws.
 */
fun readText(tagReader: XmlElement): String {
    val token = tagReader.nextToken()
    var text = ""
    if (token is XmlText) {
        val value = token.value
        if (value != null) {
            text = value
        }
    } else if (token != null && token !is XmlEndTag) {
        throw DeserializationException("expected XmlToken.Text element, found $token")
    }
    return text
}

// One to four hexadecimal digits
fun isHexSegment(s: String): Boolean {
    val length = s.length
    // A length outside 1..4 fails before any character is checked, so "" and "12345" are false.
    // After that, "0fA9" is true and "12g" is false.
    if (length < 1 || length >= 5) return false
    for (ch in s) {
        if (ch !in '0'..'9' && ch !in 'a'..'f' && ch !in 'A'..'F') {
            return false
        }
    }
    return true
}

/**
 * Null and non-TextView views return false. A TextView counts as sensitive for inputType 128, a
 * password transformation, text that passes the Luhn check, the other listed input types, or text
 * that matches the email pattern.
 */
fun isSensitiveUserData(view: View?): Boolean {
    if (view !is TextView) return false
    if (view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod) return true
    val text = ViewHierarchy.getTextOfView(view)
    // Whitespace is removed first, so "4111 1111 1111 1111" is checked as 16 digits.
    val digits = Regex("\\s").replace(text, "")
    val length = digits.length
    // Luhn checksum over card-number-like input
    var isCardNumber = false
    if (length in 12..19) {
        var sum = 0
        var doubled = false
        var allDigits = true
        // The walk starts at the rightmost digit and doubles every second one. For
        // 4111111111111111 the leading 4 becomes 8, seven doubled 1s give 14 and eight plain 1s
        // give 8, for a total of 30, which passes.
        for (index in length - 1 downTo 0) {
            val ch = digits[index]
            if (!Character.isDigit(ch)) {
                allDigits = false
                break
            }
            var digit = ch.digitToInt()
            if (doubled) {
                digit *= 2
                if (digit > 9) {
                    // A doubled digit above 9 becomes the sum of its digits: 7 doubled is 14, and
                    // 14 % 10 + 1 = 5.
                    digit = digit % 10 + 1
                }
            }
            sum += digit
            doubled = !doubled
        }
        isCardNumber = allDigits && sum % 10 == 0
    }
    if (isCardNumber || view.inputType == 96 || view.inputType == 112 || view.inputType == 3) return true
    if (view.inputType == 32) return true
    // The email check uses the view's text without stripping whitespace, and empty text is never
    // treated as an email.
    val emailText = ViewHierarchy.getTextOfView(view)
    return if (emailText.isEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
}

fun String.toIpAddressOrNull(): IpAddress? {
    val parts = split('.')
    if (parts.size != 4) return null
    for (part in parts) {
        val value = IntParsing.parseOrNull(part) ?: -1
        if (value !in 0..255) return null
    }
    val bytes = parts.map { ByteParsing.parseUnsignedByte(it) }.toByteArray()
    return IpAddress(bytes)
}

/**
 * This hook and every other read* hook in this file have empty bodies.
 */
fun readBeforeRequest(context: RequestContext) {
}

fun readRequest(context: RequestContext) {
}

fun readAfterRequest(context: RequestContext) {
}

fun readBeforeCall(context: CallContext) {
}

fun readCall(context: CallContext) {
}

fun readBeforeResult(context: ResultContext) {
}

@Synchronized
fun loadPersistedEvents(): PersistedEvents {
    val context = ContextHolder.getApplicationContext()
    var ois: ObjectInputStream? = null
    var persistedEvents: PersistedEvents? = null
    try {
        ois = PersistedEventsInputStream(
                BufferedInputStream(context.openFileInput(PERSISTED_EVENTS_FILENAME)))
        persistedEvents = ois.readObject() as PersistedEvents
    } catch (e: FileNotFoundException) {
        // nothing has been persisted yet
    } catch (e: Exception) {
        Log.w("b2.g", "Got unexpected exception while reading events: ", e)
    } finally {
        // This runs on every path, so the file is gone after each load, and an unreadable file is
        // thrown away rather than read again.
        closeAndRemoveEventsFile(context, ois)
    }
    return persistedEvents ?: PersistedEvents()
}

private fun closeAndRemoveEventsFile(context: Context, ois: ObjectInputStream?) {
    IoUtils.closeQuietly(ois)
    try {
        context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
    } catch (e: Exception) {
        Log.w("b2.g", "Got unexpected exception when removing events file: ", e)
    }
}

fun readAfterCall(context: CallContext) {
}

fun readAfterResult(context: ResultContext) {
}

fun readBeforeError(context: ErrorContext) {
}

fun readAfterError(context: ErrorContext) {
}

fun readBeforeRetry(context: CallContext) {
}

fun readAfterRetry(context: CallContext) {
}

/**
 * MODE_PRIVATE replaces any earlier file with this batch instead of appending to it.
 */
fun savePersistedEvents(persistedEvents: PersistedEvents) {
    val context = ContextHolder.getApplicationContext()
    var oos: ObjectOutputStream? = null
    try {
        oos = ObjectOutputStream(BufferedOutputStream(
            context.openFileOutput(PERSISTED_EVENTS_FILENAME, Context.MODE_PRIVATE)))
        oos.writeObject(persistedEvents)
        oos.flush()
    } catch (e: Throwable) {
        // Any Throwable is logged and the partly written file is deleted, so a later load finds no
        // file. A failed delete is ignored.
        Log.w("b2.g", "Got unexpected exception while persisting events: ", e)
        try {
            context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
        } catch (ignored: Exception) {
        }
    } finally {
        // Bytes from writeObject are flushed inside the try, so closing here only releases the
        // stream.
        IoUtils.closeQuietly(oos)
    }
}

/**
 * When all arguments are null, the shared empty attributes are used. Otherwise a blank name or
 * scope is skipped, and enabled is stored inverted under DISABLED, so enabled = false sets
 * DISABLED to true.
 */
fun authOption(name: String? = null, scope: String? = null, enabled: Boolean? = null): AuthOption {
    val attributes: Attributes = if (name == null && scope == null && enabled == null) {
        AttributesHolder.EMPTY
    } else {
        val builder = AttributesBuilder()
        if (scope != null && !scope.isBlank()) {
            builder.set(AttributeKeys.SCOPE, scope)
        }
        if (name != null && !name.isBlank()) {
            builder.set(AttributeKeys.NAME, name)
        }
        if (enabled != null) {
            builder.set(AttributeKeys.DISABLED, !enabled)
        }
        builder
    }
    return AuthOption(SchemeIds.DEFAULT, attributes, null)
}

/**
 * The reader is cast to XmlStreamReader, and its last token must be a start tag with startTag's
 * name. Otherwise an IllegalStateException is thrown.
 */
fun startTagReader(startTag: XmlStartTag, reader: XmlReader): XmlElement {
    val streamReader = reader as XmlStreamReader
    val current = streamReader.lastToken as? XmlStartTag
        ?: throw IllegalStateException("expected start tag found ${streamReader.lastToken}")
    if (startTag.name != current.name) {
        throw IllegalStateException(
            "expected start tag ${startTag.name} but current reader state is on ${current.name}")
    }
    return XmlElement(startTag, reader)
}

/**
 * A WrappedHttpRequest returns its own builder, and check throws when allowToBuilder is false. A
 * DefaultHttpRequest is copied into a new builder, and any other subtype throws.
 */
fun HttpRequest.toBuilder(): HttpRequestBuilder = when (val request = this) {
    is WrappedHttpRequest -> {
        check(request.allowToBuilder) {
            "This is an immutable HttpRequest that should not be converted to a builder"
        }
        request.builder
    }
    is DefaultHttpRequest -> {
        val builder = HttpRequestBuilder()
        builder.method = request.method
        val headersBuilder = builder.headers
        request.headers.forEach { name, values -> headersBuilder.appendAll(name, values) }

        val url = request.url
        val urlBuilder = builder.url
        urlBuilder.scheme = url.scheme
        urlBuilder.host = url.host
        urlBuilder.port = url.port

        val pathBuilder = urlBuilder.path
        val path = url.path
        val segments = pathBuilder.a
        // The builder's segments are cleared first, so it ends up with only the source path.
        segments.clear()
        segments.addAll(path.segments)
        pathBuilder.b = path.trailingSlash

        val parametersBuilder = urlBuilder.parameters
        val parameters = url.parameters
        parametersBuilder.clear()
        for ((key, value) in parameters.values.entries) {
            parametersBuilder.put(key, value.toMutableList())
        }
        parametersBuilder.e = parameters.forceQuery

        val userInfoBuilder = urlBuilder.userInfo
        val userInfo = url.userInfo
        userInfoBuilder.a = userInfo.userName
        userInfoBuilder.b = userInfo.password

        urlBuilder.fragment = url.fragment

        builder.body = request.body
        val trailingHeadersBuilder = builder.trailingHeaders
        request.trailingHeaders.forEach { name, values -> trailingHeadersBuilder.appendAll(name, values) }
        builder
    }
    else -> throw NoWhenBranchMatchedException()
}

/**
 * runCatching turns anything thrown by readText into a failed Result.
 */
fun tryReadText(tagReader: XmlElement): Result<String> = runCatching { readText(tagReader) }

/**
 * If the reader's current token is already a start tag, the loop keeps it. Otherwise it advances
 * until it finds one or the stream ends, and with no start tag it throws.
 */
fun xmlTagReader(payload: ByteArray): XmlElement {
    val reader = XmlStreamReader(XmlLexer(XmlTextStream(TextDecoding.decode(payload))))
    // advance to the first start tag
    var token: XmlToken? = reader.lastToken
    do {
        val found = token is XmlStartTag
        if (!found) {
            token = reader.nextToken()
        }
    } while (token != null && !found)
    val startTag = token as XmlStartTag?
        ?: throw IllegalStateException("expected start tag: last = ${reader.lastToken}")
    return startTagReader(startTag, reader)
}

/**
 * Load, save and delete all use this one name in the app's private files directory.
 */
private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"
