/*
 * Turns the caught Exception into an AuthException via the plugin and hands it to onError,
 * invoking the consumer exactly once.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

internal fun updatePasswordOnError(
  onError: Consumer<AuthException>,
  plugin: AWSCognitoAuthPlugin,
  e: Exception
) { onError.accept(plugin.toAuthException(e)) }
