/*
 * Holds a nullable message; the internal constructor copies it from an existing exception.
 */
package sso.model

import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.model.UnauthorizedException

public class UnauthorizedExceptionBuilder() {
    public var message: String? = null

    @PublishedApi
    internal constructor(x: UnauthorizedException): this() {
        this.message = x.message
    }

}
