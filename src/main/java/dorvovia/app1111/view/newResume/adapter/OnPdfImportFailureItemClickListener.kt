package dorvovia.app1111.view.newResume.adapter

import dorvovia.app1111.Data.ResumeImportFailureItemData

/**
 * PDF匯入失敗列表項目的點擊事件監聽器。
 *
 * 用於處理使用者在每個 PDF 匯入失敗項目中的互動操作。
 */
interface OnPdfImportFailureItemClickListener
{
    /** 使用者點擊重新匯入按鈕。 */
    fun onReimportButtonClick(data: ResumeImportFailureItemData)

    /** 使用者點擊捨棄/移除按鈕。 */
    fun onDiscardButtonClick(data: ResumeImportFailureItemData)
}
