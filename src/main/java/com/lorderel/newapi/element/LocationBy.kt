/*
 * Two ways to pick a location: by area or by school.
 */
package com.lorderel.newapi.element

enum class LocationBy {
    AREA, SCHOOL
}
