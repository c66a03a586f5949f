/*
 * Lists selectable traits as checkbox rows and keeps a shared list of selected trait numbers in
 * step with taps, reporting that list to a callback after each change. setData must run first: it
 * stores the Context, copies the traits minus the first two, and adopts the caller's selection
 * list. While binding, the adapter records the rows whose text contains the live_people and
 * new_live_people strings, and checking one of them drops the other's number.
 */
package dorvovia.app1111.view.newResume.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.BaseMenuType
import dorvovia.app1111.InterViewCallback.EditSpecialCallback
import dorvovia.app1111.R

class EditSpecialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //特質list
    var charactertpes = ArrayList<BaseMenuType>()
    //已選取的特質編號
    var intValueList = ArrayList<Int>()
    //activity interface
    var editSpecialCallback: EditSpecialCallback? = null
    //context
    var content: Context? = null
    //本活還是新住民的chekbox位置
    var livePos = -1
    /**
     * Both stay -1 until a matching row has been bound, and the exclusion is skipped while the
     * other position is -1.
     */
    var newPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(
                R.layout.resume_edit_special_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ViewHolder

        viewHolder.characterText.text = charactertpes[position].des

        // A row is checked when its no appears in the selected list, so rebinding after removeList
        // shows removals.
        viewHolder.characterCheckBox.setOnCheckedChangeListener(null)
        viewHolder.characterCheckBox.isChecked = intValueList.indexOf(charactertpes[position].no) != -1

        viewHolder.characterLayout.setOnClickListener{
            viewHolder.characterCheckBox.isChecked = !viewHolder.characterCheckBox.isChecked
        }

        //偵測是否點擊
        viewHolder.characterCheckBox.setOnCheckedChangeListener { checkBox, isChecked ->
            if (isChecked) {
                // Example: with livePos 3 and newPos 5, checking row 3 first removes row 5's
                // number and then adds row 3's.
                if (position==livePos && newPos!=-1){
                    removeList(charactertpes[newPos].no)
                }else if (position==newPos && livePos!=-1){
                    removeList(charactertpes[livePos].no)
                }
                intValueList.add(charactertpes[position].no)
            } else {
                removeList(charactertpes[position].no)
            }
            // Sends the same list object each time, which is the one handed to setData.
            editSpecialCallback?.EditSpecial(intValueList)
        }

        //本活位置
        if (charactertpes[position].des!!.contains(content?.getString(R.string.live_people)!!)){
            livePos = position
        }

        //新活
        if (charactertpes[position].des!!.contains(content?.getString(R.string.new_live_people)!!)){
            newPos = position
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //findViewById
        var characterLayout: LinearLayout = view.findViewById(R.id.layout_character)
        var characterCheckBox: CheckBox = view.findViewById(R.id.checkbox_character)
        var characterText: TextView = view.findViewById(R.id.tv_character)


    }

    /**
     * 資料
     */
    fun setData(
        content: Context,
        _list: java.util.ArrayList<BaseMenuType>,
        _selectedList: java.util.ArrayList<Int>,
        editSpecialCallback: EditSpecialCallback,
    ) {
        this.content = content
        charactertpes.addAll(_list)
        //移除前兩筆
        charactertpes.removeAt(0)
        charactertpes.removeAt(0)
        // Kept by reference, so selections made here change the caller's list directly.
        intValueList = _selectedList
        this.editSpecialCallback = editSpecialCallback
    }

    /**
     * 移除list
     */
    fun removeList(type:Int){
        val pos=intValueList.indexOf(type)
        if (pos!=-1) {
            intValueList.removeAt(pos)
            // Rebinds every row so that the removed trait's checkbox is drawn unchecked, and a
            // number not in the list changes nothing.
            notifyDataSetChanged()
        }
    }

    /**
     * 數據筆數
     */
    override fun getItemCount(): Int {
        return charactertpes.size
    }


}
