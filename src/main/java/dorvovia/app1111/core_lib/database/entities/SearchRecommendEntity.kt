package dorvovia.app1111.core_lib.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 熱門關鍵字 / 零工關鍵字 / 常用地址 / 工作地點 的推薦資料，全部以 JSON 字串保存。
 */
@Entity(tableName = "search_recommend")
data class SearchRecommendEntity(
    @PrimaryKey val id: Int = 1,
    val hotkeysJson: String,
    val gigKeysJson: String = "[]",
    val customAddressesJson: String,
    val workLocationJson: String
)
