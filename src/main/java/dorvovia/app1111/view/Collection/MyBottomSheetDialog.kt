/*
 * Shows a bottom sheet with rename, delete and cancel actions for an item and passes the chosen
 * action to OnItemClickListener. The content is built in create, which runs from the constructor,
 * and every tap closes the sheet after any callback.
 */
package dorvovia.app1111.view.Collection

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.framework.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import dorvovia.app1111.R

class MyBottomSheetDialog(var baseActivity: BaseActivity, var itemClickListener : OnItemClickListener) : BottomSheetDialog(baseActivity),
    View.OnClickListener {

    var mLinearRename: LinearLayout? = null
    var mLinearDelete: LinearLayout? = null
    var mImgCancel: ImageView? = null

    override fun create() {
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_dialog, null)
        setContentView(view)

        mLinearRename = view.findViewById(R.id.linear_rename)
        mLinearDelete = view.findViewById(R.id.linear_delete)
        mImgCancel = view.findViewById(R.id.img_cancel)


        // Makes the library's bottom-sheet container transparent so its default background does
        // not show around the inflated layout.
        val bottomSheetInternal = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.transparent
            )
        )


        // setup event listener
        mLinearRename?.setOnClickListener(this)
        mLinearDelete?.setOnClickListener(this)
        mImgCancel?.setOnClickListener(this)
    }

    /**
     * Dispatches by view id; any other id is ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.linear_rename -> {
                itemClickListener.onRenameItemClick()
                dismiss()
            }

            R.id.linear_delete -> {
                itemClickListener.onDeleteItemClick()
                dismiss()
            }

            R.id.img_cancel -> dismiss()
        }
    }

    interface OnItemClickListener {
        fun onRenameItemClick()
        fun onDeleteItemClick()
    }


    /**
     * Placed after the view fields because initializers run in source order; if it came earlier,
     * their null assignments would overwrite the views that create finds.
     */
    init {
        create()
    }

}
