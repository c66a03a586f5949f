/*
 * Text-screening and geocoding helpers. filterIllegalString turns a '|'-separated keyword list
 * into one regex per keyword, with each character in its own class and the term in capture group
 * 1, shaped like the fixed failString patterns. It reports every keyword found, joined with
 * commas. filterIllegalStringNew applies a single caller-supplied regex instead, and
 * addressToLatLon asks the platform Geocoder for the best match of an address.
 */
package com.lorderel.CustomLib.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class BaseUtils {

    /**
     * Bracketed classes allow alternate characters at one position, and the outer .* lets
     * matches() succeed wherever the term sits in the text.
     */
    static final String[] failString = new String[]{
            ".*([限][男[女]]).*",
            ".*([限][男[女]][性[生]]).*",
            ".*([男[女]][各]).*",
            ".*([男[女]][性[生]][佳]).*",
            ".*([男[女]][性[生]][尤[優]][佳[先]]).*",
            ".*([限][單[已][未][結]][身[婚]]).*",
            ".*([小][妹]).*",
            ".*([阿][姨[伯]]).*",
            ".*([混][血]).*",
            ".*(party\\sgirl).*",
            ".*(show\\sgirl).*",
            ".*([童][星]).*",
            ".*([中][高][齡]).*",
            ".*([二][度][就][業][婦][女]).*",
            ".*([身][體[心]][健][壯[康]]).*",
            ".*([年][輕][體][健]).*",
            ".*([體][健]).*",
            ".*([健][壯]).*",
            ".*([無][家][累]).*",
            ".*([夫[情]][妻[侶]][檔]).*",
            ".*([已][領][勞][保][退][休][金]).*",
            ".*([新][住][民]).*",
            ".*([年][齡[紀][次][滿]]).*",
            ".*([太][醜[肥][胖][高][矮]]).*",
            ".*([美][醜]).*",
            ".*([肥[過]][胖]).*",
            ".*([過][瘦]).*",
            ".*([高][大]).*",
            ".*([矮[嬌]][小]).*",
            ".*([纖][細]).*",
            ".*([苗][條]).*",
            ".*([豐][滿[腴]]).*",
            ".*([臃][腫]).*",
            ".*([壯][碩]).*",
            ".*([窈][窕]).*",
            ".*([身][材[形]]).*",
            ".*([長][相]).*",
            ".*([外[容][相]][貌]).*",
            ".*([貌][美]).*",
            ".*([外][表[形]]).*",
            ".*([五][官][端][正]).*",
            ".*([漂][亮]).*",
            ".*([英][俊]).*",
            ".*([清][秀]).*",
            ".*([姣][好]).*",
            ".*([外][型][亮][麗]).*",
            ".*([僑][生]).*",
            ".*([華][僑]).*"};

    public static String[] failString(String str) {
        // The size comes from numberOfKeywords, so "ab|c" gives two slots. Each character is
        // appended as a one-character class, so slot 0 holds "[a][b]" and is wrapped when the '|'
        // is reached, while slot 1 "[c]" is wrapped after the loop. Null or empty input yields one
        // empty string.
        String[] patterns = new String[numberOfKeywords(str, '|')];
        Arrays.fill(patterns, "");
        int slot = 0;
        if (str != null && !str.isEmpty()) {
            for (int index = 0; index < str.length(); index++) {
                if (str.charAt(index) == '|') {
                    patterns[slot] = ".*(" + patterns[slot] + ").*";
                    slot++;
                } else {
                    patterns[slot] = patterns[slot] + "[" + str.charAt(index) + "]";
                }
            }
            patterns[slot] = ".*(" + patterns[slot] + ").*";
        }
        return patterns;
    }

    public static String filterIllegalString(String str, String ignoredKeyword) {
        String[] failString = failString(ignoredKeyword);
        String found = "";
        for (int i = 0; i < failString.length; i++) {
            // matches() must cover the whole input, which the surrounding .* allows, and group(1)
            // is the keyword text actually found.
            Matcher matcher = Pattern.compile(failString[i], Pattern.MULTILINE).matcher(str);
            if (matcher.matches()) {
                if (found.length() > 0) {
                    found = found.concat(", ");
                }
                found = found + matcher.group(1);
            }
        }
        return found;
    }

    public static String filterIllegalStringNew(String inputString, String regex) {
        // A null regex gives an empty result rather than a compile error.
        if (regex == null) {
            return "";
        }
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(inputString);
        String str = "";
        if (matcher.matches()) {
            str = str + matcher.group(0);
        }
        // Group 0 is never null after a successful find, so this loop returns the whole found text
        // on its first pass.
        if (matcher.find()) {
            int i = 0;
            while (i <= matcher.groupCount()) {
                if (matcher.group(i) != null) {
                    return matcher.group(i);
                }
                i++;
            }
        }
        return str;
    }

    private static BaseUtils baseUtils;

    public static BaseUtils getUtils(Context context) {
        // Lazily created shared instance; the Context argument is not used.
        if (baseUtils == null) {
            baseUtils = new BaseUtils();
        }
        return baseUtils;
    }

    /**
     * Returns the count of c plus one, e.g. "a|b|c" with '|' gives 3. Null or empty input gives 1,
     * so the keyword array always has at least one slot.
     */
    public static int numberOfKeywords(String str, char c) {
        int count = 1;
        if (str != null && !str.isEmpty()) {
            for (int index = 0; index < str.length(); index++) {
                if (str.charAt(index) == c) {
                    count++;
                }
            }
        }
        return count;
    }

    public List<Address> addressToLatLon(String address, Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Requests at most one result. A null context, or any exception such as Geocoder's
            // IOException when no service is reachable, returns null instead of a list.
            return new Geocoder(context, Locale.getDefault())
                    .getFromLocationName(address, 1);
        } catch (Exception unused) {
            return null;
        }
    }
}
