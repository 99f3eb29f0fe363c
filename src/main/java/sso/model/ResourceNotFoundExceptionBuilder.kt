/*
 * Keeps a message that stays null until set; the internal constructor takes it from an existing
 * exception.
 */
package sso.model

import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.model.ResourceNotFoundException

public class ResourceNotFoundExceptionBuilder() {
    public var message: String? = null

    @PublishedApi
    internal constructor(x: ResourceNotFoundException): this() {
        this.message = x.message
    }

}
