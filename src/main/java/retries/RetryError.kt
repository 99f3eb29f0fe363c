/*
 * RetryResult case that carries a RetryErrorType as its reason.
 */
package retries

import aws.smithy.kotlin.runtime.retries.policy.RetryErrorType

data class RetryError(val reason: RetryErrorType) : RetryResult()
