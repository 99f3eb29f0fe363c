/*
 * Gathers role credentials; the internal constructor copies them from an existing response.
 */
package sso.model

public class GetRoleCredentialsResponseBuilder() {
    public var roleCredentials: RoleCredentials? = null

    @PublishedApi
    internal constructor(x: GetRoleCredentialsResponse): this() {
        this.roleCredentials = x.roleCredentials
    }

}
