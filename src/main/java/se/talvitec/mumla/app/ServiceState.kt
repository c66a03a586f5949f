/*
 * Models a connection's lifecycle as a closed set of states, each a data class that passes its
 * private constructor values up to the shared base fields and adds its own extras, such as user
 * lists or an exception. Because the hierarchy is sealed, a when over ServiceState can cover every
 * state without an else branch.
 */
package se.talvitec.mumla.app

import se.talvitec.humla.util.HumlaException
import java.time.Instant

sealed class ServiceState (
    val channelName: String,
    val retryCount: Int = 0,
    val welcomeText: String = ""
) {
    /**
     * Equality, hashCode and copy include the private underscore properties, since data classes
     * use every primary constructor property; welcomeText stays empty here.
     */
    data class CONNECTING(
        private val _channelName: String,
        private val _retryCount: Int = 0
    ) : ServiceState(
        _channelName,
        _retryCount
    )
    /**
     * This state, JOINED and COMMUNICATING always pass a fixed retryCount of 3 to the base,
     * whatever the caller holds.
     */
    data class CONNECTED(
        private val _channelName: String,
        val registered: Boolean = false,
        private val _welcomeText: String,
    ) : ServiceState(
        _channelName,
        3,
        _welcomeText
    )
    data class JOINED(
        private val _channelName: String,
        private val _welcomeText: String,
        val waitingStartTime: Instant,
        val userList: List<String>
    ) : ServiceState(
        _channelName,
        3,
        _welcomeText
    )
    data class COMMUNICATING(
        private val _channelName: String,
        private val _welcomeText: String,
        val userList: List<String>
    ) : ServiceState(
        _channelName,
        3,
        _welcomeText
    )
    data class DISCONNECTING(
        private val _channelName: String,
        private val _retryCount: Int = 0,
    ) : ServiceState(
        _channelName,
        _retryCount
    )
    data class DISCONNECTED(
        private val _channelName: String,
        val reconnect: Boolean,
        private val _retryCount: Int = 0
    ) :  ServiceState(
        _channelName,
        _retryCount
    )
    /**
     * exception is nullable, so a give-up state can carry no cause.
     */
    data class GIVEUP(
        private val _channelName: String,
        private val _retryCount: Int = 0,
        val exception: HumlaException?
    ) : ServiceState(
        _channelName,
        _retryCount
    )
}
