/*
 * Holds a company's trade text plus four static nested types for the entries a company page can
 * show. Place and Info have settable fields; Service and AD are read-only. The outer class keeps
 * none of these types in a field, so each is created and held on its own.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * A company's page (20015) and the kinds of entries shown on it.
 */
public class CompanyDetail extends ExtensionData implements Serializable {
    private String trade;

    public String getTrade() {
        return trade;
    }

    /**
     * Static, so a Place can be created without any CompanyDetail; all three of its fields are
     * strings and each starts as null.
     */
    public static class Place implements Serializable {
        private String linkImg;
        private String linkKind;
        private String linkStr;

        public String getLinkImg() {
            return linkImg;
        }

        public void setLinkImg(String linkImg) {
            this.linkImg = linkImg;
        }

        public String getLinkKind() {
            return linkKind;
        }

        public void setLinkKind(String linkKind) {
            this.linkKind = linkKind;
        }

        public String getLinkStr() {
            return linkStr;
        }

        public void setLinkStr(String linkStr) {
            this.linkStr = linkStr;
        }
    }

    public static class Info implements Serializable {
        private String linkStr;
        private String linkUrl;
        private String linkContent;

        public String getLinkStr() {
            return linkStr;
        }

        public void setLinkStr(String linkStr) {
            this.linkStr = linkStr;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkContent() {
            return linkContent;
        }

        public void setLinkContent(String linkContent) {
            this.linkContent = linkContent;
        }
    }

    /**
     * Service and AD have no setters or constructors, so their strings stay null unless they are
     * filled by some means outside these methods.
     */
    public static class Service implements Serializable {
        private String linkStr;
        private String linkUrl;

        public String getLinkStr() {
            return linkStr;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class AD implements Serializable {
        private String linkStr;

        public String getLinkStr() {
            return linkStr;
        }
    }
}
