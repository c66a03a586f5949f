/*
 * Shows the current activities list. It reads a cached JSON string stored under ACTIVITY_DATA
 * through DataManager, parses it with Gson into RecommendData and hands it to the adapter. A tap
 * logs an analytics event with the position, then opens either an in-app deep link or a web link.
 * The binding is nullable and cleared in onDestroyView, so each setup step runs through
 * binding?.apply only while the view exists. The adapter is created lazily once per fragment
 * instance.
 */
package dorvovia.app1111.view.home.timelyActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.RecommendData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentTimelyActivityBinding
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import unnamed.DefaultUtils

class TimelyActivityFragment : JobBaseFragment() {

    private var _binding: FragmentTimelyActivityBinding? = null
    private val binding: FragmentTimelyActivityBinding? get() = _binding

    /**
     * Kept for the fragment's lifetime, so it outlives view recreation and is attached to each new
     * RecyclerView.
     */
    private val timelyActivityAdapter: TimelyActivityAdapter by lazy {
        newAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTimelyActivityBinding
            .inflate(layoutInflater)
        return binding?.root
    }

    private fun doInitialized() =
        binding?.apply {
            rvActivity.addItemDecoration(
                SpacesItemDecoration(
                    Direction.VERTICAL,
                    22.getDP(),
                    22.getDP()
                )
            )
            DefaultUtils.enableDefaultItemAnimator(
                rvActivity
            )
            rvActivity.adapter = timelyActivityAdapter
            // The stored value must be a non-empty String; any other type leaves the list empty.
            getBaseActivity().let { activity ->
                DataManager.getInstance(activity)
                    .getData(
                        DataManagerKey.ACTIVITY_DATA,
                        true
                    )
            }.let { it as? String }
                ?.takeIf { it.isNotEmpty() }
                ?.let { json ->
                    kotlin.runCatching {
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds RecommendData objects rather than maps.
                        val listType = object :
                            TypeToken<List<RecommendData>>() {}.type
                        val list = Gson().fromJson<List<RecommendData>>(
                            json,
                            listType
                        )
                        timelyActivityAdapter.setData(list)
                    }.onFailure {
                        // Malformed JSON is recorded to Crashlytics instead of crashing, and the
                        // adapter keeps whatever it held.
                        Firebase.crashlytics.recordException(it)
                    }
                }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Setup needs the binding, so it runs here after the view exists rather than in onCreate.
        doInitialized()
        setListener()
    }

    private fun setListener() =
    binding?.apply {
        // Set again on every view creation; each click reads the binding current at that time.
        timelyActivityAdapter.onItemClick = { idx, data ->
            this@TimelyActivityFragment.binding?.let {
                onItemClick(it, this@TimelyActivityFragment, idx, data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the kept adapter and dropping the binding release the old view tree while the
        // fragment itself may live on.
        binding?.rvActivity?.adapter = null
        _binding = null
    }

    override fun onResume() {
        // Assigned before super.onResume is called, so it is already set when the base class's
        // onResume runs.
        mFireBaseEvent = getString(R.string.event_activity_main)
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(

        ): TimelyActivityFragment {
            val fragment = TimelyActivityFragment()
            val args = bundleOf()
            fragment.arguments = args

            return fragment
        }

        fun newAdapter(): TimelyActivityAdapter {
            return TimelyActivityAdapter()
        }

        fun onItemClick(
            binding: FragmentTimelyActivityBinding,
            fragment: TimelyActivityFragment,
            idx:Int,
            data:RecommendData
        ) {
            // Any failure from logging or navigation is recorded to Crashlytics instead of
            // propagating out of the click.
            kotlin.runCatching {
                FirebaseAnalyticsManager.sendEvent(
                    fragment.getString(R.string.event_activity_position, idx),
                    CatchLogEvent.CLICK
                )
                // A non-blank appPageName wins and is treated as a deep link. Otherwise web opens
                // with the now_activity title; an appPageName of " " is blank, so it also goes to
                // the web link.
                data.appPageName?.takeIf { it.isNotBlank() }?.let {
                    DeepLinkHelper.INSTANCE.handleDeepLink(fragment, data.appPageName)
                } ?: kotlin.run {
                    DeepLinkHelper.INSTANCE.openWebLink(
                        fragment,
                        data.web,
                        fragment.getString(R.string.now_activity)
                    )
                }
            }.onFailure {
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
