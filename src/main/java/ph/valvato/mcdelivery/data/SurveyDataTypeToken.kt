/*
 * Keeps the full ArrayList<SurveyDataLocal> type at runtime, so Gson can deserialize survey lists.
 */
package ph.valvato.mcdelivery.data

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

class SurveyDataTypeToken : TypeToken<ArrayList<SurveyDataLocal>>()
