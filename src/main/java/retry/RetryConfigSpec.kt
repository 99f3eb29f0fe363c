package retry

/**
 * Base configuration data structure for retry behavior generally
 */
public sealed interface RetryConfigSpec
