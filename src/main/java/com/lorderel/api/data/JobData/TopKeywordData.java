/*
 * Holds a reply whose single result groups keyword entries into three lists, one per search kind.
 * Each entry carries a message, an image URL and a list of name-value parameters. Nothing here
 * sets result, the lists or the entry fields; only Param has a constructor that fills its pair.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.List;

/**
 * The popular search keywords (20103): for full-time jobs, part-time jobs and companies.
 */
public class TopKeywordData extends ExtensionData implements Serializable {
    /**
     * This stays null until something fills it, and getResult hands it back unchecked, so callers
     * must null-check it before reaching any of the three lists.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Each nested type implements Serializable because Java serialization of the outer object
     * throws NotSerializableException when it reaches an object whose class does not.
     */
    public static class Result implements Serializable {
        private List<TopKey> job;
        private List<TopKey> parttime;
        private List<TopKey> company;

        public List<TopKey> getJob() {
            return job;
        }

        public List<TopKey> getParttime() {
            return parttime;
        }

        public List<TopKey> getCompany() {
            return company;
        }

        public static class TopKey implements Serializable {
            private String msg;
            private String imageURL;
            private List<Param> params;

            public String getMsg() {
                return msg;
            }

            public String getImageURL() {
                return imageURL;
            }

            public List<Param> getParams() {
                return params;
            }

            public static class Param implements Serializable {
                private String name;
                private String value;

                /**
                 * Param has no no-arg constructor and no setters, so this constructor is the only
                 * place in the class that sets name and value.
                 */
                public Param(String name, String value) {
                    this.name = name;
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
