/*
 * Talent section of a resume: work ability, computer skill, certificate and other-skill text,
 * typing values stored as ints, and lists of language and dialect entries. Each coded field has a
 * matching N-suffixed string that holds its display text. The class only stores values; setters do
 * no validation or cross-field syncing. Callers keep a code and its N text consistent themselves.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;

import java.io.Serializable;
import java.util.List;

public class TalentData extends ExtensionData implements Serializable {

    private String workAbility;
    /**
     * Holds LanguageInfo items whose langLevel strings pack four comma-separated levels.
     */
    private List<LanguageInfo> tDetail1Lang;
    /**
     * Holds DialectInfo items; unlike the language list, each entry keeps its level as a single
     * int.
     */
    private List<DialectInfo> tDetail1Dialect;
    /**
     * keyinC, keyinE and keyMethod are plain ints with no range checks; keyMethod has keyMethodN
     * as its display text.
     */
    private int keyinC;
    private int keyinE;
    private int keyMethod;
    private String compSkill;
    private String certify;
    private String otherSkill;
    private String otherCompSkill;
    private String otherCertify;
    /**
     * The field and accessor names keep the spelling workAbiltiyN, so anything that looks them up
     * by name must use that exact spelling.
     */
    private String workAbiltiyN; // 特殊專長(工作能力)
    private String compSkillN; // 電腦專長
    private String keyMethodN; // 打字能力
    private String certifyN; // 證照

    public String getWorkAbility() {
        return workAbility;
    }

    /**
     * Returns the live list, or null if none was set, so edits to the returned list change this
     * object.
     */
    public List<LanguageInfo> gettDetail1Lang() {
        return tDetail1Lang;
    }

    // Read by the Kotlin screens as the property tDetail1Lang.
    public List<LanguageInfo> getTDetail1Lang() {
        return tDetail1Lang;
    }

    public void settDetail1Lang(List<LanguageInfo> tDetail1Lang) {
        this.tDetail1Lang = tDetail1Lang;
    }

    public List<DialectInfo> gettDetail1Dialect() {
        return tDetail1Dialect;
    }

    // Read by the Kotlin screens as the property tDetail1Dialect.
    public List<DialectInfo> getTDetail1Dialect() {
        return tDetail1Dialect;
    }

    public void settDetail1Dialect(List<DialectInfo> tDetail1Dialect) {
        this.tDetail1Dialect = tDetail1Dialect;
    }

    /**
     * Setting workAbility does not update workAbiltiyN; the two are stored separately.
     */
    public void setWorkAbility(String WorkAbility) {
        this.workAbility = WorkAbility;
    }

    public int getKeyinC() {
        return keyinC;
    }

    public void setKeyinC(int keyinC) {
        this.keyinC = keyinC;
    }

    public int getKeyinE() {
        return keyinE;
    }

    public void setKeyinE(int keyinE) {
        this.keyinE = keyinE;
    }

    public int getKeyMethod() {
        return keyMethod;
    }

    public void setKeyMethod(int keyMethod) {
        this.keyMethod = keyMethod;
    }

    public String getCompSkill() {
        return compSkill;
    }

    public void setCompSkill(String compSkill) {
        this.compSkill = compSkill;
    }

    public String getCertify() {
        return certify;
    }

    public void setCertify(String certify) {
        this.certify = certify;
    }

    public String getOtherSkill() {
        return otherSkill;
    }

    public void setOtherSkill(String otherSkill) {
        this.otherSkill = otherSkill;
    }

    public String getOtherCompSkill() {
        return otherCompSkill;
    }

    public void setOtherCompSkill(String otherCompSkill) {
        this.otherCompSkill = otherCompSkill;
    }

    public String getOtherCertify() {
        return otherCertify;
    }

    public void setOtherCertify(String otherCertify) {
        this.otherCertify = otherCertify;
    }

    public String getWorkAbiltiyN() {
        return workAbiltiyN;
    }

    public void setWorkAbiltiyN(String workAbiltiyN) {
        this.workAbiltiyN = workAbiltiyN;
    }

    public String getCompSkillN() {
        return compSkillN;
    }

    public void setCompSkillN(String compSkillN) {
        this.compSkillN = compSkillN;
    }

    public String getKeyMethodN() {
        return keyMethodN;
    }

    public void setKeyMethodN(String keyMethodN) {
        this.keyMethodN = keyMethodN;
    }

    public String getCertifyN() {
        return certifyN;
    }

    public void setCertifyN(String certifyN) {
        this.certifyN = certifyN;
    }
}
