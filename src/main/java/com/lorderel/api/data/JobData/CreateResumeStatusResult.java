package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to creating a simplified resume: the new resume's guid.
 */
public class CreateResumeStatusResult extends ExtensionData implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String guid;

        public String getGuid() {
            return guid;
        }
    }
}
