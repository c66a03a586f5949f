/*
 * Holds a system announcement read from JSON: identity, text, validity window, type, login and
 * repeat rules, an image URL and a list of actions. The image can also be kept as a Drawable set
 * locally. Each action is a nested record of name, type, extra data and form code.
 */
package com.lorderel.api.data.JobData;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 系統公告
 **/
public class DeclarationData extends ExtensionData implements Serializable {
    /**
     * 公告唯一碼
     */
    @SerializedName("uniqueID")
    private String uniqueID;
    /**
     * 公告標題
     */
    @SerializedName("title")
    private String title;
    /**
     * 公告內文
     */
    @SerializedName("content")
    private String content;
    /**
     * 公告有效日期
     */
    @SerializedName("effectDate")
    private long effectDate;
    /**
     * 公告過期日期
     */
    @SerializedName("expiryDate")
    private long expiryDate;
    /**
     * 公告設定類別
     */
    @SerializedName("type")
    private int type;
    /**
     * 公告設定類別(String )
     */
    @SerializedName("Type")
    private String Type;
    /**
     * 登入後、才看得到的公告
     */
    @SerializedName("login")
    private boolean login;
    /**
     * 表單顯示類別
     */
    @SerializedName("form")
    private int form;
    /**
     * 設定是否要重複通知(true:重複出現、 false:永久只會出現一次)
     */
    @SerializedName("repeat")
    private boolean repeat;
    /**
     * Image location as received; the loaded picture is kept separately in imageDraw.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("action")
    private ArrayList<action> actions;

    /**
     * Has no SerializedName and is filled through setImageDraw.
     */
    private transient Drawable imageDraw;

    /**
     * Lower-case nested type for one action entry; all four fields are package-visible and also
     * have setters.
     */
    public static class action implements Serializable {

        @SerializedName("name")
        String name;
        @SerializedName("type")
        int type;
        @SerializedName("data")
        String data;//	擴充字串
        @SerializedName("form")
        int form;//	開啟的表單或命令代號


        public String getData() {
            return data;
        }

        public int getForm() {
            return form;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }


    }

    /**
     * The int and String setType overloads write different fields. This one writes the "type"
     * value and the String one writes the "Type" value, which JSON keeps apart because the keys
     * differ in case.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<action> getActions() {
        return actions;
    }

    public String getContent() {
        return content;
    }

    public long getEffectDate() {
        return effectDate;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public int getForm() {
        return form;
    }

    public String getImage() {
        return image;
    }

    public Drawable getImageDraw() {
        return imageDraw;
    }

    /**
     * Returns the String Type field, set by setType(String) or by the "Type" key, not the int
     * type.
     */
    public String getStringType() {
        return Type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * uniqueID, the effect and expiry dates, login and image have getters only, so they come
     * solely from JSON.
     */
    public String getUniqueID() {
        return uniqueID;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setActions(ArrayList<action> actions) {
        this.actions = actions;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setImageDraw(Drawable imageDraw) {
        this.imageDraw = imageDraw;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the upper-case Type field read by getStringType; the int type stays as it was.
     */
    public void setType(String type) {
        Type = type;
    }
}
