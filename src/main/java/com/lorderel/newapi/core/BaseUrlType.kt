/*
 * Lists the selectable base URLs, and each constant carries its URL string.
 */
package com.lorderel.newapi.core

enum class BaseUrlType(val url: String) {
    AMAZON("https://data-science-api.example/"),
}
