/*
 * Groups account credentials, each with a display name and memo.
 */
package com.lorderel.newapi.model

data class AppSettingTestAccount(
    val accountList: List<Account>
) {
    data class Account(
        val account: String,
        val password: String,
        val name: String,
        val memo: String
    )
}
