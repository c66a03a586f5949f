/*
 * Shows a waiting screen for AI autobiography generation, with a translated title, description and
 * button label and an icon that animates when its background supports it. Both the back and
 * confirm buttons call the inherited gotoBack, so either one simply leaves the screen.
 */
package dorvovia.app1111.view.newResume

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core_lib.R
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentAiAutobiographyGeneratingBinding

class AiAutobiographyGeneratingFragment : JobBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; safe-call access turns any view work after
     * destruction into a no-op.
     */
    private var _binding: FragmentAiAutobiographyGeneratingBinding? = null
    private val currentBinding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAiAutobiographyGeneratingBinding.inflate(inflater, container, false)
        return currentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        currentBinding?.apply {
            title.text = getTranslatedText(R.string.resume_analyzingResumeData)
            description.text = getTranslatedText(R.string.resume_comeBackInOneMinute)
            confirmButton.text = getTranslatedText(R.string.resume_iGotIt)

            backButton.setOnClickListener { onBackClick() }

            confirmButton.setOnClickListener { onConfirmClick() }

            // 图标背景为 AnimationDrawable 时
            val animationDrawable = icon.background as? AnimationDrawable
            animationDrawable?.start() // 启动动画
        }

    }

    private fun onBackClick() {
        gotoBack()
    }

    /**
     * Confirm behaves exactly like back.
     */
    private fun onConfirmClick() {
        gotoBack()
    }
}
