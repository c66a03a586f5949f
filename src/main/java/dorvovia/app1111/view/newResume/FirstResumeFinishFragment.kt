/*
 * Shows the screen that follows finishing a first resume, with a button to go home and a button to
 * open the resume and browse matching jobs. For a logged-in user, the open button starts a
 * coroutine that sends an OPEN status update for the resume GUID taken from the arguments. A
 * returned status of 1 leads to the search results. The search conditions come from the older
 * ApiManager callback, which answers through onResult with tag 20069; they are converted to
 * SearchData, cached, and used to open JobSearchResultFragment. Each request shows the progress
 * view before it starts, and onResult dismisses it.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.RemoveScheduledDeliveryType
import com.lorderel.newapi.element.ResumeUpdateType
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UpdateResumeStatusResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.FragmentFirstResumeFinishBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FirstResumeFinishFragment : ResumeBaseFragment() {
    private var _binding: FragmentFirstResumeFinishBinding? = null
    private val binding get() = _binding
    /**
     * Falls back to an empty string when the fragment was not built through newInstance.
     */
    private val resumeGuid: String by lazy {
        arguments?.getString(RESUME_GUID) ?: ""
    }
    private var userData: UserData? = null
    /**
     * Filled by the first successful conditions request, so later taps skip the network call.
     */
    private var mSearchData: SearchData? = null
    private val apiRepository: ApiRepository by inject()

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Back presses are ignored, so only the screen's own buttons leave it.
     */
    override fun handleOnBackPressed() {
        // no Op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstResumeFinishBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is destroyed; every binding access uses ?., so late
        // callbacks then do nothing.
        _binding = null
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)

        // A null response, a non-200 code or missing data only closes the progress view.
        if (data == null || data.rtnCode != 200 || data.rtnData == null) {
            dismissProgressView()
            return
        }

        // Matches the tag that loadSearchResults passes, so only the conditions reply is converted
        // here.
        if (data.tag == 20069) {
            val searchData =
                SearchHelper.convertToSearchData(baseActivity, (data.rtnData as JobConditionsData), -1)
            mSearchData = searchData
            gotoSearchResultPage(searchData)
        }

        dismissProgressView()
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.let {
            // Pads the title bar by the status bar inset and grows it by the same amount; a 24
            // inset with a 56 action bar size gives a height of 80.
            it.resumeTitleBar?.let { titleBar ->
                titleBar.updatePadding(top = systemBars.top)
                titleBar.layoutParams.height =
                    (systemBars.top + requireContext().getActionBarSize())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also {
            it.goToHome?.setOnClickListener {
                clearBackstack()
            }

            it.openAndCheckJob?.setOnClickListener {
                // When the user is not logged in, the tap does nothing.
                if (isLogin()) {
                    openResume(onSuccess = {
                        loadSearchResults()
                    }, onFailure = { mesage ->
                        showErrorSnackBar(mesage)
                    })
                }
            }
        }

    }

    private fun showErrorSnackBar(message: String) {
        showBaseSnackBar(message, SnackBarType.ERROR)
    }

    private fun loadSearchResults() {
        mSearchData?.let {
            gotoSearchResultPage(it)
        } ?: run {
            showProgressView()
            // Passes this fragment as the callback, so the reply arrives in onResult.
            ApiManager.getInstance().getResumeJobConditionsData(20069, resumeGuid, userData, this)
        }
    }

    private fun gotoSearchResultPage(searchData: SearchData) {
        // Type 6 selects mode 4 for the result page, and every other type selects mode 1.
        val is1111 = searchData.type == 6
        gotoNextPage(JobSearchResultFragment.newInstance(searchData, null, if (is1111) 4 else 1))
    }

    private fun openResume(onSuccess: (() -> Unit)? = null, onFailure: ((message: String) -> Unit)? = null) {
        showProgressView()
        lifecycleScope.launch {
            // Sends an empty token when there is no user data.
            val response = apiRepository.updateResumeStatus(
                accessToken = userData?.getNcAccessToken() ?: "",
                body = UpdateResumeStatusBody(
                    resumeGUID = resumeGuid,
                    resumeUpdate = ResumeUpdateType.OPEN,
                    removeScheduledDelivery = RemoveScheduledDeliveryType.KEEP
                )
            )

            // Routing the response through onResult lets it dismiss the progress view before the
            // callbacks run.
            onResult(response)

            if (response.rtnCode == 200) {
                // A non-200 code, or a body of another type, invokes neither callback.
                val statusResponse = (response.rtnData as? UpdateResumeStatusResponse)
                    ?: return@launch

                // Only status 1 counts as success; any other status passes the server message to
                // onFailure.
                if (statusResponse.status == 1) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke(statusResponse.message)
                }
            }
        }
    }


    companion object {
        private const val RESUME_GUID = "RESUME_GUID"

        /**
         * Keeps the GUID in the arguments Bundle, so it survives when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(resumeGuid: String) =
            FirstResumeFinishFragment().apply {
                arguments = Bundle().apply {
                    putString(RESUME_GUID, resumeGuid)
                }
            }
    }
}
