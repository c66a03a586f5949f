/*
 * Demo screen that fills eight avatar views with no image source and with text of one to eight
 * characters. The top bar's leading icon navigates back. The binding is held only between
 * onCreateView and onDestroyView, and onViewCreated initialises the avatars before attaching the
 * listener.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestAvatarViewBinding

class TestAvatarViewFragment: JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestAvatarViewFragment().apply {
                arguments = bundleOf()
            }

    }

    private var _binding: FragmentTestAvatarViewBinding? = null

    private val binding get() = _binding!!

    private fun doInitialized() = with(binding) {
        // Casting null to String? fixes the argument type, so overload resolution picks the
        // String? variant of setAvatar. The second argument grows by one character per avatar,
        // from "1" to "87654321".
        avatar1.setAvatar(null as String?, "1")
        avatar2.setAvatar(null as String?, "21")
        avatar3.setAvatar(null as String?, "321")
        avatar4.setAvatar(null as String?, "4321")
        avatar5.setAvatar(null as String?, "54321")
        avatar6.setAvatar(null as String?, "654321")
        avatar7.setAvatar(null as String?, "7654321")
        avatar8.setAvatar(null as String?, "87654321")
    }

    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so binding.root becomes the fragment's view as returned.
        _binding = FragmentTestAvatarViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
    }

}
