/*
 * Holds every basic-info field as a private member with a getter and setter, so one instance can
 * be filled field by field. Many values come in pairs, a code and a matching field ending in N,
 * such as sex with sexN. The pairs are stored separately, and setting one leaves the other as it
 * was. Primitive fields read 0 or false when unset.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The basic-info section of a resume as it is sent (20066); BasicInfoData adds what only
 * comes back from the server.
 */
public class BasicInfoDataWrite extends ExtensionData implements Serializable {
    /**
     * nationality, sex, myHeight, myWeight, myBlood, marriage, military, aborigine and showField
     * are ints: an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int nationality;
    private String nationalityN;
    private int sex;
    private String sexN;
    private String name;
    /**
     * nameMsg and birthMsg are strings kept beside name and birth; nothing in this class fills
     * them from those values.
     */
    private String nameMsg;
    private String birth;
    private String birthMsg;
    /**
     * A plain flag; setBirth does not check it, so any rule that birth cannot change must be kept
     * by the caller.
     */
    private boolean birthCanEdit;
    private int myHeight;
    private int myWeight;
    private int myBlood;
    private String myBloodN;
    private int marriage;
    private String marriageN;
    private int military;
    private String militaryN;
    /**
     * military_date has no N partner, unlike military; it is a string, so no date format is
     * checked here.
     */
    private String military_date;
    /**
     * character, city, carLisence, car, disabledType and disabledAids are codes held as strings,
     * unlike the int codes above, so their partner N fields pair with string values.
     */
    private String character;
    private String characterN;
    private String telHome;
    private String mobile;
    /**
     * mobileValid and emailValid are separate flags; setMobile and setEmail leave them unchanged,
     * so a changed number or address keeps the old flag unless it is set too.
     */
    private boolean mobileValid;
    private String otherContactInfo;
    private String email;
    private boolean emailValid;
    private String city;
    private String cityN;
    /**
     * address is stored as given; the subclass BasicInfoData keeps a separate addressPreview that
     * nothing here derives from it.
     */
    private String address;
    private String carLisence;
    private String carLisenceN;
    private String car;
    private String carN;
    private String timeCall;
    private String disabledType;
    private String disabledTypeN;
    private String disabledAids;
    private String disabledAidsN;
    /**
     * disabledAidsNote and aborigineNote are free text beside their coded fields; they are not
     * tied to those codes in this class.
     */
    private String disabledAidsNote;
    private int aborigine;
    private String aborigineN;
    private String aborigineNote;
    /**
     * showField is a plain int with no partner field and no range check; any value passed to
     * setShowField is stored.
     */
    private int showField;

    public int getNationality() {
        return nationality;
    }

    /**
     * Like every setter here, it stores the value without validation; it does not update
     * nationalityN.
     */
    public void setNationality(int nationality) {
        this.nationality = nationality;
    }

    public String getNationalityN() {
        return nationalityN;
    }

