/*
 * Groups the execution context, call context and client metrics attached to one HTTP request.
 */
package app.http

import app.context.ContextMap
import app.execution.ExecContext
import aws.smithy.kotlin.runtime.http.engine.internal.HttpClientMetrics

data class SdkRequestTag(
  val execContext: ExecContext,
  val callContext: ContextMap,
  val metrics: HttpClientMetrics,
)
