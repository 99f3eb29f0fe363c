/*
 * Holds web-identity assume-role inputs, including a token file path and a 900-second default
 * session.
 */
package aws.auth

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import stsmodel.PolicyDescriptorType

class AssumeRoleWithWebIdentityParams(
    val roleArn: String,
    val webIdentityTokenFilePath: String,
    val roleSessionName: String? = null,
    val durationSeconds: Duration = 900.seconds,
    val policy: String? = null,
    val policyArns: List<String>? = null,
    val sourceIdentity: String? = null,
) {
    /**
     * Null when policyArns is null; otherwise one descriptor per ARN, in the same order.
     */
    internal val policyDescriptors = policyArns?.map { arn -> PolicyDescriptorType { this.arn = arn } }
}
