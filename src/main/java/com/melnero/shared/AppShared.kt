/*
 * Process-wide values the shared module's HTTP client sends: extra fields added to the JSON body
 * of every POST to the API host. A repeated key replaces the earlier value.
 */
package com.melnero.shared

object AppShared {
    private val _postBodyExtra = linkedMapOf<String, String>()

    val postBodyExtra: Map<String, String>
        get() = _postBodyExtra.toMap()

    fun addPostBodyExtra(key: String, value: String) {
        _postBodyExtra[key] = value
    }
}
