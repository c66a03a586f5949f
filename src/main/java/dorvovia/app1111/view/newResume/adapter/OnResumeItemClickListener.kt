package dorvovia.app1111.view.newResume.adapter

import com.lorderel.api.data.JobData.ResumeData
import dorvovia.app1111.Data.ResumeItemData

/**
 * 履歷列表項目的點擊事件監聽器。
 *
 * 用於處理使用者在每個履歷項目中的互動操作。
 */
interface OnResumeItemClickListener
{
    /** 使用者點擊查看履歷按鈕。 */
    fun onViewResumeButtonClick(itemData: ResumeItemData)

    /** 使用者點擊下載按鈕。 */
    fun onDownloadButtonClick(resumeData: ResumeData)

    /** 使用者點擊履歷對應工作按鈕。 */
    fun onJobPairButtonClick(resumeData: ResumeData)

    /** 使用者更新履歷公開狀態。 */
    fun onSwitchButtonCheckedChanged(resumeData: ResumeData, isChecked: Boolean)

    /** 使用者點擊履歷預覽按鈕。 */
    fun onPreviewButtonClick(resumeData: ResumeData)

    /** 使用者點擊檢查項目按鈕。 */
    fun onInspectButtonClick()

    /** 使用者點擊更新日期提示按鈕。 */
    fun onUpdateDateTipButtonClick()
}
