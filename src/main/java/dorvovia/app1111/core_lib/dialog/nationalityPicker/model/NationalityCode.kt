/*
 * Wraps a six-digit integer whose digit pairs form a three-level hierarchy: a code ending in 0000
 * is a continent, one ending only in 00 is a region, and any other is a country, so a parent is
 * found by zeroing the lower pairs. The of and parse functions check the range before building
 * one, and a code is written to and read from a Parcel as a single int.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker.model

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class NationalityCode(
    val value: Int,
) : Parcelable {
    val aa: Int get() = value / 10000
    val bb: Int get() = (value / 100) % 100
    val cc: Int get() = value % 100

    val kind: NationalityKind
        get() = when {
            (value % 10000) == 0 -> NationalityKind.CONTINENT
            (value % 100) == 0 -> NationalityKind.REGION
            else -> NationalityKind.COUNTRY
        }

    /**
     * For 123456 (COUNTRY) the parent is 123400, and for 123400 (REGION) it is 120000.
     */
    fun parentOrNull(): NationalityCode? = when (kind) {
        NationalityKind.CONTINENT -> null
        NationalityKind.REGION -> of(aa * 10000)
        NationalityKind.COUNTRY -> of((value / 100) * 100)
    }

    override fun toString(): String {
        // Pads with zeros so 5 prints as 000005, matching the six characters parse expects.
        return String.format("%06d", value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    companion object {
        fun of(code: Int): NationalityCode {
            require(code in 0..999_999) {
                "NationalityCode must be 6 digits (0..999_999)"
            }
            return NationalityCode(code)
        }

        fun parse(codeStr: String): NationalityCode {
            val regex = """^\d{6}$""".toRegex()
            require(regex.matches(codeStr)) {
                "NationalityCode must be 6 numeric chars"
            }
            return of(codeStr.toInt())
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NationalityCode> {
            override fun createFromParcel(parcel: Parcel): NationalityCode {
                return NationalityCode(parcel.readInt())
            }

            override fun newArray(size: Int): Array<NationalityCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
