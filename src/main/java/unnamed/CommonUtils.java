/*
 * Small static helpers grouped in one class. They build strings by concatenation or through a
 * caller's StringBuilder, and mix hashes as (hash plus seed) times factor. Others read an unsigned
 * array element and feed it to a function, or wrap Gson, parcel reading, Kotlin reflection and
 * JSON decoder settings in one line. The methods share no state, so call order never matters.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.gtm.zzzi;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.full.KClasses;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

import org.spongycastle.asn1.ASN1TaggedObject;

public abstract class CommonUtils {
    /**
     * Adds one element, str, str2 and str3 joined, to the end of the list; a null piece becomes
     * "null" through Java string concatenation.
     */
    public static void addConcatenated(String str, String str2, String str3, ArrayList arrayList) {
        arrayList.add(str + str2 + str3);
    }

    public static boolean hasDebugInfoEnabled(AbstractJsonTreeDecoder abstractJsonTreeDecoder) {
        return abstractJsonTreeDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }

    public static int combineIntsWithMeasurement(int i, int i2, int i3) {
        return zzlk.zzz(i) + i2 + i3;
    }

    /**
     * Angle d is in radians. For d of zero the result is just d3; for d of π/2, d2 of 2 and d3 of
     * 1 it is 3.
     */
    public static double sinScaleOffset(double d, double d2, double d3) {
        return (Math.sin(d) * d2) + d3;
    }

    public static int combineIntsWithHash(int i, int i2, int i3) {
        return zzzi.zzC(i) + i2 + i3;
    }

    /**
     * Wraps silently on int overflow. For "a", whose hash is 97, with i of 0 and i2 of 31, the
     * result is 97 times 31, which is 3007.
     */
    public static int hashMixString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with i of 1 and i2 of 31
     * yields 1232 times 31, which is 38192.
     */
    public static int hashMixBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int hashMixStyle(TextStyle textStyle, int i, int i2) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * zzh.zzh runs first with the command's name, i and the list, and only then is the element at
     * i2 read; an out-of-range i2 throws IndexOutOfBoundsException.
     */
    public static Object getListItemAfterCall(zzbl command, int i, List list, int i2) {
        zzh.zzh(command.name(), i, list);
        return list.get(i2);
    }

    /**
     * A new Gson with default settings is built on every call.
     */
    public static Object fromJsonString(String str, Class cls) {
        return new Gson().fromJson(str, cls);
    }

    /**
     * Reads element i as an unsigned byte, so a stored -1 reaches the function boxed as 255; an
     * index outside the array throws.
     */
    public static Object applyUByte(byte[] bArr, int i, Function1 function1) {
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bArr, i)));
    }

    /**
     * Keeps the raw bits as unsigned, so a stored -1 arrives as 4294967295.
     */
    public static Object applyUInt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    public static Object applyULong(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }

    public static Object applyUShort(short[] sArr, int i, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(sArr, i)));
    }

    /**
     * Writes str, then i in decimal, then str2: 5 with "a" and "b" gives "a5b".
     */
    public static String concatInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatClass(Class cls, String str, String str2) {
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    /**
     * The char goes last, after str2: "x", 'c' and "y" give "xyc".
     */
    public static String concatChar(String str, char c, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String concatException(String str, Exception exc) {
        return new StringBuilder(str).append(exc).toString();
    }

    public static String concatStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Mutates sb and returns its whole content, including anything written to it earlier.
     */
    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Unlike the other append helpers, the value comes before str here, and the whole builder
     * content is returned.
     */
    public static String appendFloat(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static String appendInt(StringBuilder sb, String str, int i) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static String appendString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTagNo(ASN1TaggedObject aSN1TaggedObject, StringBuilder sb) {
        sb.append(aSN1TaggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * Returns a new mutable HashMap holding only the given pair.
     */
    public static HashMap singletonMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * Converts the Java class to its Kotlin class and iterates its member properties through
     * kotlin-reflect.
     */
    public static Iterator getMemberPropertyIterator(Class cls) {
        return KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(cls)).iterator();
    }

    public static void addLongString(String str, long j, ArrayList arrayList) {
        arrayList.add(new StringBuilder(str).append(j).toString());
    }
}
