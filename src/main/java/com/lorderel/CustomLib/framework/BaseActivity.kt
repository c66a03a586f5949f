/*
 * Base of the app's activities, the host BaseFragment looks for. The constructor with a layout id
 * sets that layout as the content view when the activity is created; without one the subclass
 * sets its own.
 */
package com.lorderel.CustomLib.framework

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
