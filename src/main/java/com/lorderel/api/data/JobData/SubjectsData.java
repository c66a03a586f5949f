/*
 * Nests the question list two levels deep. getPayload returns a Playload, whose subjects list
 * holds SubjectsList entries, each with a number, a text and a list of Option answers. Callers
 * must check each level for null before descending.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The questions of the competency test (40003).
 */
public class SubjectsData extends ExtensionData implements Serializable {
    private Playload payload;

    public Playload getPayload() {
        return payload;
    }

    public static class Playload implements Serializable {
        private ArrayList<SubjectsList> subjects;

        public ArrayList<SubjectsList> getSubjects() {
            return subjects;
        }

        public static class SubjectsList implements Serializable {
            private int sn;
            private String desc;
            private ArrayList<Option> opts;

            public int getSn() {
                return sn;
            }

            public String getDesc() {
                return desc;
            }

            public ArrayList<Option> getOpts() {
                return opts;
            }
        }

        /**
         * Option is nested in Playload beside SubjectsList, not inside it, so its full name is
         * SubjectsData.Playload.Option.
         */
        public static class Option implements Serializable {
            private String desc;
            private int on;

            public String getDesc() {
                return desc;
            }

            public int getOn() {
                return on;
            }
        }
    }
}
