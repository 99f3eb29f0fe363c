/*
 * Translates the Exception into an AuthException with the plugin's toAuthException and passes it
 * to onError once.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

internal fun updateUserAttributeOnError(
  onError: Consumer<AuthException>,
  plugin: AWSCognitoAuthPlugin,
  e: Exception
) { onError.accept(plugin.toAuthException(e)) }
