/*
 * A fragment that lists the adapter's links and sends a tapped URL to DeepLinkHelper. onCreateView
 * inflates the view binding. onViewCreated adds a divider, attaches the adapter and sets the click
 * callback. onDestroyView drops the binding. The adapter is created once per fragment instance, so
 * it outlives any single view.
 */
package dorvovia.app1111.view.testPage.deepLinkTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.FragmentTestDeeplinkBinding
import dorvovia.app1111.helper.DeepLinkHelper

class TestDeeplinkFragment : JobBaseFragment() {

    /**
     * The lazy adapter is created on first access and is then reused if the view is recreated.
     */
    private val myTestDeepLinkAdapter by lazy {
        MyTestDeepLinkAdapter()
    }

    private var _binding: FragmentTestDeeplinkBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent container.
        _binding = FragmentTestDeeplinkBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding?.rvLinks?.adapter = null
        super.onDestroyView()
        // Clears the binding once the view is gone, so the fragment does not keep the destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 RecyclerView
        _binding?.rvLinks?.apply {
            // A fresh RecyclerView comes with each new view, so exactly one divider decoration is
            // added per view.
            addItemDecoration(
                DividerItemDecoration(
                    direction = Direction.VERTICAL,
                    size = 1.getDP(),
                    drawable = ResourceMethod.createDividerDrawable(
                        color = ContextCompat.getColor(
                            requireContext(),
                            R.color.core_chat_message_list_divider
                        )
                    )
                )
            )
            // The callback is assigned just after this, still inside onViewCreated. That happens
            // before the first layout pass binds any rows, so every bound row gets the callback.
            adapter = myTestDeepLinkAdapter
        }

        // 設定點擊事件
        myTestDeepLinkAdapter.onItemClick = ::handleLinkClick
    }

    /**
     * Passes this fragment and the tapped URL straight to DeepLinkHelper's openWebLink.
     */
    private fun handleLinkClick(url: String) {
        // 使用 DeepLinkHelper 處理連結
        DeepLinkHelper.INSTANCE.openWebLink(this, url)
    }
}
