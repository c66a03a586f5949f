/*
 * One resume menu (such as 13, 14 and 15 for the education type, level and system) as options
 * with their text in the user's language.
 */
package unnamed

import com.lorderel.api.data.JobPost.BaseMenuType
import dorvovia.app1111.ChangeType
import dorvovia.app1111.extension.menuTranslate

object MenuTypeListProvider {
    @JvmStatic
    fun getMenuTypeList(type: Int): ArrayList<BaseMenuType> =
        ChangeType.getInstance().getResumeMenuTypeList(type).menuTranslate()
}
