/*
 * Callback contract with two hooks: one receives an ExtraExpInfo with a position, the other an
 * ExtraExpInfo alone.
 */
package dorvovia.app1111.InterViewCallback

import com.lorderel.api.data.JobPost.ExtraExpInfo

interface ExtraExpListener  {
    fun ExtraExpListener(mTagInfo: ExtraExpInfo, Pos: Int)
    fun EducationDeleteListener(mTagInfo: ExtraExpInfo)
}
