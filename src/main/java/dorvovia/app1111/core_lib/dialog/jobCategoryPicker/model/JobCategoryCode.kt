/*
 * Wraps a six-digit job category code in an Int and works out its digit pairs, its level and its
 * parent from arithmetic on that Int. Kind comes from trailing zero pairs, and the parent comes
 * from zeroing the lowest nonzero pair. Every factory goes through of, which checks the range.
 * parse also insists on exactly six digit characters. The code is parcelled as a single Int and
 * printed zero-padded.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * JobTitle Code
 *
 * The first 2 digits are defined to be the super-category,
 * the second 2 digits are defined to be the category id,
 * and the last two digits represent the job title in the category.
 */
@JvmInline
value class JobCategoryCode private constructor(val value: Int) : Parcelable {

    /**
     * For 123456, aa is 12, bb is 34 and cc is 56; each is recomputed from value on every access.
     */
    val aa: Int get() = value / 10000
    val bb: Int get() = (value / 100) % 100
    val cc: Int get() = value % 100

    val kind: JobCategoryKind
        get() = when {
            // This check must come before the CATEGORY test because a value ending in 0000 also
            // ends in 00: 120000 is SUPER_CATEGORY, 123400 is CATEGORY and 123456 is JOB_TITLE.
            value % 10000 == 0 -> JobCategoryKind.SUPER_CATEGORY
            value % 100 == 0 -> JobCategoryKind.CATEGORY
            else -> JobCategoryKind.JOB_TITLE
        }

    fun parentOrNull(): JobCategoryCode? = when (kind) {
        JobCategoryKind.SUPER_CATEGORY -> null
        JobCategoryKind.CATEGORY -> of(aa * 10000)
        // Integer division then multiplication drops the last pair, so 123456 gives 123400.
        JobCategoryKind.JOB_TITLE -> of(value / 100 * 100)
    }

    companion object {
        fun of(code: Int): JobCategoryCode {
            if (code !in  0..999_999)
                throw IllegalArgumentException("JobCategoryCode must be 6 digits (0..999_999)")

            return JobCategoryCode(code)
        }

        fun parse(codeStr: String): JobCategoryCode {
            // The regex rejects strings such as "12345" or "+12345" that toInt and the range check
            // alone would accept.
            if (!codeStr.matches(Regex("^\\d{6}$")))
                throw IllegalArgumentException("JobCategoryCode must be 6 numeric chars")

            return of(codeStr.toInt())
        }

        fun superCategory(aa: Int): JobCategoryCode = of(aa * 10000)
        fun category(aa: Int, bb: Int): JobCategoryCode = of(aa * 10000 + bb * 100)
        fun jobTitle(aa: Int, bb: Int, cc: Int): JobCategoryCode = of(aa * 10000 + bb * 100 + cc)

        @JvmField
        val CREATOR: Parcelable.Creator<JobCategoryCode> =
            object : Parcelable.Creator<JobCategoryCode> {
                override fun createFromParcel(parcel: Parcel): JobCategoryCode {
                    return JobCategoryCode(parcel.readInt())
                }

                override fun newArray(size: Int): Array<JobCategoryCode?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun toString(): String {
        return "%06d".format(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }
}
