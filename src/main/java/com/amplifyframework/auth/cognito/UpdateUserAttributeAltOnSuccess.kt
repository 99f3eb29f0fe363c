/*
 * Forwards the received AuthUpdateAttributeResult unchanged to the onSuccess consumer, calling it
 * exactly once.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.core.Consumer

internal fun updateUserAttributeAltOnSuccess(
  onSuccess: Consumer<AuthUpdateAttributeResult>,
  result: AuthUpdateAttributeResult
) { onSuccess.accept(result) }
