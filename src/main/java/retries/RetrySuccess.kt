/*
 * Stateless singleton RetryResult case, matched by identity or with `is`.
 */
package retries

object RetrySuccess : RetryResult()
