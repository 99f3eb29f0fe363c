/*
 * Turns a credentials attempt's outcome into a retry decision; only credentials-provider failures
 * may be retried.
 */
package aws.auth

import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProviderException
import aws.smithy.kotlin.runtime.retries.policy.RetryErrorType
import retries.RetryClassifier
import retries.RetryError
import retries.RetryFailure
import retries.RetryResult
import retries.RetrySuccess

class CredentialsRetryClassifier : RetryClassifier {
    override fun evaluate(result: Result<Unit>): RetryResult = when {
        result.isFailure -> {
            // isFailure guarantees a stored exception, so the !! cannot throw here.
            val err = result.exceptionOrNull()!!
            if (err is CredentialsProviderException) {
                when {
                    // b() is tested before a(), so when both hold the error counts as throttling.
                    err.d.b() -> RetryError(RetryErrorType.Throttling)
                    err.d.a() -> RetryError(RetryErrorType.ServerSide)
                    else -> RetryFailure
                }
            } else {
                RetryFailure
            }
        }
        else -> RetrySuccess
    }
}
