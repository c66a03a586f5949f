/*
 * Holds one step number, its score and two strings for the optional and required parts, read
 * through getters.
 */
package com.lorderel.api.data.JobData;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The completion of one resume step.
 */
public class ResumeStep implements Serializable {
    private int step;
    private int score;
    private String stepOptional;
    /**
     * Maps the JSON key stepRequired onto the field setpRequired.
     */
    @SerializedName("stepRequired")
    private String setpRequired;

    public int getStep() {
        return step;
    }

    public int getScore() {
        return score;
    }

    public String getSetpRequired() {
        return setpRequired;
    }
}
