package retry

/**
 * Results indicating the final result (after potentially retrying) of a given block
 */
public sealed class RetryResult
