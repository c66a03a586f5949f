/*
 * Checks that the AES helpers round-trip: AES_Encode output differs from its input, has no newline
 * and decodes back even when wrapped in quotes, and the older encode and decode pair round-trips
 * too. encryptString nests an encoded payload inside an outer encoded string prefixed with action
 * and Guid. Utils.getOriginRequest recovers the plain request from a posted form. Keys loaded from
 * TalentJni.settingsFile() encode and decode in a way that matches AesEncryptMethod.
 */
package com.lorderel.function.connect

import com.lorderel.function.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Keys
import talentjni.TalentJni

/** Requests to the job API travel AES-encoded, with the keys of the talentjni stand-in. */
@RunWith(RobolectricTestRunner::class)
class AesEncryptMethodTest {
    @Test
    fun anEncodedRequestDecodesBackEvenWhenTheServerQuotesIt() {
        // The request includes characters outside ASCII, so the round trip covers multi-byte text.
        val request = "action=20000&userID=測試&ditto=1"
        val encoded = AesEncryptMethod.AES_Encode(request)

        assertNotEquals(request, encoded)
        assertFalse(encoded.contains("\n"))
        assertEquals(request, AesEncryptMethod.AES_Decode(encoded))
        // Quotes around the encoded text, as a JSON string reply would carry them, are removed
        // before decoding.
        assertEquals(request, AesEncryptMethod.AES_Decode("\"" + encoded + "\""))
        assertEquals(request, AesEncryptMethod.AES_Decode_Old(AesEncryptMethod.AES_Encode_Old(request)))
    }

    @Test
    fun encryptStringWrapsTheEncodedDataWithActionAndGuid() {
        val data = "{\"tagNos\":\"1,2\"}"
        val outer = AesEncryptMethod.decryptString(AesEncryptMethod.encryptString(data, "10016", "guid-1"))

        val prefix = "action=10016&Guid=guid-1&Data="
        assertEquals(prefix, outer.substring(0, prefix.length))
        assertEquals(data, AesEncryptMethod.decryptString(outer.substring(prefix.length)))
    }

    @Test
    fun theApiLogShowsTheRequestAsItWasBeforeEncoding() {
        val request = "action=20000&userID=a"
        val posted = "actionfun=" + AesEncryptMethod.AES_Encode(request) + "&agent=x"

        assertEquals(request, Utils.getOriginRequest(posted))
        // Input without an actionfun part comes back unchanged.
        assertEquals("&id=7", Utils.getOriginRequest("&id=7"))
    }

    @Test
    fun theStandInServerSharesTheKeysOfThisMachine() {
        val request = "action=20000&userID=a"
        val encoded = AesEncryptMethod.AES_Encode(request)
        val keys = Keys.load(TalentJni.settingsFile())

        assertEquals(request, keys.decode(encoded, false))
        assertEquals("{\"isSuccess\":1}", AesEncryptMethod.AES_Decode(keys.encode("{\"isSuccess\":1}", false)))
    }
}
