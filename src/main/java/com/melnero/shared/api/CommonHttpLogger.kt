/*
 * Sends Ktor HTTP log lines to Napier at verbose level under HTTP_LOG_TAG, and installs a
 * DebugAntilog when the object is first used.
 */
package com.melnero.shared.api

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.ktor.client.plugins.logging.Logger

internal object CommonHttpLogger : Logger {
    init {
        Napier.base(antilog = DebugAntilog())
    }

    override fun log(message: String) {
        Napier.v(message, tag = HTTP_LOG_TAG)
    }
}