    /**
     * nationalityN can be set alone; nothing derives it from the nationality code.
     */
    public void setNationalityN(String nationalityN) {
        this.nationalityN = nationalityN;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSexN() {
        return sexN;
    }

    public void setSexN(String sexN) {
        this.sexN = sexN;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameMsg() {
        return nameMsg;
    }

    public void setNameMsg(String nameMsg) {
        this.nameMsg = nameMsg;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirthMsg() {
        return birthMsg;
    }

    public void setBirthMsg(String birthMsg) {
        this.birthMsg = birthMsg;
    }

    public boolean isBirthCanEdit() {
        return birthCanEdit;
    }

    public void setBirthCanEdit(boolean birthCanEdit) {
        this.birthCanEdit = birthCanEdit;
    }

    public int getMyHeight() {
        return myHeight;
    }

    /**
     * Takes any int, including negative ones; no range is kept for height or weight.
     */
    public void setMyHeight(int myHeight) {
        this.myHeight = myHeight;
    }

    public int getMyWeight() {
        return myWeight;
    }

    public void setMyWeight(int myWeight) {
        this.myWeight = myWeight;
    }

    public int getMyBlood() {
        return myBlood;
    }

    public void setMyBlood(int myBlood) {
        this.myBlood = myBlood;
    }

    public String getMyBloodN() {
        return myBloodN;
    }

    public void setMyBloodN(String myBloodN) {
        this.myBloodN = myBloodN;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public String getMarriageN() {
        return marriageN;
    }

    public void setMarriageN(String marriageN) {
        this.marriageN = marriageN;
    }

    public int getMilitary() {
        return military;
    }

    public void setMilitary(int military) {
        this.military = military;
    }

    public String getMilitaryN() {
        return militaryN;
    }

    public void setMilitaryN(String militaryN) {
        this.militaryN = militaryN;
    }

    public String getMilitary_date() {
        return military_date;
    }

    public void setMilitary_date(String military_date) {
        this.military_date = military_date;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getCharacterN() {
        return characterN;
    }

    public void setCharacterN(String characterN) {
        this.characterN = characterN;
    }

    public String getTelHome() {
        return telHome;
    }

    public void setTelHome(String telHome) {
        this.telHome = telHome;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isMobileValid() {
        return mobileValid;
    }

    public void setMobileValid(boolean mobileValid) {
        this.mobileValid = mobileValid;
    }

    public String getOtherContactInfo() {
        return otherContactInfo;
    }

    public void setOtherContactInfo(String otherContactInfo) {
        this.otherContactInfo = otherContactInfo;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Leaves emailValid untouched; a new address is not checked for form or marked valid here.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailValid() {
        return emailValid;
    }

    public void setEmailValid(boolean emailValid) {
        this.emailValid = emailValid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityN() {
        return cityN;
    }

    public void setCityN(String cityN) {
        this.cityN = cityN;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCarLisence() {
        return carLisence;
    }

    public void setCarLisence(String carLisence) {
        this.carLisence = carLisence;
    }

    public String getCarLisenceN() {
        return carLisenceN;
    }

    public void setCarLisenceN(String carLisenceN) {
        this.carLisenceN = carLisenceN;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarN() {
        return carN;
    }

    public void setCarN(String carN) {
        this.carN = carN;
    }

    public String getTimeCall() {
        return timeCall;
    }

    public void setTimeCall(String timeCall) {
        this.timeCall = timeCall;
    }

    public String getDisabledType() {
        return disabledType;
    }

    public void setDisabledType(String disabledType) {
        this.disabledType = disabledType;
    }

    public String getDisabledTypeN() {
        return disabledTypeN;
    }

    public void setDisabledTypeN(String disabledTypeN) {
        this.disabledTypeN = disabledTypeN;
    }

    public String getDisabledAids() {
        return disabledAids;
    }

    /**
     * Stores the code string as given; disabledAidsN and disabledAidsNote keep their own values.
     */
    public void setDisabledAids(String disabledAids) {
        this.disabledAids = disabledAids;
    }

    public String getDisabledAidsN() {
        return disabledAidsN;
    }

    public void setDisabledAidsN(String disabledAidsN) {
        this.disabledAidsN = disabledAidsN;
    }

    public String getDisabledAidsNote() {
        return disabledAidsNote;
    }

    public void setDisabledAidsNote(String disabledAidsNote) {
        this.disabledAidsNote = disabledAidsNote;
    }

    public int getAborigine() {
        return aborigine;
    }

    public void setAborigine(int aborigine) {
        this.aborigine = aborigine;
    }

    public String getAborigineN() {
        return aborigineN;
    }

    public void setAborigineN(String aborigineN) {
        this.aborigineN = aborigineN;
    }

    public String getAborigineNote() {
        return aborigineNote;
    }

    public void setAborigineNote(String aborigineNote) {
        this.aborigineNote = aborigineNote;
    }

    public int getShowField() {
        return showField;
    }

    /**
     * Because the field is primitive, null cannot be stored here, unlike the String fields, which
     * accept null.
     */
    public void setShowField(int showField) {
        this.showField = showField;
    }
}
