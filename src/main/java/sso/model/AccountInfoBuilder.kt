/*
 * Collects nullable account fields; the internal constructor, published for inline callers, copies
 * them from an existing AccountInfo.
 */
package sso.model

public class AccountInfoBuilder() {
    public var accountId: String? = null
    public var accountName: String? = null
    public var accountAlias: String? = null

    @PublishedApi
    internal constructor(x: AccountInfo): this() {
        this.accountId = x.accountId
        this.accountName = x.accountName
        this.accountAlias = x.accountAlias
    }

}
