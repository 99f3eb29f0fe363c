/*
 * Sealed base for auth outcomes such as Error and SessionCredentials.
 */
package aws.auth

sealed class AuthResult
