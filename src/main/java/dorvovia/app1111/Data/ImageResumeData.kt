/*
 * Models the entries of an image selection list as parcelable values: a placeholder Selector entry
 * and picked images, each tagged with an index and the Source it came from. Each variant writes
 * its own fields, and its CREATOR reads them back in the same order. Source is written by name.
 * The compare helpers split content checks (item) from identity checks (key).
 */
package dorvovia.app1111.Data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class ImageResumeData : Parcelable {
    companion object {
        /**
         * Images are equal in content only when both uri and source match, and index is ignored;
         * any two Selector entries always count as equal.
         */
        fun ImageResumeData.compareItem(
            target: ImageResumeData
        ) = when {
            this is Selector && target is Selector -> true

            this is SelectedImage && target is SelectedImage
                -> (this.uri == target.uri) && (this.source == target.source)

            else -> false
        }

        /**
         * Images share a key when their index matches, whatever their uri or source, so a new
         * picture at index 2 keeps its key but fails compareItem.
         */
        fun ImageResumeData.compareKey(
            target: ImageResumeData
        ) = when {
            this is Selector && target is Selector -> true

            this is SelectedImage && target is SelectedImage
                -> this.index == target.index

            else -> false
        }
    }

    data class SelectedImage(
        val index: Int,
        val uri: Uri,
        val source: Source
    ) : ImageResumeData() {
        override fun describeContents(): Int = 0
        /**
         * The write order of index, uri, then the Source name must match createFromParcel exactly,
         * or the read would misinterpret the parcel's fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
            dest.writeParcelable(uri, flags)
            source.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelectedImage> {
                override fun createFromParcel(source: Parcel) = SelectedImage(
                    index = source.readInt(),
                    uri = source.readParcelable(SelectedImage::class.java.classLoader)!!,
                    source = Source.CREATOR.createFromParcel(source),
                )

                override fun newArray(size: Int): Array<out SelectedImage?> = arrayOfNulls(size)
            }
        }
    }

    data object Selector : ImageResumeData() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Selector holds no state; the int only keeps writing and reading in step, and
            // createFromParcel discards it and returns the singleton.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Selector> {
            override fun createFromParcel(source: Parcel): Selector {
                source.readInt()
                return Selector
            }

            override fun newArray(size: Int): Array<out Selector?> = arrayOfNulls(size)
        }
    }

    enum class Source : Parcelable {
        EMPTY,
        CAMERA,
        GALLERY;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Source> {
                // Because values are stored by name, an unknown name makes valueOf throw
                // IllegalArgumentException, and a null string throws at the !!.
                override fun createFromParcel(source: Parcel) = Source.valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<out Source?> = arrayOfNulls(size)
            }
        }
    }
}
