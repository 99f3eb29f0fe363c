/*
 * Hands the map of AuthUpdateAttributeResult values keyed by AuthUserAttributeKey to onSuccess in
 * one call, passing the same map instance it received without filtering or changing it.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.core.Consumer

internal fun updateUserAttributesOnSuccess(
  onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>,
  result: Map<AuthUserAttributeKey, AuthUpdateAttributeResult>
) { onSuccess.accept(result) }
