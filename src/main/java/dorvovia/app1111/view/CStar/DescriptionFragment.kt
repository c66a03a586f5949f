/*
 * Shows a static description screen: it inflates its layout, paints the activity window white and
 * wires the title's back icon to gotoBack().
 */
package dorvovia.app1111.view.CStar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R

class DescriptionFragment : JobBaseFragment() {

    private var back: ImageView? = null
    private var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The window background belongs to the activity, so this white stays until another screen
        // repaints it, as StarMainFragment does in onResume.
        baseActivity.window.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.white))
        mView = inflater.inflate(R.layout.description_layout, container, false)

        back = mView!!.findViewById(R.id.title_back)
        back?.setOnClickListener { gotoBack() }

        return mView
    }

}
