/*
 * Reports completion by invoking the given Action once, with no value.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.core.Action

internal fun updateMFAPreferenceOnSuccess(onSuccess: Action) { onSuccess.call() }
