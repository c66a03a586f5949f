/*
 * Shows a no-network dialog that the user cannot dismiss and whose one action opens the system
 * Wi-Fi settings.
 */
package dorvovia.app1111.UtilsView.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.android.presentation.base.BaseDialogFragment
import dorvovia.app1111.databinding.DialogNoInternetBinding

class NoNetworkDialog : BaseDialogFragment<DialogNoInternetBinding>(DialogNoInternetBinding::inflate) {
    override fun initialize(binding: DialogNoInternetBinding,view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // Back press and outside touches no longer close it, so only code can dismiss it.
        isCancelable = false
        tvOpenSetting.setOnClickListener {
            // runCatching swallows any failure to start the settings screen, and the dialog stays
            // open.
            kotlin.runCatching {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun destroy(binding: DialogNoInternetBinding): Unit = with(binding) {

    }
}
