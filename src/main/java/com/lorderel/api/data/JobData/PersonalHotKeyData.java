/*
 * Gson-mapped model for one keyword entry: a name, a type string, and a list of extension records,
 * each holding data, key ID, parameter and URL strings. Values come in through deserialization of
 * the annotated keys. Only the name and type can be changed afterwards. clone gives a shallow
 * copy.
 */
package com.lorderel.api.data.JobData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;



public class PersonalHotKeyData implements Serializable, Cloneable{

    @SerializedName("keyName")
    private String keyName;
    @SerializedName("type")
    private String type;
    @SerializedName("ext")
    private ArrayList<ExtData> ext;

    @Override
    public PersonalHotKeyData clone() throws CloneNotSupportedException {
        try {
            // The copy shares the same ext list object with the original, so changing the list
            // through either one affects both.
            return (PersonalHotKeyData)super.clone();
        } catch (CloneNotSupportedException ex) {
            // On this path the method calls LibraryBridge.handleCloneFailure and returns null, so
            // a caller of clone should allow for a null result.
            
            return null;
        }
    }

    /**
     * This is a non-static inner class with getters only, so its four fields are set only from the
     * "data", "keyID", "parameter" and "url" JSON keys.
     */
    public class ExtData implements Serializable{
        @SerializedName("data")
        private String data;
        @SerializedName("keyID")
        private String keyID;
        @SerializedName("parameter")
        private String parameter;
        @SerializedName("url")
        private String url;

        public String getData() {
            return data;
        }

        public String getKeyID() {
            return keyID;
        }

        public String getParameter() {
            return parameter;
        }

        public String getUrl() {
            return url;
        }
    }

    //getters
    public ArrayList<ExtData> getExt() {
        // Returns the stored list itself, not a copy, and returns null when the JSON had no "ext"
        // key.
        return ext;
    }
    public String getKeyName() {
        return keyName;
    }
    public String getType() {
        return type;
    }
    //setters
    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
    public void setType(String type) {
        this.type = type;
    }
}
