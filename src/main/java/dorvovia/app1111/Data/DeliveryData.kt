/*
 * Packs a job's identity, display text, quiz list and optional duty and company fields into a
 * Parcelable for passing between screens. The quiz list is written as a count followed by each
 * Quiz, and the creator rebuilds it from that count. Every read in createFromParcel must follow
 * the order of writeToParcel, or later fields will read the wrong bytes.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.newapi.model.Quiz

data class DeliveryData(
    val jobId: Int,
    val jobName: String,
    val jobDescription: String,
    val companyName: String,
    val workplace: String,
    val salary: String,
    val quiz: List<Quiz>,
    val dutyNos: List<String>? = null,
    val tType: String? = null,
    val dutys: String? = null,
    val companyId: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobId)
        dest.writeString(jobName)
        dest.writeString(jobDescription)
        dest.writeString(companyName)
        dest.writeString(workplace)
        dest.writeString(salary)
        // The size goes first so the reader knows how many Quiz entries follow. An empty list
        // writes just 0.
        dest.writeInt(quiz.size)
        quiz.forEach { dest.writeParcelable(it, flags) }
        // Parcel's writeStringList records a null list with a negative length, so
        // createStringArrayList gives null back rather than an empty list.
        dest.writeStringList(dutyNos)
        dest.writeString(tType)
        dest.writeString(dutys)
        dest.writeString(companyId)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DeliveryData {
            val jobId = parcel.readInt()
            val jobName = parcel.readString() ?: ""
            val jobDescription = parcel.readString() ?: ""
            val companyName = parcel.readString() ?: ""
            val workplace = parcel.readString() ?: ""
            val salary = parcel.readString() ?: ""
            val quizSize = parcel.readInt()
            // readParcelable returns a nullable value and needs a class loader that can find Quiz.
            // The cast treats the result as a non-null List, which is why the unchecked warning is
            // suppressed.
            val quiz = List(quizSize){ parcel.readParcelable<Quiz>(DeliveryData::class.java.classLoader) }
            val dutyNo = parcel.createStringArrayList()
            val tType = parcel.readString()
            val dutys = parcel.readString()
            val companyId = parcel.readString()

            // Constructor arguments are positional and follow the declaration order.
            return DeliveryData(
                jobId,
                jobName,
                jobDescription,
                companyName,
                workplace,
                salary,
                quiz,
                dutyNo,
                tType,
                dutys,
                companyId
            )
        }

        override fun newArray(size: Int): Array<DeliveryData?> {
            return arrayOfNulls(size)
        }
    }


}
