/*
 * Pairs a KClass with a function that turns a Throwable into a RetryResult.
 */
package retries

import kotlin.reflect.KClass

class ClassEvaluator(val clazz: KClass<*>, val evaluator: (Throwable) -> RetryResult) {
    companion object {
        const val UNSET = 0
    }
}
