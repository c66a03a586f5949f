/*
 * Converts option lists by running each display text through LanguageHelper's translation. It also
 * replaces a list's contents in place and builds the folder-picker rows for ChooseFolderAdapter.
 * The translate helpers copy items, so the source lists stay unchanged. A null receiver gives a
 * new empty ArrayList.
 */
package dorvovia.app1111.extension

import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter

fun List<BaseMenuType>?.menuTranslate(): ArrayList<BaseMenuType> {
    // A null receiver returns a new empty list instead of null, so callers can add to the result.
    val result = this ?: return arrayListOf()
    return ArrayList(result.map { item ->
        item.copy(
            des = LanguageHelper.INSTANCE.getTranslatedText(item.des)
        )
    })
}

/**
 * 將 List<BaseOptionType> 遍歷轉換翻譯文字。
 */
fun List<BaseOptionType>?.optionTranslate(): ArrayList<BaseOptionType> {
    val result = this ?: return arrayListOf()
    // Each name is translated on its own, and copy leaves the other fields as they were.
    return ArrayList(result.map { item ->
        item.copy(
            nameA = LanguageHelper.INSTANCE.getTranslatedText(item.nameA),
            nameB = LanguageHelper.INSTANCE.getTranslatedText(item.nameB),
            nameC = LanguageHelper.INSTANCE.getTranslatedText(item.nameC),
        )
    })
}

/**
 * 清除並替換 MutableList 內所有元素
 */
fun <T> MutableList<T>.replaceAll(newItems: List<T>) {
    // If newItems is this same list, clear empties it first and the list ends up empty.
    clear()
    addAll(newItems)
}

/**
 * 將 CollectFolderResultItem 列表轉換為 ChooseFolderAdapter 的 ItemData 列表。
 *
 * 轉換邏輯：
 * ```
 * 1. 若 folderList 數量 < folderMaxCount，先插入「新增匣子」
 * 2. 將已建立匣子依序排列，選中狀態依 lastChosenFolderId 判斷
 * ```
 *
 * @param lastChosenFolderId 上次選中的 folderId
 * @param folderMaxCount     匣子數量上限
 */
fun List<CollectFolderResultItem>.toChooseFolderItem(
    lastChosenFolderId: Int,
    folderMaxCount: Int,
): List<ChooseFolderAdapter.ItemData> {
    val result = arrayListOf<ChooseFolderAdapter.ItemData>()
    // 未滿上限時，在第一個匣子前插入「新增匣子」，推擠既有資料由 index=1 開始排列
    if (size < folderMaxCount) {
        // With folderMaxCount 5 and 3 folders, Add goes at index 0 and the folders fill 1–3,
        // giving 4 rows. With 5 folders there is no Add row.
        result.add(ChooseFolderAdapter.ItemData.Add)
    }
    // Folders keep their input order.
    result.addAll(map { folder ->
        ChooseFolderAdapter.ItemData.Item(
            id = folder.folderID,
            name = folder.folderName!!,
            isSelected = folder.folderID == lastChosenFolderId,
        )
    })
    return result
}
