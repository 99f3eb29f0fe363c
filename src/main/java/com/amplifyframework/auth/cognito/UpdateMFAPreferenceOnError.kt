/*
 * Maps any Exception to an AuthException through the plugin, then passes that single converted
 * value to the onError consumer.
 */
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

internal fun updateMFAPreferenceOnError(
  onError: Consumer<AuthException>,
  plugin: AWSCognitoAuthPlugin,
  e: Exception
) { onError.accept(plugin.toAuthException(e)) }
