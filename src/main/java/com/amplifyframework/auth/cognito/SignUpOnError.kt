/*
 * Converts the given exception with the plugin's toAuthException and delivers the resulting
 * AuthException to onError in one call.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

internal fun signUpOnError(
  onError: Consumer<AuthException>,
  plugin: AWSCognitoAuthPlugin,
  e: Exception
) { onError.accept(plugin.toAuthException(e)) }
