package com.jaldelin.activity

import android.Manifest
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import coil3.load
import coil3.request.transformations
import com.commit451.coiltransformations.BlurTransformation
import com.jaldelin.IncomingCallService
import com.jaldelin.NotificationActionReceiver
import com.jaldelin.base.SimpleModalDialog
import com.jaldelin.model.AccountNo
import com.jaldelin.model.CallActivityStatus
import com.jaldelin.model.IncomingCallPayload
import com.jaldelin.model.MumbleService
import com.jaldelin.model.OrganizationNo
import com.jaldelin.model.TalentNo
import com.jaldelin.toast.CustomToastDialog
import java.util.UUID
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import se.talvitec.humla.HumlaService
import se.talvitec.mumla.R
import se.talvitec.mumla.Settings
import se.talvitec.mumla.databinding.ActivityCallBinding
import se.talvitec.mumla.db.MumlaDatabase
import se.talvitec.mumla.db.MumlaSQLiteDatabase
import se.talvitec.mumla.preference.generateMumlaCertificate
import se.talvitec.mumla.service.MumlaService
import timber.log.Timber

/**
 * Hosts the screen for one voice call, both placed and received. onCreate asks for RECORD_AUDIO,
 * and only a grant binds IncomingCallService. Its connection callback then starts collecting the
 * service's flows, launches the connected tasks and binds MumlaService. That second connection
 * passes the Humla service to the call service. Most members reach the call service through
 * callService, so they rely on this order.
 */
class CallActivity : AppCompatActivity() {

    companion object {
        /**
         * Set by intentRestore, which adds no extras, so callParam reads null and initUI leaves
         * the caller name, job and avatar views untouched.
         */
        const val ACTION_RESTORE = "ACTION_RESTORE"
        const val CALL_PARAM = "CALL_PARAM"
        const val PARAM_UNOS = "PARAM_UNOS"
        const val PARAM_OrganizationId = "PARAM_OrganizationId"

        /**
         * The TalentNo is stored as the AccountNo id, and callOutConnected picks the talent branch
         * by checking that runtime type.
         */
        fun intentCallTalent(
            context: Context,
            talentNo: TalentNo,
            talentName: String,
            talentAvatar: String?,
            jobId: Int,
            jobName: String
        ): Intent {
            return Intent(context, CallActivity::class.java).apply {
                putExtra(
                    CALL_PARAM, CallIntentBody(
                        talentNo,
                        talentName,
                        talentAvatar,
                        jobId,
                        jobName
                    )
                )
            }
        }

        /**
         * Same body as the talent variant, but with an OrganizationNo id, plus two extras that
         * only the organization branch of callOutConnected reads.
         */
        fun intentCallOrganization(
            context: Context,
            uNo: OrganizationNo,
            organizationName: String,
            organizationAvatar: String?,
            jobId: Int,
            jobName: String,
            oNo: String,
            uNos: List<Int>,
            targetNode: String = "64738"
        ): Intent {
            return Intent(context, CallActivity::class.java).apply {
                putExtra(
                    CALL_PARAM, CallIntentBody(
                        uNo,
                        organizationName,
                        organizationAvatar,
                        jobId,
                        jobName
                    )
                )
                // Read back by readOrganizationId; if it is absent, callOutConnected passes an
                // empty string instead.
                putExtra(
                    PARAM_OrganizationId,
                    oNo
                )
                // Stored as a primitive array and turned back into a list by readUNos, so
                // listOf(3, 7) returns as [3, 7].
                putExtra(
                    PARAM_UNOS,
                    uNos.toIntArray()
                )
            }
        }

        fun intentRestore(context: Context): Intent {
            return Intent(context, CallActivity::class.java).apply {
                action = ACTION_RESTORE
            }
        }
    }

    /**
     * Parcelize generates the Parcelable code. The id keeps its concrete subtype through the
     * parcel, so the type checks in callOutConnected still work after the trip.
     */
    @Parcelize
    data class CallIntentBody(
        val id: AccountNo,
        val name: String,
        val avatarUrl: String?,
        val jobId: Int,
        val jobName: String
    ) : Parcelable

    /**
     * Assigned in onCreate before initUI, so any use before that throws.
     */
    lateinit var binding: ActivityCallBinding

    /**
     * Settings.getInstance runs on first access, not at construction.
     */
    private val mSettings by lazy { loadSettings() }

    /**
     * The database is built and opened on first access, at most once per activity instance.
     */
    internal val mDatabase: MumlaDatabase by lazy { createDatabase() }

