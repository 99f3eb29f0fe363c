/*
 * Signals completion by calling the supplied Action once, passing no result.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.core.Action

internal fun updatePasswordOnSuccess(onSuccess: Action) { onSuccess.call() }
