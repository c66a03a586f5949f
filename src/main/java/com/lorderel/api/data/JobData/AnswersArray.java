package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One answer of the competency test: the subject's number and the chosen level.
 */
public class AnswersArray implements Serializable {
    private int subjectsn;
    private int levelcode;

    public AnswersArray(int subjectsn, int levelcode) {
        this.subjectsn = subjectsn;
        this.levelcode = levelcode;
    }

    public int getSubjectsn() {
        return subjectsn;
    }
}
