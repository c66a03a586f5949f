/*
 * Carries a GPT autobiography result as a Parcelable: the step value, three counters and the list
 * of generated GptAutobiography entries. writeToParcel stores the four ints, then the list size,
 * then each entry. The parcel constructor reads them back in that same order.
 */
package dorvovia.app1111.view.newResume.data

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.newapi.model.GptAutobiography

data class AiAutobiographyListData(
    val dataStep: Int,
    val gptCount: Int,
    val gptCurrentCount: Int,
    val gptMaxCount: Int,
    val autobiographyList: List<GptAutobiography>
) : Parcelable {
    // Elements are read as-is, so nulls written to the parcel are kept in the list
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<GptAutobiography?>().apply {
            // The size written by writeToParcel sets how many entries are read, so a count of 0
            // yields an empty list. This class's class loader is passed so readParcelable can
            // locate the GptAutobiography creator.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(AiAutobiographyListData::class.java.classLoader))
            }
        } as List<GptAutobiography>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataStep)
        parcel.writeInt(gptCount)
        parcel.writeInt(gptCurrentCount)
        parcel.writeInt(gptMaxCount)
        // The size must be written before the entries, or the reader cannot know how many to read.
        // For example, a list of 3 writes 3 followed by three parcelables.
        parcel.writeInt(autobiographyList.size)
        autobiographyList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiAutobiographyListData> {
        override fun createFromParcel(parcel: Parcel): AiAutobiographyListData {
            return AiAutobiographyListData(parcel)
        }

        override fun newArray(size: Int): Array<AiAutobiographyListData?> {
            return arrayOfNulls(size)
        }
    }
}
