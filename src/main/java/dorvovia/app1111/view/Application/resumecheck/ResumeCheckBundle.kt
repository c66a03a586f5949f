/*
 * Carries the resume, user, target job list, optional preview and DeliveryFrom value as one value;
 * the preview defaults to null, so callers may leave it out.
 */
package dorvovia.app1111.view.Application.resumecheck

import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData

import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.view.Application.DeliveryFragment

data class ResumeCheckBundle(
    val resumeData: ResumeData,
    val userData: UserData,
    val deliveryDataList: List<DeliveryData>,
    val resumePreviewData: ResumePreviewData? = null,
    val deliveryFrom: DeliveryFragment.DeliveryFrom
)
