/*
 * Returns a fixed value chosen by the type given at construction: mostly log messages about
 * polling, requests, credentials, token refresh and clock-skew checks, plus a few computed
 * results. Nothing is cached, so each invoke rebuilds its value, such as a fresh map for types 9
 * and 14. Any type outside 0 to 28, negatives included, gets the last message.
 */
package app.http

import app.credentials.CredentialEnvVars
import app.functions.NoArgFunction
import app.platform.PropertyReader
import java.io.File
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListenerImpl
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListenerImpl

/** Zero-argument callback whose result is selected by [type]. */
class MessageSupplier(val type: Int) : NoArgFunction {
  override fun invoke(): Any? {
    return when (type) {
      0 -> "Monitoring coroutine has been cancelled. Ending polling loop."
      1 -> "Attempting to reset soTimeout..."
      2 -> "soTimeout reset."
      3 -> "request cancelled"
      4 -> "request failed with non-retryable error"
      5 -> "operation started"
      6 -> "operation completed successfully"
      7 -> "operation failed"
      8 -> "refreshing IMDS token"
      9 -> {
        // Builds a mutable map of JVM properties, which the branch below may extend with two more
        // entries.
        val props = mutableMapOf(
          "javaVersion" to PropertyReader.read("java.version"),
          "jvmName" to PropertyReader.read("java.vm.name"),
          "jvmVersion" to PropertyReader.read("java.vm.version")
        )

        // On Android, the platform version is read reflectively.
        if (aws.smithy.kotlin.runtime.util.f.c.value as Boolean) {
          // The Build.VERSION fields are static, hence the null receivers below; a missing class
          // or field throws, since nothing in this branch catches it.
          val versionClass = Class.forName("android.os.Build\$VERSION")
          val sdkIntField = versionClass.getDeclaredField("SDK_INT")
          val releaseField = versionClass.getDeclaredField("RELEASE")

          props["androidApiVersion"] = sdkIntField.getInt(null).toString()
          props["androidRelease"] = releaseField.get(null) as String
        }

        props
      }

      // Types 10, 11 and 23 all return the result of the same call.
      10 -> aws.sdk.kotlin.runtime.config.imds.b_2()
      11 -> aws.sdk.kotlin.runtime.config.imds.b_2()
      12 -> InputOTPStateListenerImpl.emptyCallback()
      13 -> ScPwdListStateListenerImpl.provideDefault()
      14 -> mutableMapOf<String, String>()
      15 -> "refreshing credentials cache"
      // Reports whether android.os.Build can be loaded, and only ClassNotFoundException is turned
      // into false.
      16 -> try {
        Class.forName("android.os.Build")
        true
      } catch (e: ClassNotFoundException) {
        false
      }
      17 -> File.separator
      18 -> "Error while parsing \"Date\" header from service response"
      19 -> "service did not return \"Date\" header, skipping skew calculation"
      20 -> "retrieving container credentials"
      21 -> "failed to obtain credentials from container metadata service"
      // Joins the three CredentialEnvVars properties with slashes into the message.
      22 -> "Attempting to load credentials from env vars ${CredentialEnvVars.accessKeyId}/${CredentialEnvVars.secretAccessKey}/${CredentialEnvVars.sessionToken}"
      23 -> aws.sdk.kotlin.runtime.config.imds.b_2()
      24 -> "Attempting credential expiration extension due to a credential service availability issue. A refresh of these credentials will be attempted again in 15 minutes."
      25 -> "Received 404 from IMDS when loading profile information. Hint: This instance may not have an IAM role associated."
      26 -> "Attempting to load token from file using legacy format"
      27 -> "token refresh failed"
      28 -> "retrieving assumed credentials"
      else -> "sts refused to grant assumed role credentials"
    }
  }
}
