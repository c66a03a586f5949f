/*
 * Parcelable model of one autobiography record, with JSON field names mapped by Gson annotations.
 * writeToParcel sends the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order. The two sides must change together, or every later field is misread.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GptAutobiography(
  @SerializedName("date_change")
  val dateChange: String?,
  val id: String,
  val locale: Int?,
  val memoir: String?,
  val opt: Int?,
  val status: Int?,
  @SerializedName("target_locale")
  val targetLocale: Int?
) : Parcelable{
  class Creator : Parcelable.Creator<GptAutobiography> {
    /**
     * Kotlin evaluates constructor arguments left to right, so each presence flag is read before
     * its value. For example, locale 5 arrives as 1 then 5, and null arrives as a single 0.
     */
    override fun createFromParcel(source: Parcel): GptAutobiography = GptAutobiography(
        source.readString(),
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )
    override fun newArray(size: Int): Array<GptAutobiography?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GptAutobiography> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(dateChange)
    dest.writeString(id)
    // Each nullable Int is written as a presence flag followed by its value
    if (locale == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(locale)
    }
    dest.writeString(memoir)
    if (opt == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(opt)
    }
    if (status == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(status)
    }
    if (targetLocale == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(targetLocale)
    }
  }
}
