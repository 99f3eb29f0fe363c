/*
 * Stores one nullable message; the second, internal constructor fills it from an existing
 * exception of that type.
 */
package sso.model

import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.model.TooManyRequestsException

public class TooManyRequestsExceptionBuilder() {
    public var message: String? = null

    @PublishedApi
    internal constructor(x: TooManyRequestsException): this() {
        this.message = x.message
    }

}
