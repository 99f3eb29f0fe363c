/*
 * Reads a builder once: both factories are invoked and maxAttempts is copied at construction, so
 * later builder changes have no effect on this config.
 */
package retry

import policies.RetryPolicy
import policies.TokenBucket

/**
 * Base configuration data structure for retry behavior generally
 */
public open class BaseRetryConfig(builder: BaseRetryConfigBuilder) : RetryConfigSpec {

    public companion object

    public val retryPolicy: RetryPolicy = builder.retryPolicy.factory.invoke()
    public val maxAttempts: Int = builder.maxAttempts
    public val tokenBucket: TokenBucket = builder.tokenBucket.factory.invoke()
}
