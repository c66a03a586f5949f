/*
 * AES helpers for request and response text, with key and IV strings supplied by the native
 * TalentJni library. Two key sets coexist. getKey and getOldKey are used in CBC with a zero IV by
 * AES_Encode, AES_Decode and their Old forms. getAesKey and getAesIv are used in CBC by
 * encryptString and decryptString. encryptString(data, action, Guid) logs data, encrypts it, wraps
 * the Base64 text in an action/Guid/Data query string and encrypts that string again. Hex and
 * digest helpers cover the remaining conversions.
 */
package com.lorderel.function.connect;

import android.util.Base64;

import com.lorderel.function.utils.LogInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import talentjni.TalentJni;
import unnamed.TextUtils2;

public class AesEncryptMethod {
    private static String TAG = AesEncryptMethod.class.getSimpleName();
    /**
     * Used only to pretty-print JSON for the debug log in encryptString.
     */
    private static final Gson gsonPretty = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Lowercase digit table indexed by a nibble value 0 to 15 in appendHex.
     */
    private static final String HEX = "0123456789abcdef";

    static {
        // The native library must be loaded before any key getter runs, so loading happens when
        // the class is first initialized.
        TalentJni.load();
    }

    /**
     * getBytes uses the platform default charset, so the hex of non-ASCII text follows that
     * charset.
     */
    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    /**
     * Returns null when the cipher fails. The Base64.DEFAULT output carries line breaks every 76
     * characters, and they are left in place.
     */
    private static String encryptString(String encryption) {
        byte[] encrypted = null;
        try {
            SecretKeySpec key = new SecretKeySpec(getAesKey().getBytes("UTF-8"), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(getAesIv().getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            encrypted = cipher.doFinal(encryption.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Each getter returns a native string whose byte length sets the AES key size (16, 24 or 32
     * bytes); getAesIv must give 16 UTF-8 bytes to serve as the CBC IV.
     */
    public static String getKey() { return TalentJni.getKey(); }

    public static String getOldKey() { return TalentJni.getOldKey(); }

    public static String getAesKey() { return TalentJni.getAesKey(); }

    public static String getAesIv() { return TalentJni.getAesIv(); }

    /**
     * Returns "" on any failure, such as bad Base64, a wrong key or bad padding, so callers cannot
     * tell an empty plaintext from a failure.
     */
    public static String AES_Decode(String content) {

        try {
            return decrypt(getKey(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Unlike AES_Decode, an escaping exception yields "error=" plus its message instead of "", and
     * decryptString itself returns null when its cipher fails.
     */
    public static String AES_DecodeEnc(String content){
        try{
            return decryptString(content);
        }catch (Exception e){
            String msg = "error=" + e.getMessage();
            e.printStackTrace();
            return msg;
        }
    }

    /**
     * 解密文字(老的)
     */
    public static String AES_Decode_Old(String content) {

        try {
            return decrypt(getOldKey(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Removes the line breaks Base64.DEFAULT inserts inside long output, since encrypt's trim only
     * drops the trailing one.
     */
    public static String AES_Encode(String content) {

        try {
            return encrypt(getKey(), content).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String AES_Encode_Old(String content) {

        try {
            return encrypt(getOldKey(), content).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Takes raw key and IV bytes from the caller and returns null, not "", on any error. The
     * output is trimmed only at its ends.
     */
    public static String EncryptAES(byte[] keyBytes, byte[] ivBytes, String strText) {
        byte[] encrypted;
        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            encrypted = cipher.doFinal(strText.getBytes("UTF-8"));
        } catch (Exception ex) {
            ex.getMessage();
            return null;
        }
        return Base64Adapter.encodeToString(encrypted, Base64.DEFAULT).trim();
    }

    /**
     * Shifting keeps the sign bit, so masking with 0x0f is what turns a byte such as -1 (0xff)
     * into "f" then "f" rather than an out-of-range index.
     */
    private static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private String createEncryptString(final String data, final String action, final String guid) {
        return encryptString(data, action, guid);
    }

    /**
     * Strips one leading and one trailing double quote, as seen when the ciphertext arrives as a
     * JSON string literal. It then decrypts in CBC with an IV of cipher.getBlockSize() zero bytes
     * (16 for AES), building the key from default-charset bytes.
     */
    public static String decrypt(String sKey, String cipText) throws Exception {

        String reCipText = cipText;
        if (!reCipText.isEmpty()) {

            if (reCipText.substring(0, 1).equals("\"")) {
                reCipText = reCipText.substring(1);
            }

            if (reCipText.substring(reCipText.length() - 1, reCipText.length()).equals("\"")) {
                reCipText = reCipText.substring(0, reCipText.length() - 1);
            }
        }

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(
                Cipher.DECRYPT_MODE,
                new SecretKeySpec(sKey.getBytes(), "AES"),
                new IvParameterSpec(new byte[cipher.getBlockSize()])
        );

        final byte[] bin = Base64Adapter.decode(reCipText, Base64.DEFAULT);
        final byte[] enc = cipher.doFinal(bin);
        // Decodes with the default charset, which is UTF-8 on Android, matching the UTF-8 input
        // that encrypt uses.
        return new String(enc);
    }

    /**
     * Reverses the single-pass encryptString(String): Base64-decodes, decrypts with the native AES
     * key and IV, and reads the result as UTF-8. Returns null when decryption fails.
     */
    public static String decryptString(final String encDataString) {
        String decryString = null;
        byte[] encData = null;
        try {
            SecretKeySpec key = new SecretKeySpec(getAesKey().getBytes("UTF-8"), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(getAesIv().getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            byte[] enc = encDataString.getBytes("UTF-8");
            encData = Base64.decode(enc, Base64.DEFAULT);
            byte[] decDataspec = cipher.doFinal(encData);
            decryString = new String(decDataspec, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return decryString;
    }

    /**
     * Mirror of decrypt: UTF-8 input, zero IV and trimmed Base64 output. A 5-byte input pads to
     * one 16-byte block, which gives 24 Base64 characters.
     */
    public static String encrypt(String sKey, String input) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(
                Cipher.ENCRYPT_MODE,
                new SecretKeySpec(sKey.getBytes(), "AES"),
                new IvParameterSpec(new byte[cipher.getBlockSize()])
        );

        final byte[] bin = input.getBytes("UTF-8");
        final byte[] enc = cipher.doFinal(bin);
        return Base64Adapter.encodeToString(enc, Base64.DEFAULT).trim();
    }

    /**
     * Encrypts the data, then encrypts the action, Guid and the encoded data together.
     */

    public static String encryptString(String data, String action, String Guid) {
        // Pretty-printing doubles as a JSON check. Text that comes back unchanged is logged on one
        // line; otherwise each formatted line is logged between Begin and End markers naming the
        // action and Guid.
        String debugData = prettyJsonData(data);
        if (debugData.compareTo(data) == 0) {
            LogInfo.d(TAG, "encryptString() data = " + data);
        } else {
            String title = TextUtils2.concatFour("action=", action, "&Guid=", Guid);
            LogInfo.d(TAG, "====Begin " + title + " ====");
            String[] lines = debugData.split("\n");
            for (String line : lines){
                LogInfo.d(TAG, line);
            }
            LogInfo.d(TAG, "====End " + title + " ====");
        }
        byte[] encrypted = null;
        try {
            SecretKeySpec key = new SecretKeySpec(getAesKey().getBytes("UTF-8"), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(getAesIv().getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            encrypted = cipher.doFinal(data.getBytes("UTF-8"));


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // This inner Base64 keeps its Base64.DEFAULT line breaks, and they become part of the Data
        // value that the second pass encrypts.
        String encodeString = Base64.encodeToString(encrypted, Base64.DEFAULT);
        String base64Ret = new StringBuilder("action=").append(action).append("&Guid=").append(Guid).append("&Data=").append(encodeString).toString();
        // The whole "action=…&Guid=…&Data=…" string is encrypted again with the same key and IV.
        // Recovering data therefore takes two decryptString calls, with the Data value pulled out
        // between them.
        return encryptString(base64Ret);
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    /**
     * Inverse of toHex for byte content; the text is rebuilt with the default charset.
     */
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * Tries a JSON object first, then an array. Parse errors are printed and skipped, and empty
     * input makes Gson return null, so any non-JSON text comes back as given.
     */
    private static String prettyJsonData(String data) {
        try {
            JsonObject jsonObject = gsonPretty.fromJson(data, JsonObject.class);
            if (jsonObject != null) {
                return gsonPretty.toJson(jsonObject);
            }
        } catch (JsonSyntaxException | IllegalStateException exception) {
            exception.printStackTrace();
        }
        try {
            JsonArray jsonArray = gsonPretty.fromJson(data, JsonArray.class);
            if (jsonArray != null) {
                return gsonPretty.toJson(jsonArray);
            }
        } catch (JsonSyntaxException | IllegalStateException exception) {
            exception.printStackTrace();
        }

        return data;
    }


    /**
     * Hashes the default-charset bytes with the named MessageDigest algorithm; for example,
     * "SHA-256" gives 32 bytes. Returns null for an unknown algorithm name.
     */
    public static byte[] shaEncrypt(String text, String algorithmName) {
        byte[] msg = text.getBytes();
        try {
            MessageDigest digester = MessageDigest.getInstance(algorithmName);
            digester.update(msg);
            return digester.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Reads two hex digits per byte and drops an odd last digit; for example, "abc" gives one
     * byte, 0xab, which is 171 and wraps to -85.
     */
    public static byte[] toByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    /**
     * Returns "" for null; otherwise each byte becomes exactly two lowercase digits, so the output
     * is twice the input length.
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }
}
