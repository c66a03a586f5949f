/*
 * Bundles optional resource ids, a single-button dialog flag, a button action and a process event
 * type; every field defaults to null.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType

data class IMJobOnlineAskMagData(
    val hintMessageRes: Int? = null,
    val actionTextRes: Int? = null,
    val isShowDialogSingleBtn: Boolean? = null,
    val btnAction: JobOnlineAskMsgEventType.ButtonAction? = null,
    val processEventType: JobOnlineAskMsgEventType.ProcessEvent? = null
)
