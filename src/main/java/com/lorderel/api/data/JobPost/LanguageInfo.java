/*
 * Model for one language on a resume, with its four skill levels packed into comma-separated
 * strings ordered listen, speak, read, write. The getters fall back to four-slot defaults when a
 * string is unset. The positional setters split the current string, replace one slot, rejoin it,
 * log the result, and store it through the String setters.
 */
package com.lorderel.api.data.JobPost;

import com.lorderel.function.utils.LogInfo;
import com.lorderel.newapi.model.LangCertify;

import java.io.Serializable;
import java.util.List;

public class LanguageInfo implements Serializable {

    private int lang;
    private String langLevel;
    private List<LangCertify> langCertify;
    private String langN;
    private String langLevelN;

    public LanguageInfo() {

    }

    public int getLang() {
        return lang;
    }

    public List<LangCertify> getLangCertify() {
        return langCertify;
    }

    public String getLangLevel() {
        // The default keeps four slots, so the positional setter always has indexes 0 to 3 to work
        // with even before any value is set.
        if (langLevel == null || langLevel.isEmpty()) return "1,1,1,1";
        return langLevel;
    }

    public String getLangLevelN() { // all detail Title ex.聽:普通, 說:普通, 讀:普通, 寫:普通
        // Three commas split with limit -1 into four empty strings, one per skill.
        if (langLevelN == null || langLevelN.isEmpty()) return ",,,";
        return langLevelN;
    }

    public String getLangN() {
        return langN;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLangCertify(List<LangCertify> langCertify) {
        this.langCertify = langCertify;
    }

    public void setLangLevel(int position, int value) {
        //獲取出的陣列是按順序:聽,說,讀,寫
        String[] langLevelSplit = getLangLevel().split(",", -1);
        // Example: with langLevel null, setLangLevel(2, 3) splits "1,1,1,1", sets index 2, and
        // stores "1,1,3,1".
        langLevelSplit[position] = String.valueOf(value);

        String langLevelResult = "";
        // Rejoins the parts with a comma before every element except the first, which rebuilds the
        // original format with no leading or trailing comma.
        for (int i = 0; i < langLevelSplit.length; i++) {
            if (i > 0){
                langLevelResult += ",";
            }
            langLevelResult += langLevelSplit[i];
        }

        LogInfo.d(String.valueOf(LanguageInfo.class), "result: " + langLevelResult);
        setLangLevel(langLevelResult);
    }

    public void setLangLevelN(int position, String value) {
        //獲取出的陣列是按順序:聽,說,讀,寫
        String[] langLevelNSplit = getLangLevelN().split(",", -1);
        // Example: from an unset value, setLangLevelN(0, "普通") stores "普通,,,". A value that itself
        // contains a comma would add slots on the next split.
        langLevelNSplit[position] = value;

        String langLevelNResult = "";
        for (int i = 0; i < langLevelNSplit.length; i++) {
            if (i > 0){
                langLevelNResult += ",";
            }
            langLevelNResult += langLevelNSplit[i];
        }

        LogInfo.d(String.valueOf(LanguageInfo.class), "result: " + langLevelNResult);
        setLangLevelN(langLevelNResult);
    }

    /**
     * Stores the string as given, without checking that it has four parts, so a shorter string
     * narrows the valid positions for setLangLevel(int, int).
     */
    public void setLangLevel(String langLevel) {
        this.langLevel = langLevel;
    }

    public void setLangN(String langN) {
        this.langN = langN;
    }

    public void setLangLevelN(String langLevelN) {
        this.langLevelN = langLevelN;
    }
}
