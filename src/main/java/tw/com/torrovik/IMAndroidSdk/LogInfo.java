/*
 * Static logging entry points keyed by a tag string. The Class overloads pass the class's fully
 * qualified name as the tag. The String debug overload, when isDebug is set, walks content longer
 * than MAX_LENGTH in MAX_LENGTH-sized chunks.
 */
package tw.com.torrovik.IMAndroidSdk;

public class LogInfo {

    public static String TAG = "test_result";
    private static boolean isDebug;
    private final static int MAX_LENGTH = 2000; // Logcat中日志输出有一个最大长度限制

    public static void d(Class<?> classz, String logContent) {
        LogInfo.d(classz.getName(), logContent);
    }

    public static void e(Class<?> classz, String logContent) {
        LogInfo.e(classz.getName(), logContent);
    }

    public static void i(Class<?> classz, String logContent) {
        LogInfo.i(classz.getName(), logContent);
    }

    public static void v(String tag, String logContent) {
    }

    public static void d(String tag, String logContent) {

        if (isDebug) {
            // 超长日志按最大长度分段
            if (logContent.length() > MAX_LENGTH) {
                // For a length of 4500, chunkCount is 2. The passes cover [0,2000) and
                // [2000,4000), and the last pass has max 6000 ≥ 4500, so it takes the tail from
                // 4000.
                int chunkCount = logContent.length() / MAX_LENGTH;

                for (int i = 0; i <= chunkCount; i++) {
                    int max = MAX_LENGTH * (i + 1);
                    if (max >= logContent.length()) {
                        logContent.substring(MAX_LENGTH * i);
                    } else {
                        logContent.substring(MAX_LENGTH * i, max);
                    }
                }
            }
        }
    }

    public static void i(String tag, String logContent) {
    }

    public static void e(String tag, String logContent) {
    }

    public static void e(String tag, String logContent, Throwable thr) {
    }

    public static void w(String tag, String logContent) {
    }

}
