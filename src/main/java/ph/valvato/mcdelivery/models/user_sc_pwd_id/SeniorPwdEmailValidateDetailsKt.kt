@file:JvmName("SeniorPwdEmailValidateDetailsKt")

package ph.valvato.mcdelivery.models.user_sc_pwd_id

/**
 * A null isVerified becomes 1 and a null isTemporary becomes 0. isExpired and isPrimary are
 * always false here.
 */
fun SeniorPwdEmailValidateDetailsData.convert() =

    SeniorPwdDiscountRegisteredDetailItem(
        isExpired = false,
        isVerified = isVerified ?: 1,
        isTemporary = isTemporary ?: 0,
        discountIdType = type ?: "",
        supportingGovtIdType = idType ?: "",
        submittedGovtIdNumber = idNumber ?: "",
        expirationDate = expirationDate,
        isPrimary = false,
        status = status ?: "",
        deniedReason = deniedReason,
        tmpExpiration = tmpExpiration,
        title = title,
        message = message,
        otherFullName = otherFullName,
        otherEmailAddress = otherEmailAddress,
        otherUserId = otherUserId
    )
