/*
 * Models a closed set of actions, some carrying a Server, channel name or IChannel. Because the
 * set is closed, a when over ServiceAction can cover every case without an else branch.
 */
package se.talvitec.mumla.app

import se.talvitec.humla.model.IChannel
import se.talvitec.humla.model.Server

/**
 * Object cases are singletons, and data class cases compare equal when their fields match.
 */
sealed class ServiceAction {
    /**
     * 嘗試連線
     */
    data class CONNECT(val server: Server) : ServiceAction()

    /**
     * 結束連線與服務
     */
    object DISCONNECT : ServiceAction()

    /** 其它拒絕 */
    object OTHER_REJECT : ServiceAction()

    /** @deprecated 在 OpenChannel 開頻道不需要註冊 */
    @Deprecated("在 OpenChannel 開頻道不需要註冊")
    object REGISTER : ServiceAction()



    /**
     * 新增頻道
     * @param name 頻道名稱
     */
    data class CREATE_CHANNEL(val name: String) : ServiceAction()
    /**
     * 進入頻道
     * @param channel 目標頻道
     */
    data class JOIN_CHANNEL(val channel: IChannel) : ServiceAction()
}
