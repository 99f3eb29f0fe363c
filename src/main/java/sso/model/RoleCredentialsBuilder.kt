/*
 * Collects credential fields, with the strings null and expiration 0 until set; the internal
 * constructor copies all four from an existing RoleCredentials.
 */
package sso.model

public class RoleCredentialsBuilder() {
    public var accessKeyId: String? = null
    public var expiration: Long = 0
    public var secretAccessKey: String? = null
    public var sessionToken: String? = null

    @PublishedApi
    internal constructor(x: RoleCredentials): this() {
        this.accessKeyId = x.accessKeyId
        this.expiration = x.expiration
        this.secretAccessKey = x.secretAccessKey
        this.sessionToken = x.sessionToken
    }

}
