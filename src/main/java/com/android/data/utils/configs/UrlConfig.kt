/*
 * Holds the API base URLs for the test and production environments.
 */
package com.android.data.utils.configs

object UrlConfig {
    const val MASA_API_BASE_URL_TEST = "https://uat-api.jobboard.example/"
    const val MASA_API_BASE_URL_PROD = "https://api.jobboard.example/"
}
