/*
 * Holds a response's optional role credentials, taken once from a builder through the private
 * constructor; equality, hash code and text all rest on that single field.
 */
package sso.model

public class GetRoleCredentialsResponse private constructor(builder: GetRoleCredentialsResponseBuilder) {
    public val roleCredentials: RoleCredentials? = builder.roleCredentials

    public companion object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as GetRoleCredentialsResponse

        if (roleCredentials != other.roleCredentials) return false

        return true
    }

    /**
     * A null field hashes to 0, so two empty responses hash alike.
     */
    override fun hashCode(): Int = roleCredentials.hashCode()

    override fun toString(): String = buildString {
        append("GetRoleCredentialsResponse(")
        append("roleCredentials=$roleCredentials")
        append(")")
    }
}
