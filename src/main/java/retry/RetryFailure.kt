package retry

/**
 * A retry result indicating a failure as well as the number of attempts made
 *
 * @param attempts the number of attempts made
 * @param exception the exception that caused the failure
 */
public data class RetryFailure(public val attempts: Int, public val exception: Throwable) : RetryResult() {
    /**
     * Prints as "Exception(...)" instead of the data-class default "RetryFailure(...)".
     */
    override fun toString(): String = "Exception(attempts=$attempts, exception=$exception)"
}
