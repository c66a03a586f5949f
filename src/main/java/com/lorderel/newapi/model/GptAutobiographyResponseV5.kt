/*
 * Parcelable response holding six integer counters plus an optional list of GptAutobiography
 * records. writeToParcel emits the counters in declaration order, then the list, and Creator reads
 * them back in that same order. Each list element is written inline through its own writeToParcel
 * and read back through GptAutobiography.CREATOR, so no per-item type header is stored. A null
 * result is written as 0, and an empty list as 1 then 0.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GptAutobiographyResponseV5(
  val code: Int,
  @SerializedName("data_step")
  val dataStep: Int,
  @SerializedName("gpt_count")
  val gptCount: Int,
  @SerializedName("gpt_cur_count")
  val gptCurrentCount: Int,
  @SerializedName("gpt_max_count")
  val gptMaxCount: Int,
  @SerializedName("gpt_noread_count")
  val gptNoReadCount: Int,
  val result: List<GptAutobiography>?
) : Parcelable {
  class Creator : Parcelable.Creator<GptAutobiographyResponseV5> {
    override fun createFromParcel(source: Parcel): GptAutobiographyResponseV5 {
      // These reads must follow the write order in writeToParcel exactly, because a Parcel has no
      // field names.
      val code = source.readInt()
      val dataStep = source.readInt()
      val gptCount = source.readInt()
      val gptCurrentCount = source.readInt()
      val gptMaxCount = source.readInt()
      val gptNoReadCount = source.readInt()
      // Presence flag, then element count, then each element
      val list: ArrayList<GptAutobiography>?
      if (source.readInt() == 0) {
        list = null
      } else {
        // The size is trusted as written and used to pre-size the ArrayList.
        val size = source.readInt()
        list = ArrayList(size)
        var i = 0
        while (i != size) {
          // Each element uses up exactly the fields that GptAutobiography.writeToParcel wrote,
          // which leaves the cursor at the next element.
          list.add(GptAutobiography.CREATOR.createFromParcel(source))
          i++
        }
      }
      return GptAutobiographyResponseV5(code, dataStep, gptCount, gptCurrentCount, gptMaxCount, gptNoReadCount, list)
    }
    override fun newArray(size: Int): Array<GptAutobiographyResponseV5?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GptAutobiographyResponseV5> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(code)
    dest.writeInt(dataStep)
    dest.writeInt(gptCount)
    dest.writeInt(gptCurrentCount)
    dest.writeInt(gptMaxCount)
    dest.writeInt(gptNoReadCount)
    if (result == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count comes before the elements so the reader knows how many records to read. Two
      // records are written as 1, 2, then the fields of each record.
      dest.writeInt(result.size)
      result.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }
}
