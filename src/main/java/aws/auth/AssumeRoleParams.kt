/*
 * Holds assume-role request inputs with a 900-second default session, converting policy ARNs and
 * tag pairs into request model objects once, at construction.
 */
package aws.auth

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import stsmodel.PolicyDescriptorType
import stsmodel.Tag

class AssumeRoleParams(
    val roleArn: String,
    val roleSessionName: String? = null,
    val externalId: String? = null,
    val durationSeconds: Duration = 900.seconds,
    val policyArns: List<String>? = null,
    val policy: String? = null,
    val tags: Map<String, String>? = null,
    val transitiveTagKeys: List<String>? = null,
    val sourceIdentity: String? = null,
    val serialNumber: String? = null,
    val tokenCode: String? = null,
) {
    /**
     * Both derived lists stay null when their source is null; an empty source gives an empty list.
     */
    internal val policyDescriptors = policyArns?.map { arn -> PolicyDescriptorType { this.arn = arn } }
    internal val tagList = tags?.map { tag -> Tag { key = tag.key; value = tag.value } }
}
