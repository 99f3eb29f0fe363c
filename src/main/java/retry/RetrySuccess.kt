package retry

/**
 * A retry result indicating success as well as the number of attempts made and the response from the final retry
 *
 * @param attempts the number of attempts made
 * @param response the result of the successful execution
 */
public data class RetrySuccess<T>(public val attempts: Int, public val response: T) : RetryResult() {
    /**
     * Prints as "Response(...)" instead of "RetrySuccess(...)", including the response's own
     * toString.
     */
    override fun toString(): String = "Response(attempts=$attempts, response=$response)"
}
