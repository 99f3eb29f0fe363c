/*
 * Holds an exception message, null until set; the internal constructor copies it from an existing
 * exception.
 */
package sso.model

import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.model.InvalidRequestException

public class InvalidRequestExceptionBuilder() {
    public var message: String? = null

    @PublishedApi
    internal constructor(x: InvalidRequestException): this() {
        this.message = x.message
    }

}
