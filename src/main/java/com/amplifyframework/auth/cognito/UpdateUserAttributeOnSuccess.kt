/*
 * Passes the given AuthUpdateAttributeResult straight to onSuccess without altering it, in a
 * single call.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.core.Consumer

internal fun updateUserAttributeOnSuccess(
  onSuccess: Consumer<AuthUpdateAttributeResult>,
  result: AuthUpdateAttributeResult
) { onSuccess.accept(result) }
