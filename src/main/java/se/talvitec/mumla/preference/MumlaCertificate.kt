/*
 * Generates a new certificate keystore in memory, then opens the app database. If a certificate
 * with the given name is already stored, that record is returned; otherwise the keystore bytes are
 * saved under the name and the new record is returned. Any exception is logged and yields null,
 * and the in-memory stream is closed on every path.
 */
package se.talvitec.mumla.preference

import android.content.Context

import java.io.ByteArrayOutputStream

import se.talvitec.humla.net.HumlaCertificateGenerator
import se.talvitec.mumla.db.DatabaseCertificate
import se.talvitec.mumla.db.MumlaDatabase
import se.talvitec.mumla.db.MumlaSQLiteDatabase

import timber.log.Timber

/**
 * @param context The context the database connection should open with
 * @param name Name of the certificate to create
 */
fun generateMumlaCertificate(context: Context, name: String): DatabaseCertificate? {
    val keyStore = ByteArrayOutputStream()
    var db: MumlaDatabase? = null
    try {
        HumlaCertificateGenerator.generateCertificate(keyStore)

        db = MumlaSQLiteDatabase(context)
        var duplicate: DatabaseCertificate? = null
        // The name match is exact and case-sensitive, and the first matching record is the one
        // returned.
        for (cert in db.certificates) {
            if (cert.name == name) {
                duplicate = cert
                break
            }
        }
        if (duplicate != null) {
            db.close()
            return duplicate
        }
        // On this path the freshly generated keystore bytes are stored; on the duplicate path they
        // are discarded.
        val cert = db.addCertificate(name, keyStore.toByteArray())
        db.close()
        return cert
    } catch (e: Exception) {
        Timber.e(e)
        db?.close()
        return null
    } finally {
        keyStore.close()
    }
}
