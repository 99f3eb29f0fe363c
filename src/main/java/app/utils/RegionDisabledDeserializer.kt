/*
 * Builds a RegionDisabledException from an XML error payload, reading only its message element,
 * and the D0.e entry point a delegates to this parser.
 */
package app.utils

import B.K_2

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.model.RegionDisabledException

import app.events.PersistedEventsUtil

import u0.q_2

class RegionDisabledDeserializer() : D0.e {

    /**
     * A null payload yields an exception with no message set. Otherwise each child from root.c()
     * is examined until that call returns null.
     */
    fun parseRegionDisabledException(context: M0.c, call: q_2, payloadProvider: ByteArray?): RegionDisabledException {
        val builder: K_2 = K_2()
        if (payloadProvider != null) {
            val doc = PersistedEventsUtil.parseXmlPayload(payloadProvider)
            val root = b0.e.m(doc)
            while (true) {
                val curr = root.c() ?: break
                if (curr.b() == "message") {
                    val text = PersistedEventsUtil.readText(curr)
                    val cause = text.exceptionOrNull()
                    // A failed text read is replaced by a failure carrying the expected-type
                    // description and the original cause, so getOrThrow below raises it rather
                    // than leaving the message empty.
                    val checked: Result<String> = if (cause != null) {
                        ToolbarClickListener.failure("expected (string: `com.amazonaws.sts#regionDisabledMessage`)", cause)
                    } else {
                        text
                    }
                    builder.a = checked.getOrThrow()
                }
                curr.a()
            }
        }
        return RegionDisabledException(builder)
    }

    override fun a(context: M0.c, call: q_2, payload: kotlin.ByteArray?): kotlin.Any {
        return parseRegionDisabledException(context, call, payload)
    }
}
