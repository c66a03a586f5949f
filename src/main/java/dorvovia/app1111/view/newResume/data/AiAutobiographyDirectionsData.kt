/*
 * Holds which resume sections (condition, education, work experience, skill) are ticked, plus the
 * GPT used and maximum counts, as a Parcelable so it can travel in a Bundle or Intent. The parcel
 * constructor must read the six values in exactly the order writeToParcel writes them.
 */
package dorvovia.app1111.view.newResume.data

import android.os.Parcel
import android.os.Parcelable

data class AiAutobiographyDirectionsData(
    val isConditionChecked: Boolean,
    val isEducationChecked: Boolean,
    val isWorkExperienceChecked: Boolean,
    val isSkillChecked: Boolean,
    val gptUsedCount: Int,
    val gptMaxCount: Int
) : Parcelable {
    /**
     * Booleans come back as true for any nonzero int, so the 1 and 0 written below round-trip
     * exactly; swapping any read order would silently shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isConditionChecked) 1 else 0)
        parcel.writeInt(if (isEducationChecked) 1 else 0)
        parcel.writeInt(if (isWorkExperienceChecked) 1 else 0)
        parcel.writeInt(if (isSkillChecked) 1 else 0)
        parcel.writeInt(gptUsedCount)
        parcel.writeInt(gptMaxCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds the static factory it
     * requires for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AiAutobiographyDirectionsData> {
        override fun createFromParcel(parcel: Parcel): AiAutobiographyDirectionsData {
            return AiAutobiographyDirectionsData(parcel)
        }

        override fun newArray(size: Int): Array<AiAutobiographyDirectionsData?> {
            return arrayOfNulls(size)
        }
    }
}
