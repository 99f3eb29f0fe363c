package retry

import policies.StrategyPolicy

/**
 * Configuration data structure for retry behavior used by [aws.smithy.kotlin.runtime.retries.a_2]
 */
public class RetryConfig(builder: RetryConfigBuilder) : BaseRetryConfig(builder) {

    public companion object {
        /**
         * Shared instance built from a fresh builder, so it holds only builder defaults.
         */
        public val Default: RetryConfig = RetryConfig(RetryConfigBuilder())
    }

    public val policy: StrategyPolicy = builder.policy.factory.invoke()
}
