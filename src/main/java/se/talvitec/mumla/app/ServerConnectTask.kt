/*
 * Asks the voice service to connect to a server: it builds the connect Intent for MumlaService,
 * with the server and the bytes of the default client certificate from the database, and starts
 * the service with it. The outcome arrives through the service's observers.
 */
package se.talvitec.mumla.app

import android.content.Context
import android.content.Intent
import se.talvitec.humla.HumlaService
import se.talvitec.humla.model.Server
import se.talvitec.mumla.Settings
import se.talvitec.mumla.db.MumlaDatabase
import se.talvitec.mumla.service.MumlaService
import timber.log.Timber

class ServerConnectTask(
    private val context: Context,
    private val database: MumlaDatabase
) {
    fun execute(server: Server) {
        val certificateId = Settings.getInstance(context).defaultCertificate
        // Without a chosen certificate the connection is made without one.
        val certificate = if (certificateId >= 0) database.getCertificateData(certificateId) else null
        Timber.d("Connect $server, certificate $certificateId")
        val intent = Intent(context, MumlaService::class.java).apply {
            action = HumlaService.ACTION_CONNECT
            putExtra(HumlaService.EXTRAS_SERVER, server)
            putExtra(HumlaService.EXTRAS_CERTIFICATE, certificate)
        }
        context.startService(intent)
    }
}
