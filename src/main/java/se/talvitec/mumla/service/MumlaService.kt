/*
 * The app's voice service: the Humla service, bound by the call screen through MumlaBinder.
 */
package se.talvitec.mumla.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import se.talvitec.humla.HumlaService

class MumlaService : HumlaService() {

    private val binder = MumlaBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    inner class MumlaBinder : Binder() {
        fun getService(): MumlaService = this@MumlaService
    }
}
