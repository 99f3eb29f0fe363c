/*
 * Sealed root that RetrySuccess, RetryFailure and RetryError extend, so a `when` over them can be
 * exhaustive.
 */
package retries

sealed class RetryResult
