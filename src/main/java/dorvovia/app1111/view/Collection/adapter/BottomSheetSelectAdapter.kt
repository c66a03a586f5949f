/*
 * Shows a list of option labels in a bottom sheet and reports the index of the tapped row to an
 * OnMyJobCollection handler through moreEdit. If the adapter is built with canClick false, every
 * row is drawn in the switch colour and made non-clickable. Otherwise a tap forwards the position
 * and then closes the sheet set through setCropPhotoBottomSheet, if there is one.
 */
package dorvovia.app1111.view.Collection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.InterViewCallback.OnMyJobCollection
import dorvovia.app1111.R
import dorvovia.app1111.view.newResume.CropPhotoBottomSheet

class BottomSheetSelectAdapter(
    private val mContext: Context,
    private val arrayList: ArrayList<String>,
    private val handle: OnMyJobCollection,
    private val canClick: Boolean
): RecyclerView.Adapter<BottomSheetSelectAdapter.ViewHolder>() {

    /**
     * Held only so a row tap can dismiss the sheet. It stays null until setCropPhotoBottomSheet is
     * called; until then, taps report the index but leave the sheet open.
     */
    private var cropPhotoBottomSheet: CropPhotoBottomSheet? = null

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val item: View = itemView.findViewById(R.id.item_selectphoto)
        val textView: TextView = itemView.findViewById(R.id.tv_item_title)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = arrayList[position]
        if(canClick){
            holder.item.setOnClickListener{
                // The handler is called before the sheet is dismissed, with the position captured
                // when this row was bound; for example, tapping the third label sends 2.
                handle.moreEdit(position)
                cropPhotoBottomSheet?.dismiss()
            }
        }else{
            holder.textView.setTextColor(ContextCompat.getColor(mContext,R.color.switch_color))
            holder.item.isClickable = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_string_select,null)
        return ViewHolder(view)
    }

    fun setCropPhotoBottomSheet(sheet: CropPhotoBottomSheet?) {
        cropPhotoBottomSheet = sheet
    }
}
