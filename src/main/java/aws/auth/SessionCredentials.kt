/*
 * Success outcome holding temporary keys and a token, with optional expiration and account ID.
 */
package aws.auth

import time.Instant

data class SessionCredentials(
    val accessKeyId: String,
    val secretAccessKey: String,
    val sessionToken: String,
    val expiration: Instant?,
    val accountId: String? = null
) : AuthResult()
