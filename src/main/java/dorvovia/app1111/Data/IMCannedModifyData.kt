/*
 * Carries one edited canned message: its list position, id and new text.
 */
package dorvovia.app1111.Data

data class IMCannedModifyData(
        val position: Int,
        val cannedMsgId: Int,
        val cannedMsg: String
)
