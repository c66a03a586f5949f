/*
 * Describes a notice tab whose Fragment is built only when initFragment is invoked.
 */
package dorvovia.app1111.Data

import androidx.fragment.app.Fragment

import dorvovia.app1111.Type.NoticeTabType

data class NoticeTabData(
    val type: NoticeTabType,
    val title: String,
    val initFragment: () -> Fragment,
)