    /**
     * A random UUID string, fixed for the activity's lifetime once first read.
     */
    internal val sqid by lazy { generateSqid() }

    /**
     * Lazily read from the launching intent; null when CALL_PARAM is missing, as with
     * intentRestore.
     */
    internal val callParam by lazy { readCallParam() }
    private val uNos by lazy { readUNos() }
    private val organizationId by lazy { readOrganizationId() }

    private var incomingCallService: IncomingCallService? = null
    /**
     * Non-null view of the bound service: !! throws if this is read before onServiceConnected or
     * after onServiceDisconnected.
     */
    val callService: IncomingCallService
        get() = incomingCallService!!

    /**
     * Null until MumlaService connects, so callers reach it only through safe calls.
     */
    var mumbleService: HumlaService? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

    /**
     * Broadcasts the notification id and payload to NotificationActionReceiver with no action set;
     * rejectCall sends a decline action instead. It then has the service answer and connect.
     */
    private fun answerCall(callPayload: IncomingCallPayload) {
        val intent = Intent(this, NotificationActionReceiver::class.java)
        intent.putExtra(
            "NOTIFICATION_ID",
            IncomingCallService.INCALL_NOTIFICATION_ID
        )
        intent.putExtra("CALL_PAYLOAD", callPayload)
        sendBroadcast(intent)

        callService.answerCall(callPayload)
        val mChannelId = callPayload.mumbleInfo.channelName
        // The node text is parsed as an Int: "5000" gives 5000, while "" or "abc" falls back to
        // 64738.
        val mTargetNode = callPayload.mumbleInfo.targetNode.toIntOrNull() ?: 64738
        callService.connectServer(mChannelId, mTargetNode)
    }

    /**
     * Only broadcasts the decline and closes the task; unlike answerCall, it never calls the
     * service directly.
     */
    private fun rejectCall(callPayload: IncomingCallPayload) {
        val intent = Intent(this, NotificationActionReceiver::class.java)
        intent.action = "ACTION_DECLINE_CALL"
        intent.putExtra(
            "NOTIFICATION_ID",
            IncomingCallService.INCALL_NOTIFICATION_ID
        )
        intent.putExtra("CALL_PAYLOAD", callPayload)
        sendBroadcast(intent)
        finishAndRemoveTask()
    }

