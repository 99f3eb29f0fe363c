/*
 * Subclassing TypeToken keeps the generic argument at runtime, so Gson can build an ArrayList of
 * SeniorPwdDiscountRegisteredDetailItem.
 */
package ph.valvato.mcdelivery.data

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

class SeniorPwdDetailLisUseNowType :
    TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>()
