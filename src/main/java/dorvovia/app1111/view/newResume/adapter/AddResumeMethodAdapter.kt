/*
 * Shows a list of ways to start a resume as RecyclerView rows and reports taps on enabled rows
 * through onItemClick. The caller fills the list with setMethods and can later call isAiImporting
 * to grey out the PDF and image import rows. Each MethodData entry carries an icon, a translated
 * name, a feature tag and a mutable isEnabled flag, and ItemViewHolder turns those into row
 * styling and click gating. The adapter keeps the caller's MethodData objects rather than copies,
 * so isEnabled changes made here are also seen by anyone else holding them.
 */
package dorvovia.app1111.view.newResume.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import dorvovia.app1111.R as CoreLibR
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ItemAddResumeMethodBinding
import kotlinx.parcelize.Parcelize

class AddResumeMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Holds references to the caller's objects, so the list is new but the entries are shared.
   */
  private val lists: MutableList<MethodData> = mutableListOf()
  /**
   * The current value is handed to each row when it binds, so replacing this callback reaches only
   * rows bound afterwards.
   */
  var onItemClick: ((MethodData) -> Unit)? = null

  /**
   * Replaces all contents and redraws every row; an empty list shows no rows.
   */
  fun setMethods(list: List<MethodData>) {
    lists.clear()
    lists.addAll(list)
    notifyDataSetChanged()
  }

  /**
   * Flips isEnabled in place on only the PDF and image import entries, so passing true disables
   * both and false re-enables them. VoiceResume and the other entries keep their flags.
   */
  fun isAiImporting(isAiImporting: Boolean) {
    val updatedList =
      lists
        .map {
          if (it is MethodData.PdfImportResume || it is MethodData.ImageImportResume) {
            it.isEnabled = !isAiImporting
          }
          // map returns the same objects, so the rebuilt list has the same size and order.
          it
        }
        .toMutableList() // 批次更新後先清空 lists 再重新加入，避免重複資料
    lists.clear()
    lists.addAll(updatedList)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // There is only one view type, so every row gets an ItemViewHolder.
    return ItemViewHolder.from(parent)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = lists[position]
    // The check always passes here, because onCreateViewHolder creates only ItemViewHolder.
    if (holder is ItemViewHolder) {
      holder.bind(data, onItemClick)
    }
  }

  override fun getItemCount(): Int = lists.size

  /**
   * The base defaults are no icon, an empty name, STABLE and enabled, and each subtype overrides
   * only what differs. Names are translated when an instance is built, and the string is then
   * stored. Parcelable lets entries go into a Bundle.
   */
  @Parcelize
  sealed class MethodData(
    open val icon: Int = 0,
    open val name: String = "",
    open val featureStatus: FeatureStatus = FeatureStatus.STABLE,
    open var isEnabled: Boolean = true,
  ) : Parcelable {
    @Parcelize
    data class NewResume(
      override val icon: Int = R.drawable.vector_add_new_resume,
      override val name: String =
        LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.resume_emptyResume),
    ) : MethodData()

    /**
     * Starts disabled, so the caller must pass isEnabled = true for it to respond to taps.
     */
    @Parcelize
    data class CopyResume(
      override val icon: Int = R.drawable.vector_copy_resume,
      override val name: String =
        LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.resume_copyExistingResume),
      override var isEnabled: Boolean = false,
    ) : MethodData()

    @Parcelize
    data class PdfImportResume(
      override val icon: Int = R.drawable.vector_pdf_import,
      override val name: String =
        LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.resume_aIImportPdfResume),
      override val featureStatus: FeatureStatus = FeatureStatus.BETA,
    ) : MethodData()

    @Parcelize
    data class ImageImportResume(
      override val icon: Int = R.drawable.vector_image_import,
      override val name: String =
        LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.resume_aIImportImageResume),
      override val featureStatus: FeatureStatus = FeatureStatus.BETA,
    ) : MethodData()

    /**
     * Starts disabled with a NEW tag. description is the only optional text that bind renders.
     */
    @Parcelize
    data class VoiceResume(
      override val icon: Int = R.drawable.vector_voice_microphone,
      override val name: String =
        LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.resume_aiVoiceImport),
      override val featureStatus: FeatureStatus = FeatureStatus.NEW,
      override var isEnabled: Boolean = false,
      val description: CharSequence? = null,
    ) : MethodData()
  }

  /**
   * BETA and NEW show a coloured tag, and STABLE shows none.
   */
  enum class FeatureStatus {
    BETA,
    NEW,
    STABLE,
  }

  class ItemViewHolder(private val binding: ItemAddResumeMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MethodData, onItemClick: ((MethodData) -> Unit)?) {
      val context = binding.root.context
      binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, item.icon))
      binding.tvName.text = item.name

      when (item) {
        is MethodData.VoiceResume -> {
          if (item.description.isNullOrEmpty()) {
            binding.tvDescription.visibility = View.GONE
          } else {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = item.description
          }
        }
        else -> {}
      }

      // The tag colour follows isEnabled, so a disabled BETA or NEW row gets the grey disabled tag
      // background.
      setFeatureStatusView(item.featureStatus,item.isEnabled)

      enabledItem(context,item.isEnabled)

      // 停用的項目不回應點擊
      binding.clRoot.setOnClickListener {
        // isEnabled is read at tap time from the shared object, so an in-place change takes effect
        // even before the row rebinds.
        if (item.isEnabled) {
          onItemClick?.invoke(item)
        }
      }
    }

    /**
     * When enabled, the row gets its selector background back and the icon tint is cleared. When
     * disabled, the background is removed and SRC_IN paints the icon's shape fully in the disabled
     * colour.
     */
    private fun enabledItem(context: Context, isEnabled: Boolean) {
      if (isEnabled) {
        binding.clRoot.background =
          ContextCompat.getDrawable(context, R.drawable.item_selector_background)
        binding.imgIcon.clearColorFilter()
        binding.tvName.setTextColor(
          ContextCompat.getColor(context, R.color.core_text_primary)
        )
      } else {
        binding.clRoot.background = null
        binding.imgIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.core_icon_disabled),
            PorterDuff.Mode.SRC_IN,
        )
        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.core_text_disabled))
      }
    }

    private fun setFeatureStatusView(status: FeatureStatus, isEnabled:Boolean) {
      val tvFeatureStatus = binding.tvFeatureStatus
      val context = binding.root.context
      when (status) {
        FeatureStatus.BETA -> {
          tvFeatureStatus.visibility = View.VISIBLE
          tvFeatureStatus.background =
            ResourceMethod.createRoundedRectangleDrawable(
              ContextCompat.getColor(
                context,
                if (isEnabled) R.color.core_tag_background_beta
                else R.color.core_label_disabled_background,
              ),
            )
          tvFeatureStatus.text = context.getString(R.string.feature_beta)
        }

        FeatureStatus.NEW -> {
          tvFeatureStatus.visibility = View.VISIBLE
          tvFeatureStatus.background =
            ResourceMethod.createRoundedRectangleDrawable(
              ContextCompat.getColor(
                context,
                if (isEnabled) R.color.core_label_error_background
                else R.color.core_label_disabled_background,
              ),
            )
          tvFeatureStatus.text = context.getString(R.string.feature_new)
        }

        FeatureStatus.STABLE -> {
          // INVISIBLE keeps the tag's space, so stable rows stay the same size as tagged rows.
          tvFeatureStatus.visibility = View.INVISIBLE
        }
      }
    }

    companion object {
      fun from(parent: ViewGroup): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemAddResumeMethodBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
      }
    }
  }
}
