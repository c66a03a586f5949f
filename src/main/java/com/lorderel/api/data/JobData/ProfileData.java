/*
 * Wraps the profile reply in a single Payload object, so callers go through getPayload() before
 * reading anything. Payload holds two int values, a flag and the list of Exam entries. Fields have
 * getters only, and any field absent from the data keeps its Java default of null, 0 or false.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The competency-test profile (40002): whether a test may be taken, days since the last one,
 * the matching state and the taken exams.
 */
public class ProfileData extends ExtensionData implements Serializable {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private int days;
        private boolean available;
        private int match;
        private ArrayList<Exam> exams;

        public int getDays() {
            return days;
        }

        public boolean isAvailable() {
            return available;
        }

        public int getMatch() {
            return match;
        }

        public ArrayList<Exam> getExams() {
            return exams;
        }
    }

    /**
     * examDate is kept as raw text, and nothing here parses it.
     */
    public static class Exam implements Serializable {
        private int examID;
        private String examDate;

        public int getExamID() {
            return examID;
        }

        public String getExamDate() {
            return examDate;
        }
    }
}
