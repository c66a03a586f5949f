package dorvovia.app1111.view.newResume.adapter

import dorvovia.app1111.Data.VoiceImportFailureItemData

/**
 * 錄音匯入失敗列表項目的點擊事件監聽器。
 *
 * 用於處理使用者在每個錄音匯入失敗項目中的互動操作。
 */
interface OnVoiceImportFailureItemClickListener
{
    /** 使用者點擊重新錄音按鈕。 */
    fun onRerecordButtonClick(data: VoiceImportFailureItemData)

    /** 使用者點擊捨棄/移除按鈕。 */
    fun onDiscardButtonClick(data: VoiceImportFailureItemData)
}
