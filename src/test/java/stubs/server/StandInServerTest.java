package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the stand-in server on a free port and sends requests as the app's classes build them
 * (those classes do not compile yet, so plain HTTP here): a legacy form POST with the AES-encoded
 * actionfun, and V6 JSON calls.
 */
public class StandInServerTest {
    private static StandInServer server;
    private static Keys keys;

    @BeforeClass
    public static void start() throws Exception {
        keys = Keys.load(Keys.generate(new File("target/stand-in-test-keys.properties")));
        server = StandInServer.start(0, StandInServer.defaultDataDir(), keys);
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @Test
    public void legacyRequestIsAnsweredFromItsParameters() throws Exception {
        Set<String> mobile = jobIds(legacy("action=30031&userID=&Data={\"keyID\":\"k-mobile\"}"));
        assertEquals(Set.of("10001", "10003", "10013"), mobile);
        Set<String> logistics = jobIds(legacy("action=30031&userID=&Data={\"keyID\":\"k-logistics\"}"));
        assertEquals(Set.of("10006", "10007", "10008"), logistics);

        JsonObject wrong = legacy("action=20000&userID=demo@example.test&password=nope&site=1111").getAsJsonObject();
        assertFalse(wrong.get("success").getAsBoolean());
        JsonObject right = legacy("action=20000&userID=demo@example.test&password=demo1234&site=1111").getAsJsonObject();
        assertTrue(right.get("success").getAsBoolean());
        assertEquals("880001", right.get("talentNo").getAsString());
    }

    @Test
    public void v6RequestsPageFilterAndNeedAToken() throws Exception {
        // RunJobNew appends the common fields to the JSON body.
        String tail = "&agent=mobile_1111_android&platform=16&app_version=5.2606.4.0";
        JsonObject page1 = post("/apiEx/other/search/find-job", "{\"ks\":\"bakery\",\"page\":1,\"pageSize\":1}" + tail, null, 200);
        JsonObject page2 = post("/apiEx/other/search/find-job", "{\"ks\":\"bakery\",\"page\":2,\"pageSize\":1}" + tail, null, 200);
        assertEquals(2, page1.get("count").getAsInt());
        String first = page1.getAsJsonArray("list").get(0).getAsJsonObject().get("job_id").getAsString();
        String second = page2.getAsJsonArray("list").get(0).getAsJsonObject().get("job_id").getAsString();
        assertEquals(Set.of("10004", "10005"), Set.of(first, second));

        post("/apiEx/other/membercenter/index", "{}", null, 401);
        post("/mobileNetCoreApi/api/v1/Account/Login", "{\"userid\":\"demo@example.test\",\"password\":\"bad\"}", null, 401);
        String token = post("/mobileNetCoreApi/api/v1/Account/Login",
                "{\"userid\":\"demo@example.test\",\"password\":\"demo1234\"}", null, 200).get("token").getAsString();
        JsonObject member = post("/apiEx/other/membercenter/index", "{}", token, 200);
        assertEquals(2, member.getAsJsonObject("data").get("resumeCount").getAsInt());
    }

    /** As ApiManager.Run: actionfun=AES_Encode(action=...&ditto=...) and the agent, unescaped. */
    private static JsonElement legacy(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.get("key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        String data = plain + "&ditto=" + (System.currentTimeMillis() + 30_000);
        String actionfun = Base64.getMimeEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)))
                .replace("\r\n", "").replace("\n", "");
        HttpURLConnection conn = open("/mobile/mobileService2024.ashx", "application/x-www-form-urlencoded", null);
        write(conn, "actionfun=" + actionfun + "&agent=mobile_1111_android");
        assertEquals(200, conn.getResponseCode());
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.get("key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        byte[] reply = Base64.getMimeDecoder().decode(read(conn.getInputStream()).trim());
        return JsonParser.parseString(new String(cipher.doFinal(reply), StandardCharsets.UTF_8));
    }

    private static JsonObject post(String path, String body, String token, int status) throws Exception {
        HttpURLConnection conn = open(path, "application/json", token);
        write(conn, body);
        assertEquals(status, conn.getResponseCode());
        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        return JsonParser.parseString(read(in)).getAsJsonObject();
    }

    private static HttpURLConnection open(String path, String type, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.url() + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-type", type);
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        return conn;
    }

    private static void write(HttpURLConnection conn, String body) throws Exception {
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Set<String> jobIds(JsonElement recommend) {
        Set<String> ids = new HashSet<>();
        JsonArray list = recommend.getAsJsonObject().getAsJsonArray("recommendlist");
        list.forEach(e -> ids.add(e.getAsJsonObject().get("positionID").getAsString()));
        return ids;
    }
}
