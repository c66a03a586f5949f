/*
 * The keys the stand-in server shares with the app. They come from the setting of this machine that
 * the talentjni stand-in reads: the properties file named by the system property app1111.keys, else
 * by the environment variable APP1111_KEYS. No key is written in code; generate() makes a file of
 * random keys for tests and local runs. The codings are those of AesEncryptMethod:
 *   - key / oldKey: AES-CBC with a zero IV, Base64 (the encoded actionfun and the replies to it);
 *   - aesKey + aesIv: AES-CBC (the talent API's encryptString and decryptString).
 */
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Keys {
    public static final String PROPERTY = "app1111.keys";
    public static final String ENV = "APP1111_KEYS";

    /** Each key of the talentjni stand-in and the length of a generated value. */
    private static final Map<String, Integer> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("talentjni.key", 32);
        NAMES.put("talentjni.oldKey", 32);
        NAMES.put("talentjni.aesKey", 32);
        NAMES.put("talentjni.aesIv", 16);
        NAMES.put("talentjni.mobileNetCoreApiForSHA512Key", 64);
        NAMES.put("talentjni.i18nSecurityKey", 32);
        NAMES.put("talentjni.dataScienceAIAssistantHeader", 32);
    }

    private final Properties props;

    private Keys(Properties props) {
        this.props = props;
    }

    /** The file the setting names, or null when it names none. */
    public static File settingFile() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(ENV);
        }
        return path == null || path.isEmpty() ? null : new File(path);
    }

    /** Reads the keys from the file the setting names. */
    public static Keys load() throws IOException {
        File file = settingFile();
        if (file == null) {
            throw new IOException("no key file: set -D" + PROPERTY + "=<file> or " + ENV);
        }
        return load(file);
    }

    public static Keys load(File file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return new Keys(props);
    }

    /** Writes a file of random keys (for tests and local runs) and returns it. */
    public static File generate(File file) throws IOException {
        SecureRandom random = new SecureRandom();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Properties props = new Properties();
        for (Map.Entry<String, Integer> name : NAMES.entrySet()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < name.getValue(); i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            props.setProperty(name.getKey(), sb.toString());
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, "random keys for the stand-in server and the talentjni stand-in");
        }
        return file;
    }

    public String get(String name) {
        String value = props.getProperty("talentjni." + name, "");
        if (value.isEmpty()) {
            throw new IllegalStateException("talentjni." + name + " is not set in the key file");
        }
        return value;
    }

    /** Null when the file does not hold the key, so that a check on it can be skipped. */
    public String optional(String name) {
        String value = props.getProperty("talentjni." + name, "");
        return value.isEmpty() ? null : value;
    }

    /** AES_Encode (key) or AES_Encode_Old (oldKey): CBC with a zero IV, Base64 on one line. */
    public String encode(String plain, boolean old) {
        byte[] key = get(old ? "oldKey" : "key").getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, new byte[16],
                plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** AES_Decode / AES_Decode_Old; tolerates line breaks and surrounding quotes. */
    public String decode(String text, boolean old) {
        byte[] key = get(old ? "oldKey" : "key").getBytes(StandardCharsets.UTF_8);
        byte[] in = Base64.getMimeDecoder().decode(text.trim().replace("\"", ""));
        return new String(cipher(Cipher.DECRYPT_MODE, key, new byte[16], in), StandardCharsets.UTF_8);
    }

    private static byte[] cipher(int mode, byte[] key, byte[] iv, byte[] in) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(in);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES coding failed: " + e.getMessage(), e);
        }
    }
}
