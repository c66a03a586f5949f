/*
 * String joining helpers: the pieces are joined in argument order, except for the int-first
 * helpers, which put the string before the number; a null piece becomes "null".
 */
package unnamed;

public final class TextUtils2 {
    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String D(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Leaves the builder open for more appends.
     */
    public static StringBuilder builderConcat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * 3 and "WorkType_" give "WorkType_3".
     */
    public static String concatIntAndString(int i, String str) {
        return str + i;
    }

    public static String i(int i, String str) {
        return str + i;
    }
}
