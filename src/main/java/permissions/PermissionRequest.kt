/*
 * Holds one permission request: a style resource for its theme, a request code, the requested
 * permission names, and an optional rationale and button texts, with equality and hashing that
 * look at the array's contents.
 */
package permissions

import androidx.annotation.StyleRes

data class PermissionRequest(
	@StyleRes val theme: Int,
	val code: Int,
	val perms: Array<String>,
	val rationale: String?,
	val positiveButtonText: String?,
	val negativeButtonText: String?
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as PermissionRequest

		if (theme != other.theme) return false
		if (code != other.code) return false
		// An array's own equals compares identity, so contentEquals makes two requests with the
		// same names in the same order equal.
		if (!perms.contentEquals(other.perms)) return false
		if (rationale != other.rationale) return false
		if (positiveButtonText != other.positiveButtonText) return false
		if (negativeButtonText != other.negativeButtonText) return false

		return true
	}

	override fun hashCode(): Int {
		var result = theme
		result = 31 * result + code
		// Each step multiplies by 31 and adds the next field; contentHashCode keeps hashes equal
		// wherever equals holds, and null texts add 0.
		result = 31 * result + perms.contentHashCode()
		result = 31 * result + (rationale?.hashCode() ?: 0)
		result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
		result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
		return result
	}
}
