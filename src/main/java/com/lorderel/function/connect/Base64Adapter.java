/*
 * The Base64 coding AesEncryptMethod applies to cipher text, with android.util.Base64's flags.
 */
package com.lorderel.function.connect;

import android.util.Base64;

public class Base64Adapter {
    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
