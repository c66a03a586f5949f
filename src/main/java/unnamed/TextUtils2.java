/*
 * Text built from parts, as StringBuilder builds it: a null part is written as "null" and a number
 * in its decimal form. The query-string builders of the API calls use these.
 */
package unnamed;

public final class TextUtils2 {

    private TextUtils2() {
    }

    public static String concatPair(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String concatTwo(String first, String second) {
        return concatPair(first, second);
    }

    public static String D(String first, String second) {
        return concatPair(first, second);
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A builder holding the three parts, for more to be appended.
     */
    public static StringBuilder builderConcat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The prefix followed by the number: 3 and "WorkType_" give "WorkType_3".
     */
    public static String concatIntAndString(int value, String prefix) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    /**
     * The same with the number first among the arguments: 12 and "&group_sid=" give
     * "&group_sid=12".
     */
    public static String i(int value, String prefix) {
        return concatIntAndString(value, prefix);
    }
}
