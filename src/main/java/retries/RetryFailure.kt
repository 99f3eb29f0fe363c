/*
 * Stateless singleton case of the sealed RetryResult hierarchy, carrying no data.
 */
package retries

object RetryFailure : RetryResult()
