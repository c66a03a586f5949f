/*
 * Stream and file-name helpers for HttpConnect's uploads.
 */
package com.lorderel.function.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConnectUtils {
    /**
     * The text after the last dot, with the dot when withDot is true; "" when the name has none.
     */
    public static String getFileExtension(String fileName, boolean withDot) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        return fileName.substring(withDot ? dot : dot + 1);
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int size;
        while ((size = is.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }
        return out.toByteArray();
    }
}
