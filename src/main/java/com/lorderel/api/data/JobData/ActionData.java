/*
 * Holds one action entry read from JSON, with its title, link and image URL, and offers the title
 * with spaces between its characters.
 */
package com.lorderel.api.data.JobData;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;



public class ActionData extends ExtensionData implements Serializable {
    @SerializedName("ActionTitle")
    private String title = "";
    @SerializedName("ActionLink")
    private String link = "";
    @SerializedName("ActionImg")
    private String imageUrl = "";

    /**
     * Puts one space between characters with no trailing space, so "AB" becomes "A B". A null,
     * empty or one-character title yields an empty string, not the title.
     */
    public String getHandledTitle() {
        String handledString = "";
        if (!TextUtils.isEmpty(title) && title.length() > 1) {
            for (int i = 0; i < title.length(); i++) {
                handledString = new StringBuilder(String.valueOf(handledString))
                        .append(title.charAt(i))
                        .toString();
                if (i != title.length() - 1) {
                    handledString = handledString.concat(" ");
                }
            }
        }
        return handledString;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
