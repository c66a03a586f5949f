/*
 * Shows a dialog offering to take a photo or pick one from the gallery; a choice is passed to the
 * registered Callback before the dialog dismisses itself. Texts and listeners are set in
 * initialize, setCallback registers the listener and returns the dialog for chaining, and destroy
 * clears it.
 */
package dorvovia.app1111.view.newResume.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.android.presentation.base.BaseDialogFragment
import core_lib.R
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.databinding.DialogImageOptionBinding

class ImageOptionDialog : BaseDialogFragment<DialogImageOptionBinding>(DialogImageOptionBinding::inflate) {
    override fun destroy(binding: DialogImageOptionBinding): Unit = with(binding) {
        this@ImageOptionDialog.callback = null
    }

    override fun initialize(binding: DialogImageOptionBinding, view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        translatedTextOnView()
        setListener()
    }

    private var callback: Callback? = null

    private fun translatedTextOnView() {
        binding.apply {
            tvTitle.text = getTranslatedText(R.string.g_option)
            tvCamera.text = getTranslatedText(R.string.resume_takeAPhoto)
            tvGallery.text = getTranslatedText(R.string.resume_selectPhotos)

        }
    }

    private fun setListener() {
        binding.apply {
            // The close icon only dismisses, so the caller receives no event when the user backs
            // out this way.
            imgCancel.setOnClickListener {
                dismiss()
            }
            clCamera.setOnClickListener {
                callback?.onCamera()
                dismiss()
            }
            clGallery.setOnClickListener {
                callback?.onGallery()
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageOptionDialog().apply {
            arguments = bundleOf()
        }
    }

    fun setCallback(callback: Callback) = this.apply {
        this.callback = callback
    }

    /**
     * Both methods have empty defaults, so a caller overrides only the option it handles.
     */
    interface Callback {
        fun onCamera() {}
        fun onGallery() {}
    }

}