    @Suppress("DEPRECATION")
    private val callServiceConnection = object : ServiceConnection {
        // The field is assigned first because observeFlows and the tasks read callService.
        // MumlaService is bound last so its connection can register a non-null call service as
        // observer.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            incomingCallService = (binder as IncomingCallService.CallServiceBinder).getService()
            Timber.d("IncomingCallService $incomingCallService")
            observeFlows()
            // Each task runs in its own coroutine, so one that suspends doesn't hold back the
            // others; lifecycleScope cancels all of them on destroy.
            lifecycleScope.launch { observeCallState(this@CallActivity) }
            lifecycleScope.launch { observeCallPayload(this@CallActivity) }
            lifecycleScope.launch { observeCallDuration(this@CallActivity) }
            bindMumlaService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // After this, any callService access throws until the service connects again.
            incomingCallService = null
        }
    }

    /**
     * Chooses the outgoing call by the runtime type of callParam.id: a talent call, an
     * organization call, or, for any other id, stopping the service and closing.
     */
    internal fun callOutConnected(channelName: String, welcomeText: String, callParam: CallIntentBody) {
        val id = callParam.id
        if (id is TalentNo) {
            callService.makeCallToTalent(
                id, callParam.name, callParam.avatarUrl,
                callParam.jobId, callParam.jobName, channelName, welcomeText
            )
        } else if (id is OrganizationNo) {
            // Missing extras fall back to an empty string and an empty list, so the organization
            // call is still placed.
            val organizationId = organizationId ?: ""
            val uNos = uNos ?: emptyList()
            callService.makeCallToOrganization(
                organizationId,
                id,
                uNos,
                callParam.name,
                callParam.avatarUrl,
                callParam.jobId,
                callParam.jobName,
                channelName,
                welcomeText
            )
        } else {
            callService.stopSelf()
            finishAndRemoveTask()
        }
    }

    /**
     * startService comes before bindService so the service stays started after this activity
     * unbinds or is destroyed. A thrown exception is only logged, which leaves the screen with no
     * service connection.
     */
    private fun bindCallService() {
        try {
            val intent = Intent(this, IncomingCallService::class.java)
            startService(intent)
            bindService(intent, callServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            Timber.e("Bind IncomingCallService failed: ${e.message}, ${e.cause}")
        }
    }

    @Suppress("DEPRECATION")
    private val mumbleServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // Assumes the binder is a MumlaBinder whose service is a HumlaService; any other
            // binder throws ClassCastException.
            mumbleService = ((service as MumlaService.MumlaBinder).getService() as HumlaService)
            Timber.d("MumbleService $mumbleService")
            // Registers the call service as an observer of the Humla service and hands it the same
            // instance.
            mumbleService?.registerObserver(incomingCallService)
            mumbleService?.let { callService.setHumlaService(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mumbleService = null
        }
    }

    private fun bindMumlaService() {
        val mumbleIntent = Intent(this, MumlaService::class.java)
        startService(mumbleIntent)
        bindService(mumbleIntent, mumbleServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun loadSettings(): Settings {
        return Settings.getInstance(this)
    }

    private fun createDatabase(): MumlaSQLiteDatabase {
        return MumlaSQLiteDatabase(this).apply {
            open()
        }
    }

    private fun readCallParam(): CallIntentBody? {
        return IntentCompat.getParcelableExtra(intent, CALL_PARAM, CallIntentBody::class.java)
    }

    private fun readOrganizationId(): String? {
        return intent.getStringExtra(PARAM_OrganizationId)
    }

    private fun readUNos(): List<Int>? {
        return intent.getIntArrayExtra(PARAM_UNOS)?.toList()
    }

    private fun generateSqid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Wires the four control buttons and fills the caller views from callParam. The blurred
     * background loads only when avatarUrl is non-null. Both button groups start hidden, and
     * nothing here shows them again.
     */
    private fun initUI() {
        with(binding) {
            hangUpBtn.setOnClickListener { onHangUpClicked() }
            minimizeBtn.setOnClickListener { onMinimizeClicked() }
            ampImg.setOnClickListener { onSpeakerClicked() }
            micImg.setOnClickListener { onMicClicked() }
            callParam?.run {
                avatarUrl?.let {
                    bg.load(it) {
                        transformations(BlurTransformation(this@CallActivity))
                    }
                }
                logoImage.setAvatar(avatarUrl, name)
                jobTv.text = jobName
                titleTv.text = name
            }
            groupCallingBtn.visibility = View.GONE
            groupPendingAnswerBtn.visibility = View.GONE
        }
    }

    /**
     * The calling group is hidden first. While the call is still OUTGOING_WAITING, a toast dialog
     * is shown and the hang-up runs in its callback; in any other state hangUpAndWait runs in a
     * coroutine.
     */
    private fun onHangUpClicked() {
        binding.groupCallingBtn.visibility = View.GONE
        when (callService.callStateFlow.value) {
            is CallActivityStatus.OUTGOING_WAITING -> CustomToastDialog.show(
                supportFragmentManager,
                "通話已結束"
            ) { hangUpCall() }

            else -> lifecycleScope.launch { HangUpAction(this@CallActivity)() }
        }
    }

    /**
     * Hangs up or cancels through the service, then closes the task.
     */
    private fun hangUpCall() {
        callService.hangupOrCancel()
        finishAndRemoveTask()
    }

    /**
     * Only closes the task; onDestroy then reads the call state to decide whether the service
     * keeps running.
     */
    private fun onMinimizeClicked() {
        finishAndRemoveTask()
    }

    private fun onSpeakerClicked() {
        callService.toggleSpeaker()
    }

    /**
     * The mic view's tag is read as the drawable id it currently shows. ic_microphone mutes, while
     * ic_microphone_off, a missing tag or any other tag unmutes. Each case updates both the call
     * service and the Humla session, and the second argument false leaves deafen off.
     */
    private fun onMicClicked() {
        Timber.d("migImg clicked")
        val tag = binding.micImg.tag as? Int
        when {
            tag == R.drawable.ic_microphone -> {
                callService.toggleMute(true)
                mumbleService?.HumlaSession()?.setSelfMuteDeafState(true, false)
            }

            tag == R.drawable.ic_microphone_off -> {
                callService.toggleMute(false)
                mumbleService?.HumlaSession()?.setSelfMuteDeafState(false, false)
            }

            else -> {
                callService.toggleMute(false)
                mumbleService?.HumlaSession()?.setSelfMuteDeafState(false, false)
            }
        }
    }

    private fun onAnswerClicked(callPayload: IncomingCallPayload) {
        answerCall(callPayload)
    }

    private fun onRejectClicked(callPayload: IncomingCallPayload) {
        rejectCall(callPayload)
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow stays
     * active. filterNotNull skips null values on three of the flows, but the mute and action flows
     * reach their collectors unfiltered. Every collector holds this activity.
     */
    private fun observeFlows() {
        lifecycleScope.launch {
            callService.muteStateFlow.collect(MicStateCollector(this@CallActivity))
        }
        lifecycleScope.launch {
            callService.outputDeviceStateFlow.filterNotNull().collect(AudioOutputCollector(this@CallActivity))
        }
        lifecycleScope.launch {
            callService.callInfoStateFlow.filterNotNull().collect(CallInfoCollector(this@CallActivity))
        }
        lifecycleScope.launch {
            callService.serverStateFlow.filterNotNull().collect(ServiceStateCollector(this@CallActivity))
        }
        lifecycleScope.launch {
            callService.actionSharedFlow.collect(ServiceActionCollector(this@CallActivity))
        }
    }

    /**
     * A grant binds the call service. A denial binds nothing and shows a dialog whose callback
     * receives this activity.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        when {
            isGranted -> {
                bindCallService()
            }
            else -> SimpleModalDialog.newInstance(
                "麥克風權限",
                "進行語音通話需要麥克風權限",
                cancelText = "取消",
                confirmText = "前往設定"
            )
                .setCallback(CallActivityPermissionCallback(this))
                .show(supportFragmentManager)
        }
    }

    /**
     * Shows the caller from the payload and wires answer and reject to that same payload. A later
     * call replaces both listeners. When the launching intent's action is ACTION_ANSWER_CALL, the
     * call is answered at once with no tap.
     */
    fun updateCallPayload(callPayload: IncomingCallPayload) {
        with(binding) {
            bg.load(callPayload.mumbleInfo.oLogo) {
                transformations(BlurTransformation(this@CallActivity))
            }
            logoImage.setAvatar(callPayload.mumbleInfo.oLogo, callPayload.mumbleInfo.callerName)
            Timber.d("Intent Payload: $callPayload")
            Timber.d("Intent Payload SetText: " + callPayload.mumbleInfo.callerName)
            titleTv.text = callPayload.mumbleInfo.callerName

            answerBtn.setOnClickListener { onAnswerClicked(callPayload) }
            rejectBtn.setOnClickListener { onRejectClicked(callPayload) }
            if (intent.action == "ACTION_ANSWER_CALL") {
                answerCall(callPayload)
            }
        }
    }

    /**
     * Does nothing while mumbleService or its session is null; the last three arguments are fixed
     * values passed through unchanged.
     */
    fun createNewChannel(channelName: String, parentChannelId: Int, description: String? = null) {
        mumbleService?.HumlaSession()?.createChannel(parentChannelId, channelName, description, 0, true, 2)
    }

    /**
     * An existing grant binds right away; in every other case the permission request is launched,
     * and its result arrives in onPermissionResult.
     */
    private fun requestMicrophonePermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED -> {
                bindCallService()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * The steps run in order: lock-screen handling, inflating the binding, the permission check,
     * the certificate coroutine, then initUI. Even when the grant already exists, the service
     * callbacks are posted to the main thread, so initUI finishes before onServiceConnected runs.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the call over the lock screen and wake the device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            val window: Window = window
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        MumbleService.updateMinimize(false)

        enableEdgeToEdge()
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestMicrophonePermission()
        lifecycleScope.launch {
            val certificate = generateMumlaCertificate(this@CallActivity, "certificate.pem")
            // The !! throws inside the coroutine if no certificate was returned; otherwise its id
            // becomes the default certificate in Settings.
            mSettings.setDefaultCertificateId(certificate!!.id)
            Timber.d("Certificate ID ${certificate.id}")
        }

        initUI()
    }

    /**
     * HANGUP, ERROR and IDLE send ACTION_STOP to the service through startService; any other
     * state, including a null state when the service never connected, marks the call minimized.
     * For example, pressing minimize during a live call takes the else branch.
     */
    override fun onDestroy() {
        when (incomingCallService?.callStateFlow?.value) {
            is CallActivityStatus.HANGUP, is CallActivityStatus.ERROR, CallActivityStatus.IDLE -> {
                MumbleService.updateMinimize(false)
                val intent = Intent(this, IncomingCallService::class.java)
                intent.action = "ACTION_STOP"
                startService(intent)
            }
            else -> {
                MumbleService.updateMinimize(true)
            }
        }
        super.onDestroy()
    }

}
