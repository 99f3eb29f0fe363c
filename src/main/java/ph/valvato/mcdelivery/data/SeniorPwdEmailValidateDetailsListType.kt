/*
 * Carries the same list type as SeniorPwdDetailLisUseNowType, letting Gson deserialize JSON into
 * ArrayList of SeniorPwdDiscountRegisteredDetailItem.
 */
package ph.valvato.mcdelivery.data

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

class SeniorPwdEmailValidateDetailsListType :
    TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>()
