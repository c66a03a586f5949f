/*
 * Groups four lists of ScoreData, one per skill. Each getter returns its stored list unchanged,
 * and any of the four may be null independently of the others.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The foreign-language shares by listening, speaking, reading and writing.
 */
public class Language implements Serializable {
    private ArrayList<ScoreData> hear;
    private ArrayList<ScoreData> say;
    private ArrayList<ScoreData> read;
    private ArrayList<ScoreData> write;

    public ArrayList<ScoreData> getHear() {
        return hear;
    }

    public ArrayList<ScoreData> getSay() {
        return say;
    }

    public ArrayList<ScoreData> getRead() {
        return read;
    }

    public ArrayList<ScoreData> getWrite() {
        return write;
    }
}
