/*
 * Holds one member as flat fields that Gson maps to JSON keys: annotated fields use the key in
 * their SerializedName, and the rest use their own field name under Gson's default naming. Most
 * fields have a getter and a setter that store the value unchanged. loginSuccess, talentNo, userID
 * and originalID have getters only, so they can be filled only by parsing or other reflective
 * access. Each of the three linked-account flags has two readers that return the same field.
 */
package com.lorderel.api.data.JobData;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in member (the login replies 20000 and 20008), kept in the preferences as JSON:
 * identity, contact data, linked sign-in accounts and the tokens of the two APIs.
 */
public class UserData extends ExtensionData implements Serializable {
    /**
     * Changing an annotation's string changes the key for both writing and reading. JSON saved
     * under the old key then no longer fills the field, which falls back to null, 0 or false.
     * Renaming an unannotated field has the same effect.
     */
    @SerializedName("Address")
    private String address;
    @SerializedName("City")
    private String city;
    /**
     * A long, so it holds numbers beyond int range; a missing DateFail key leaves it 0.
     */
    @SerializedName("DateFail")
    private long dateFail;
    @SerializedName("LoginGuid")
    private String loginGuid;
    @SerializedName("Sex")
    private int sex;
    @SerializedName("UserType")
    private int userType;
    @SerializedName("Age")
    private int age;
    /**
     * Unannotated, so its JSON key is the field name itself, in lower case unlike the capitalized
     * keys around it.
     */
    private String deviceid;
    @SerializedName("Email")
    private String email;
    /**
     * Read from the short key fb, unlike the Binding-prefixed keys of the Google and Line flags,
     * so these keys cannot be derived from one pattern.
     */
    @SerializedName("fb")
    private boolean fbLinkedStatus;
    private String fbid;
    /**
     * The field name begins with get, which makes its accessors getGetTokenTime and
     * setGetTokenTime and its JSON key getTokenTime.
     */
    private long getTokenTime;
    private String googleid;
    @SerializedName("guidno")
    private String guidNo;
    @SerializedName("BindingGoogle")
    private boolean gLinkedStatus;
    @SerializedName("BindingLine")
    private boolean lineLinkedStatus;
    @SerializedName("EmailConfirmed")
    private boolean emailConfirmed;
    @SerializedName("MobileConfirmed")
    private boolean mobileConfirmed;
    private String lineid;
    /**
     * Mapped from the reply's success key and given no setter, so a reply without that key leaves
     * it false.
     */
    @SerializedName("success")
    private boolean loginSuccess;
    @SerializedName("Mobile")
    private String mobilePhone;
    private String model;
    @SerializedName("Name")
    private String name;
    /**
     * ncTokenJson and tokenJson hold JSON text as plain strings, so saving the member writes that
     * text as one escaped string value rather than as nested objects.
     */
    private String ncTokenJson;
    @SerializedName("imgUrl")
    private String photoUrl;
    private String talentNo;
    private String tokenId;
    private String tokenJson;
    @SerializedName("UserID")
    private String userID;
    private String userPwd;
    /**
     * Unannotated and stored under the key versionCode; an object read from JSON without it
     * reports 0.
     */
    private int versionCode;
    private String originalID;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getDateFail() {
        return dateFail;
    }

    public void setDateFail(long dateFail) {
        this.dateFail = dateFail;
    }

    public String getLoginGuid() {
        return loginGuid;
    }

    public void setLoginGuid(String loginGuid) {
        this.loginGuid = loginGuid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getFbLinkedStatus() {
        return fbLinkedStatus;
    }

    public void setFbLinkedStatus(boolean fbLinkedStatus) {
        this.fbLinkedStatus = fbLinkedStatus;
    }

    /**
     * Reads the same field as getFbLinkedStatus, so the two readers never disagree, and
     * setFbLinkedStatus changes what both return.
     */
    public boolean isFbLinked() {
        return fbLinkedStatus;
    }

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public long getGetTokenTime() {
        return getTokenTime;
    }

    public void setGetTokenTime(long getTokenTime) {
        this.getTokenTime = getTokenTime;
    }

    public String getGoogleid() {
        return googleid;
    }

    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    public String getGuidNo() {
        return guidNo;
    }

    public void setGuidNo(String guidNo) {
        this.guidNo = guidNo;
    }

    public boolean getGLinkedStatus() {
        return gLinkedStatus;
    }

    public void setGLinkedStatus(boolean gLinkedStatus) {
        this.gLinkedStatus = gLinkedStatus;
    }

    /**
     * Alias of getGLinkedStatus over gLinkedStatus, in the same way that isLineLinked is an alias
     * of getLineLinkedStatus.
     */
    public boolean isGLinked() {
        return gLinkedStatus;
    }

    public boolean getLineLinkedStatus() {
        return lineLinkedStatus;
    }

    public void setLineLinkedStatus(boolean lineLinkedStatus) {
        this.lineLinkedStatus = lineLinkedStatus;
    }

    public boolean isLineLinked() {
        return lineLinkedStatus;
    }

    public boolean isEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public boolean isMobileConfirmed() {
        return mobileConfirmed;
    }

    public void setMobileConfirmed(boolean mobileConfirmed) {
        this.mobileConfirmed = mobileConfirmed;
    }

    public String getLineid() {
        return lineid;
    }

    public void setLineid(String lineid) {
        this.lineid = lineid;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNcTokenJson() {
        return ncTokenJson;
    }

    public void setNcTokenJson(String ncTokenJson) {
        this.ncTokenJson = ncTokenJson;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTalentNo() {
        return talentNo;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenJson() {
        return tokenJson;
    }

    public void setTokenJson(String tokenJson) {
        this.tokenJson = tokenJson;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getOriginalID() {
        return originalID;
    }

    /**
     * This is the only setter of photoUrl, whose JSON key is imgUrl; it sits apart from
     * getPhotoUrl but writes the same field.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
