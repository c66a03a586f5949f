/*
 * Captures List<SalaryTypeData> as a Gson type for deserializing salary type arrays.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import com.lorderel.api.data.JobData.SalaryTypeData
import com.google.gson.reflect.TypeToken

class CompanySalaryTypesToken: TypeToken<List<SalaryTypeData>>()
