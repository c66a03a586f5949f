/*
 * Wraps a six-digit region number whose digit pairs give its level and parent. Every instance goes
 * through of, which range-checks the value; parse, the level factories and the Taiwan constants
 * all build through it.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class RegionCode private constructor(val value: Int) : Parcelable {

	/**
	 * Splits the number into digit pairs, e.g. 107003 gives aa=10, bb=70, cc=3.
	 */
	val aa: Int get() = value / 10_000
	val bb: Int get() = (value / 100) % 100
	val cc: Int get() = value % 100

	// 階層判斷（本身）
	val kind: RegionKind
		get() = when {
			// This test must come before the %100 test, since a country code also ends in 00.
			value % 10_000 == 0 -> RegionKind.COUNTRY          // aa0000
			value %     100 == 0 -> RegionKind.PROVINCE_OR_CITY// aabb00
			else              -> RegionKind.DISTRICT           // aabbcc
		}

	// 親層（不需用到就不用呼叫）
	fun parentOrNull(): RegionCode? = when (kind) {
		RegionKind.COUNTRY          -> null
		RegionKind.PROVINCE_OR_CITY -> country(this.aa)
		// A Taiwan code like 100001 has bb = 0, so its parent is 100000, which is the country
		// level.
		RegionKind.DISTRICT         -> provinceOrCity(this.aa, this.bb)
	}

	companion object {
		/**
		 * 唯一允許的建構入口；傳非法值會噴 IllegalArgumentException。
		 */
		fun of(code: Int): RegionCode {
			require(code in 0..999_999) { "RegionCode must be 6 digits (0..999_999)" }
			return RegionCode(code)
		}

		/** 解析外部字串為 RegionCode（需 6 位數字，否則 fail-fast） */
		fun parse(codeStr: String): RegionCode {
			// Rejects signs, spaces and any length other than six before toInt runs.
			val regex = Regex("^\\d{6}$")
			require(regex.matches(codeStr)) { "RegionCode must be 6 numeric chars" }
			return of(codeStr.toInt())
		}

		/** 是否為台灣區碼（aa = 10，如 100001/107003...） */
		fun fromTaiwan(code: Int) = of(code).aa == 10

		/** 工廠：國家層（aa0000） */
		fun country(aa: Int): RegionCode = of(aa * 10_000)

		/** 工廠：省/市層（aabb00） */
		fun provinceOrCity(aa: Int, bb: Int): RegionCode = of(aa * 10_000 + bb * 100)

		/** 工廠：區/行政區層（aabbcc） */
		fun district(aa: Int, bb: Int, cc: Int): RegionCode = of(aa * 10_000 + bb * 100 + cc)

		/** 台灣特例：區碼直接掛在台灣國層（aa = 10，bb = 00）之下 */
		val taiwanNorth 		= of(100_001)
		val taiwanCentral 	= of(100_002)
		val taiwanSouth 		= of(100_003)
		val taiwanEast 		= of(100_004)
		val taiwanOuterIsland = of(100_005)
	}

	/**
	 * Pads to six digits, so 50000 prints as 050000.
	 */
	override fun toString(): String = "%06d".format(value)
}
