/*
 * Gson type token for deserializing a list of BaseOptionType values.
 */
package dorvovia.app1111.view.Application

import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.gson.reflect.TypeToken

class WorkSkillListTypeToken : TypeToken<List<BaseOptionType>>()
