/*
 * Holds the reading of a spoken search: a type, a message, the recognised keys and a list of
 * supported APIs. Each API has a name and parameters that reuse
 * TopKeywordData.Result.TopKey.Param.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reading of a spoken search (20213): the recognised keys and the APIs they map to.
 */
public class SpeechData extends ExtensionData implements Serializable {
    private int type;
    private String message;
    /**
     * Declared as Object, so callers must check its runtime type before casting it.
     */
    private Object resultList;
    private ArrayList<String> keys;
    private ArrayList<Api> supportedApis;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Object getResultList() {
        return resultList;
    }

    public ArrayList<String> getKeys() {
        return keys;
    }

    public ArrayList<Api> getSupportedApis() {
        return supportedApis;
    }

    public static class Api implements Serializable {
        private String name;
        private ArrayList<TopKeywordData.Result.TopKey.Param> params;

        public String getName() {
            return name;
        }

        public ArrayList<TopKeywordData.Result.TopKey.Param> getParams() {
            return params;
        }
    }
}
