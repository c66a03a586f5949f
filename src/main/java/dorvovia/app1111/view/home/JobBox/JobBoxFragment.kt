/*
 * Shows a titled page with a list of four cards built from cached JSON stored under
 * DataManagerKey.USEFULLY_LIST. onCreateView inflates the layout and returns the title-bar view.
 * onViewCreated finds the recycler, reads the cached string and parses it with Gson into
 * UsefullyData. setTreasureSuccess then turns fixed entries of that data into TreasureData cards
 * and attaches the adapter. The recycler field is set in onViewCreated just before
 * setTreasureSuccess reads it, and onResume sets the title again on every return.
 */
package dorvovia.app1111.view.home.JobBox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.UsefullyData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.home.Treasure.TreasureBoxAdapter
import dorvovia.app1111.view.home.Treasure.TreasureData

class JobBoxFragment() : JobBaseFragment() {
    /**
     * Stays null until onViewCreated finds it. setTreasureSuccess dereferences it with !!, so it
     * must only run after that lookup.
     */
    private var mTreasureBoxRecycler: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val v: View = inflater.inflate(R.layout.job_box_layout, container, false)
        // The fragment's root is whatever setTitleBar builds from the inflated layout, not the raw
        // layout itself.
        return setTitleBar(v, container, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTreasureBoxRecycler = view.findViewById(R.id.recycler_treasure_box)

        // With no cached value, no adapter is ever attached and the list stays empty.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.USEFULLY_LIST, true) != null) {
            val response =
                DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.USEFULLY_LIST, true)
            // The cached value must be a JSON String, since the cast runs here, outside
            // setTreasureSuccess's try block.
            val result: UsefullyData =
                Gson().fromJson<UsefullyData>(response as String, object : TypeToken<UsefullyData?>() {}.type)
            setTreasureSuccess(result)
        }
    }

    override fun onResume() {
        super.onResume()
        val stringTitle = getBaseActivity().getString(R.string.job_box)
        // Runs on every resume, so the title is restored after returning from another page.
        setTitle(stringTitle)
    }

    /**
     * Card order is fixed: first othersUnit entry, first analyzeList entry, then examineList
     * entries 0 and 1. This needs at least one othersUnit, one analyzeList and two examineList
     * entries. For example, an examineList of size 1 throws at get(1), the catch ends the method,
     * and no card is shown, not even the three already built.
     */
    private fun setTreasureSuccess(useFullData: UsefullyData){
        val treasureList = ArrayList<TreasureData>()
        try {
            val treasure1 = TreasureData()
            treasure1.imageID = R.drawable.img_71_71_trasurebox1
            treasure1.title = useFullData.getUtilizeList().othersUnit[0].title
            treasure1.value = useFullData.getUtilizeList().othersUnit[0].content
            treasure1.url = useFullData.getUtilizeList().othersUnit[0].web

            val item = useFullData.analyzeList[0]
            val treasure2 = TreasureData()
            treasure2.imageID = R.drawable.img_71_71_treasurebox2
            treasure2.title = item.title
            treasure2.value = item.content
            treasure2.url = item.web

            var treasure3 = TreasureData()
            val item3 = useFullData.examineList[0]
            treasure3.imageID = R.drawable.img_71_71_treasurebox3
            treasure3.title = item3.title
            treasure3.value = item3.content
            treasure3.url = item3.web

            var treasure4 = TreasureData()
            treasure4.imageID = R.drawable.img_71_71_treasurebox4
            treasure4.title = useFullData.getExamineList().get(1).title
            treasure4.value = useFullData.getExamineList().get(1).content
            treasure4.url = useFullData.getExamineList().get(1).web

            treasureList.add(treasure1)
            treasureList.add(treasure2)
            treasureList.add(treasure3)
            treasureList.add(treasure4)

            // The adapter is attached only after all four cards exist, so the list shows either
            // all four or none.
            val adapter = TreasureBoxAdapter(getBaseActivity(), treasureList, this)
            mTreasureBoxRecycler!!.layoutManager = LinearLayoutManager(getBaseActivity())
            mTreasureBoxRecycler!!.adapter = adapter
            mTreasureBoxRecycler!!.itemAnimator = DefaultItemAnimator()
        } catch (e: Exception) {
            e.message
        }
    }
}
