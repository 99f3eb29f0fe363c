package retry

import aws.smithy.kotlin.runtime.retries.a_2
import dsl.BuilderFactory
import kotlin.jvm.functions.Function1

/**
 * Implementation of [BuilderFactory] which creates an [a_2] from a [RetryConfig] configured by the given block
 */
public class RetryStrategyFactory : BuilderFactory {
    override fun create(block: Function1): Any {
        // The block configures the builder first, and the config is built from it afterwards.
        val config = RetryConfig(RetryConfigBuilder().apply { block.invoke(this) })
        return a_2(config)
    }
}
