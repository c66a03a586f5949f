/*
 * Builds one resume menu (such as 19 to 21 for the company's job type, scale and staff) as
 * options with their text in the user's language.
 */
package unnamed

import com.lorderel.api.data.JobPost.BaseMenuType
import dorvovia.app1111.ChangeType
import dorvovia.app1111.extension.menuTranslate

object MenuTypeLists {
    @JvmStatic
    fun create(type: Int): ArrayList<BaseMenuType> =
        ChangeType.getInstance().getResumeMenuTypeList(type).menuTranslate()
}
