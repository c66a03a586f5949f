/*
 * Holds one feedback option: its type, label text and two optional content strings.
 */
package dorvovia.app1111.view.Others

import dorvovia.app1111.DataEnum.FeedbackType

data class FeedBackData(
    var type: FeedbackType,
    var des: String?,
    var content1: String?,
    var content2: String?
)
