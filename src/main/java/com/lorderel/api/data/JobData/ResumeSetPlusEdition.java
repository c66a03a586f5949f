package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The plus-edition resume settings sent with the upload of its files.
 */
public class ResumeSetPlusEdition implements Serializable {
    private ArrayList<String> resumes;

    public ArrayList<String> getResumes() {
        return resumes;
    }
}
