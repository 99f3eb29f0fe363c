package retry

import aws.smithy.kotlin.runtime.retries.b_2
import dsl.BuilderFactory
import kotlin.jvm.functions.Function1

/**
 * A [BuilderFactory] which creates a [b_2] from a [BaseRetryConfig] configured by the given block
 */
public class RetryBudgetFactory : BuilderFactory {
    override fun create(block: Function1): Any {
        // Uses only the base builder, so no strategy policy is configured here.
        val config = BaseRetryConfig(BaseRetryConfigBuilder().apply { block.invoke(this) })
        return b_2(config)
    }
}
