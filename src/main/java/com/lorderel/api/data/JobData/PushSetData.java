/*
 * Holds eight int switches with getters and no setters, so this class only reads them; any switch
 * missing from the data stays 0.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The push switches (20041), sent back as flags with 20043.
 */
public class PushSetData extends ExtensionData implements Serializable {
    private int IV;
    private int MP;
    private int WN;
    private int PM;
    private int CV;
    private int OB;
    private int NP;
    private int AT;

    public int getIV() {
        return IV;
    }

    public int getMP() {
        return MP;
    }

    public int getWN() {
        return WN;
    }

    public int getPM() {
        return PM;
    }

    public int getCV() {
        return CV;
    }

    public int getOB() {
        return OB;
    }

    public int getNP() {
        return NP;
    }

    public int getAT() {
        return AT;
    }
}
