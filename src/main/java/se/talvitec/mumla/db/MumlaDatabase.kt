/*
 * The local store of the voice client: the client certificates it presents to a voice server.
 * open must be called before use and close when done.
 */
package se.talvitec.mumla.db

interface MumlaDatabase {
    fun open()

    fun close()

    /**
     * Every stored certificate, oldest first.
     */
    val certificates: List<DatabaseCertificate>

    /**
     * The PKCS#12 bytes of the certificate with this id, or null when there is none.
     */
    fun getCertificateData(id: Long): ByteArray?

    /**
     * Stores the certificate bytes under name and returns the new record.
     */
    fun addCertificate(name: String, certificate: ByteArray): DatabaseCertificate
}
