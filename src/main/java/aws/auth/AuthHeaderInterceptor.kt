/*
 * Builds a fresh request on each call that asks for uncompressed JSON, and adds Authorization only
 * when a header was supplied.
 */
package aws.auth

import aws.smithy.kotlin.runtime.http.request.header
import httprequest.HttpRequestBuilder
import serialization.HttpRequestInterceptor

internal class AuthHeaderInterceptor(
    private val authorizationHeader: String? = null,
) : HttpRequestInterceptor<Unit> {
    override fun buildRequest(input: Unit): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.header("Accept", "application/json")
        builder.header("Accept-Encoding", "identity")

        // With a null header, no Authorization line is sent at all.
        authorizationHeader?.let { builder.header("Authorization", it) }

        return builder
    }
}
