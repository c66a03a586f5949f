/*
 * Wraps one ContentItemNew in four sealed variants that share a single data field. compareKey
 * treats two items as the same entry when sn and title match, and compareItem as unchanged when
 * title, content, image, video and web match. Neither compares the variant type, so a video and a
 * news item with equal fields count as equal.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.ContentItemNew

sealed interface WorkInformationData {
    val data: ContentItemNew

    data class WorkplaceExperience(override val data: ContentItemNew) : WorkInformationData
    data class WorkplaceVideo(override val data: ContentItemNew) : WorkInformationData
    data class WorkplaceLaborPlatform(override val data: ContentItemNew) : WorkInformationData
    data class WorkInfoNews(override val data: ContentItemNew) : WorkInformationData

    companion object {
        fun WorkInformationData.compareItem(
            target: WorkInformationData
        ): Boolean {
            return data.title == target.data.title &&
                    data.content == target.data.content &&
                    data.image == target.data.image &&
                    data.video == target.data.video &&
                    data.web == target.data.web
        }

        fun WorkInformationData.compareKey(
            target: WorkInformationData
        ): Boolean {
            return data.sn == target.data.sn && data.title == target.data.title
        }
    }
}
