/*
 * Collects small static helpers that fold repeated call sequences into one call. They cover string
 * building, linear arithmetic, SharedPreferences reads with boxed defaults, null checks followed
 * by a length or iterator, ConfigurableProvider registrations, and a few Kotlin, Koin and Compose
 * steps. The methods share no state and none calls another; each works only on its arguments.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateReaderKt;

import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.sequences.Sequence;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class HelperUtils {
    /**
     * Appends the four values in argument order with no separators, so (5, "x", 7, "y") adds
     * "5x7y".
     */
    public static void appendFour(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The algorithm is registered with the whole builder contents, not just prefix. For example,
     * with sb holding "a." and prefix "B", the registered value is "a.B".
     */
    public static void appendAndAddAlgorithm(StringBuilder sb, String prefix, ConfigurableProvider provider, String key) {
        sb.append(prefix);
        provider.addAlgorithm(key, sb.toString());
    }

    /**
     * Lists are appended through their toString, so for an ArrayList of 1 and 2 followed by sep
     * ";" the builder gains "[1, 2];".
     */
    public static void appendLists(StringBuilder sb, List left, String sep, List right, String end) {
        sb.append(left);
        sb.append(sep);
        sb.append(right);
        sb.append(end);
    }

    /**
     * The offset is added before scaling. For example, value 2, factor 3, offset 1 and scale 4
     * give (6 + 1) * 4 = 28.
     */
    public static float scaleAndOffset(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }

    /**
     * Subtracts the product from total, then divides. For example, factor 2, multiplier 3, total
     * 10 and scale 2 give (10 - 6) / 2 = 2. A scale of 0 yields infinity or NaN rather than an
     * exception.
     */
    public static double computeResidual(double factor, double multiplier, double total, double scale) {
        return (total - factor * multiplier) / scale;
    }

    /**
     * The offset is added after the division. For example, value 10, origin 4, divisor 3 and
     * offset 1 give 6 / 3 + 1 = 3.
     */
    public static float normalizeAndShift(float value, float origin, float divisor, float offset) {
        return (value - origin) / divisor + offset;
    }

    /**
     * Integer division truncates toward zero, so (7 + 4 - 2) / 4 = 2. A zero divisor throws
     * ArithmeticException, and the sum can overflow silently.
     */
    public static int divideSum(int first, int second, int subtrahend, int divisor) {
        return (first + second - subtrahend) / divisor;
    }

    /**
     * Counts the characters currently in the wrapped edit text, converting its Editable to a
     * String first.
     */
    public static int getTextLength(CustomResumeEditText customResumeEditText) {
        return customResumeEditText.getEditText().getText().toString().length();
    }

    /**
     * The getClass() calls serve only as null checks that throw NullPointerException. function is
     * never invoked, and the result is the plain length.
     */
    public static int lengthChecked(CharSequence charSequence, Function1 function) {
        charSequence.getClass();
        function.getClass();
        return charSequence.length();
    }

    /**
     * The default is unboxed before the read, so a null default throws NullPointerException even
     * when the key is stored. The same rule holds for the three readers below.
     */
    public static Boolean getBooleanPref(Boolean defaultValue, SharedPreferences sharedPreferences, String key) {
        return Boolean.valueOf(sharedPreferences.getBoolean(key, defaultValue.booleanValue()));
    }

    public static Float getFloatPref(Float defaultValue, SharedPreferences sharedPreferences, String key) {
        return Float.valueOf(sharedPreferences.getFloat(key, defaultValue.floatValue()));
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static Integer getIntPref(Integer defaultValue, SharedPreferences sharedPreferences, String key) {
        return Integer.valueOf(sharedPreferences.getInt(key, defaultValue.intValue()));
    }

    public static Long getLongPref(Long defaultValue, SharedPreferences sharedPreferences, String key) {
        return Long.valueOf(sharedPreferences.getLong(key, defaultValue.longValue()));
    }

    /**
     * Boxes the character at index and returns whatever function gives for it. An index outside 0
     * to length - 1 throws from charAt.
     */
    public static Object applyToCharAt(CharSequence charSequence, int index, Function1 function) {
        return function.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    /**
     * The number goes after p1 even though it is the first parameter, so (3, "a", "b", "c", "d")
     * gives "a3bcd".
     */
    public static String concatParts(int number, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p1).append(number).append(p2).append(p3).append(p4).toString();
    }

    /**
     * Returns the whole builder contents, so any text already in sb stays in front of the label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Uses the runtime class's binary name, so a nested class appears with a $ separator, as in
     * Outer$Inner.
     */
    public static String concatClassName(Object object, String prefix) {
        return prefix.concat(object.getClass().getName());
    }

    public static String concatLong(String s1, long l1, String s2) {
        return new StringBuilder(s1).append(l1).append(s2).toString();
    }

    public static String concatUri(String prefix, Uri uri) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatObject(String prefix, Object object) {
        return new StringBuilder(prefix).append(object).toString().toString();
    }

    /**
     * A null Integer is appended as the text "null".
     */
    public static String appendIntegerAndString(StringBuilder sb, Integer i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char ch) {
        sb.append(list);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Registers className under key first; that registration happens regardless of the joined
     * string returned.
     */
    public static String addAlgorithmAndConcat(ConfigurableProvider configurableProvider, String key, String className, String first, String second) {
        configurableProvider.addAlgorithm(key, className);
        return first + second;
    }

    /**
     * Registers the full builder contents after prefix is appended, then returns a new builder
     * that starts with args. sb keeps the appended prefix.
     */
    public static StringBuilder appendAndAddAlgorithmReturn(String prefix, String key, String args, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(prefix);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder().append(args);
    }

    /**
     * from is only null-checked; the returned list always starts empty.
     */
    public static ArrayList newArrayListFrom(List from) {
        from.getClass();
        return new ArrayList();
    }

    /**
     * transform is null-checked but not applied, so the iterator walks the sequence's own
     * elements.
     */
    public static Iterator iteratorOf(Sequence sequence, Function1 transform) {
        sequence.getClass();
        transform.getClass();
        return sequence.iterator();
    }

    /**
     * The error helper runs with the key first. Returning the exception lets callers write "throw
     * keyNotFound(key)" so the compiler sees that path end.
     */
    public static KotlinNothingValueException keyNotFound(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    /**
     * Builds a one-segment Name from name and appends it to fqName, so "b" under "a" gives "a.b".
     */
    public static FqName childFqName(String name, FqName fqName) {
        Name identifier = Name.identifier(name);
        identifier.getClass();
        return fqName.child(identifier);
    }

    /**
     * Wraps the module and factory in a new KoinDefinition, then applies options to it and returns
     * that result.
     */
    public static KoinDefinition defineWithOptions(org.koin.core.module.Module module, SingleInstanceFactory factory, Function1 options) {
        return OptionDSLKt.onOptions(new KoinDefinition<>(module, factory), options);
    }

    /**
     * The order matters: content is invoked with the given changed flags first, then the node and
     * the replace group are closed. Both must already be open on composer, or the end calls
     * unbalance the composition.
     */
    public static void invokeAndEndGroups(Composer composer, int i, Function2 function) {
        function.invoke(composer, Integer.valueOf(i));
        composer.endNode();
        composer.endReplaceGroup();
    }
}
