/*
 * Models three kinds of address entry (current location, custom-labelled address, school), each
 * with a selection flag and coordinates. As a serializable sealed class, it encodes to polymorphic
 * JSON tagged by a "_type" field. With no @SerialName, that field holds the subclass's fully
 * qualified name, so renaming or moving a subclass stops stored JSON from decoding.
 */
package dorvovia.app1111.core_lib.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * 自訂地址資料設計
 *
 * @property isSelected 是否被選取
 * @property lat 緯度
 * @property lon 經度
 */
@Serializable
@JsonClassDiscriminator("_type")
sealed class CustomAddressData {
    /**
     * Each subclass must override this through its constructor, so callers can read the selection
     * state and coordinates of any variant without checking its subtype.
     */
    abstract val isSelected: Boolean
    /**
     * Neither lat nor lon is range-checked here; any Double passed to the constructor is stored
     * and serialized unchanged.
     */
    abstract val lat: Double
    abstract val lon: Double

    /**
     * 目前位置
     *
     * @property address 地址
     */
    @Serializable
    data class CurrentLocation(
        override val isSelected: Boolean,
        override val lat: Double,
        override val lon: Double,
        val address: String,
    ) : CustomAddressData()

    /**
     * 自訂標籤
     *
     * @property label 標籤名稱
     * @property address 地址
     */
    @Serializable
    data class CustomLabel(
        override val isSelected: Boolean,
        override val lat: Double,
        override val lon: Double,
        val label: String,
        val address: String,
    ) : CustomAddressData()

    /**
     * 學校
     *
     * @property name 學校名稱
     * @property code 學校代碼
     */
    @Serializable
    data class School(
        override val isSelected: Boolean,
        override val lat: Double,
        override val lon: Double,
        val code: String,
        val name: String,
    ) : CustomAddressData()
}
