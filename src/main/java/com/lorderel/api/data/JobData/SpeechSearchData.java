package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The spoken text sent with a voice search.
 */
public class SpeechSearchData implements Serializable {
    private String speech;

    public void setSpeech(String speech) {
        this.speech = speech;
    }
}
