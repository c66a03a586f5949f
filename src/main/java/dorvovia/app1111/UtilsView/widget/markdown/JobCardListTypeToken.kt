/*
 * Captures the generic List<JobCard> type so Gson can deserialize JSON arrays of job cards.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.google.gson.reflect.TypeToken

class JobCardListTypeToken : TypeToken<List<AIAssistantReceiveMessageModel.JobCard>>()
