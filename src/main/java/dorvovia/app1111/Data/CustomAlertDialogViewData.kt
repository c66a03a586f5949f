/*
 * Holds the title, two messages and two button labels for a custom alert dialog, and makes them
 * Parcelable so they can be passed in a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CustomAlertDialogViewData(
    val title :String,
    val firstMessage :CharSequence,
    val secondMessage :CharSequence,
    val negativeButtonText :String,
    val positiveButtonText :String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            // TextUtils.writeToParcel keeps any span styling on the message, which writeString
            // would lose, so the reader must use CHAR_SEQUENCE_CREATOR to match.
            TextUtils.writeToParcel(firstMessage, this, flags)
            TextUtils.writeToParcel(secondMessage, this, flags)
            writeString(negativeButtonText)
            writeString(positiveButtonText)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomAlertDialogViewData> {
        override fun createFromParcel(parcel: Parcel): CustomAlertDialogViewData {
            // Fields are read in exactly the order writeToParcel wrote them: title, the two
            // messages, then the negative and positive labels.
            return CustomAlertDialogViewData(
                title = parcel.readString() ?: "",
                firstMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                secondMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                negativeButtonText = parcel.readString() ?: "",
                positiveButtonText = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CustomAlertDialogViewData?> {
            return arrayOfNulls(size)
        }
    }
}
