/*
 * String keys for resume gap-check fields, mixing snake_case (education_sdate) and camelCase
 * (educationDistrict), so a value cannot be derived from its constant name.
 */
package com.lorderel.newapi.element

class ResumeGapsCheckViewId{
    companion object {
        const val ADDRESS = "address"
        const val MAJOR = "major"
        const val TRADE = "trade"
        const val EDUCATION_SDATE = "education_sdate"
        const val EDUCATION_DISTRICT = "educationDistrict"
        const val EXPERIENCE = "experience"
        const val SALARY_TYPE = "salaryType"
        const val EXPIRE = "expire"
        const val CITY = "city"
    }
}
