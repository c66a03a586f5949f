/*
 * Each option holds a fixed integer code in its code property.
 */
package dorvovia.app1111.DataEnum

/**
 * 國內、國外 選項
 */
enum class EducationDistrictCode(val code: Int) {
    DOMESTIC(0),
    FOREIGN(1)
}
