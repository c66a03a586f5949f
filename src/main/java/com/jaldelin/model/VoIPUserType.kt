/*
 * Models the two kinds of VoIP participant, an organization or a talent, each with a name, a
 * device id and an optional avatar.
 */
package com.jaldelin.model

sealed class VoIPUserType(
    open val id: AccountNo,
    open val deviceId: String,
) {
    /**
     * OrganizationNo, and TalentNo below, must be subtypes of AccountNo for these id overrides to
     * compile.
     */
    data class Organization(
        override val id: OrganizationNo,
        val name: String,
        override val deviceId: String,
        val avatar: String? = null,
    ) : VoIPUserType(id, deviceId)

    data class Talent(
        override val id: TalentNo,
        val name: String,
        override val deviceId: String,
        val avatar: String? = null,
    ) : VoIPUserType(id, deviceId)
}
