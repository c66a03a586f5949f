/*
 * Hosts the VoIP settings screen: it draws the activity edge to edge and pads the root view by the
 * system bar insets so content stays clear of the status and navigation bars. It then adds a
 * VoipSettingFragment into the container, tagged with its class name.
 */
package dorvovia.app1111.view.home.setting.voipSetting

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dorvovia.app1111.R

class VoIPSettingActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_voip_setting)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them after the root
            // has padded itself.
            insets
        }
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction().apply {
                    val simpleName = VoipSettingFragment::class
                        .simpleName
                    add(R.id.container, VoipSettingFragment(), simpleName)
                }
                .commit()
        }
    }

}
