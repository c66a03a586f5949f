/*
 * Reads ChangeConditionResponse data: flattens Items into a map, and picks the first condition
 * group with a large enough count.
 */
@file:JvmName("ChangeConditionResponseKt")

package com.lorderel.newapi.model

/**
 * When two items share a searchKey, the later item's value is kept.
 */
fun List<ChangeConditionResponse.Item>.convertToSearchMap(): Map<String?, Any?> {
    // 使用associate創建一個包含鍵值對的新Map
    return this.associate { item ->
        item.searchKey to item.searchValue
    }.toMap()
}

/**
 * Null counts are read as 0, so counts [0, 5, 25] return the group with 25, while [3, 10] return
 * null.
 */
fun ChangeConditionResponse.Data.findMatchCondition(): ChangeConditionResponse.DataX? {
    // 處理 dataList 中的每個 DataX 物件
    val dataList = this.dataList ?: return null  // 如果 dataList 為空，則返回 null

    // 檢查是否有任何 DataX 的 count 值不為 0
    val hasCountGreaterThanZero = dataList.any { it.count ?: 0 != 0 }
    if (!hasCountGreaterThanZero) {
        // 如果所有 count 值都為 0，返回 null
        return null
    }

    // 找第一個count 大於或等於 20
    val dataX = dataList.firstOrNull { it.count ?: 0 >= 20 }

    return dataX
}
