/*
 * A client certificate kept in the Mumla database: its row id and the name it was saved under.
 * The certificate bytes themselves are read with MumlaDatabase.getCertificateData.
 */
package se.talvitec.mumla.db

data class DatabaseCertificate(
    val id: Long,
    val name: String
)
