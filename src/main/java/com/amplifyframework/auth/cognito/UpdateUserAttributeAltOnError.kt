/*
 * Uses the plugin to convert the Exception into an AuthException, which is then given to onError
 * in a single call.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

internal fun updateUserAttributeAltOnError(
  onError: Consumer<AuthException>,
  plugin: AWSCognitoAuthPlugin,
  e: Exception
) { onError.accept(plugin.toAuthException(e)) }
