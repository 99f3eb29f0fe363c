/*
 * Failure outcome with an optional code and message; either may be null.
 */
package aws.auth

data class Error(
    val code: String?,
    val message: String?
) : AuthResult()
